/*
 * Binds the six views of a coupon row onto a MyCouponAdapter.ViewHolder and returns an unbinder
 * that later clears the same fields. bind looks up each view by its ID from the source and casts
 * it to the field's type. The returned unbinder keeps the target only until its single unbind
 * call.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class MyCouponAdapter$ViewHolder$$ViewBinder<T extends MyCouponAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it refers to the same target that the fields
    // below are written into.
    Unbinder unbinder = createUnbinder(target);
    View view;
    /*----------*
     * View IDs *
     *----------*/
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon'");
    // The description string names the field in the error raised when the ID is missing from the
    // source or the view has another type.
    target.ll_coupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");

    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = (TextView) finder.castView(view, R.id.tv_money, "field 'tv_money'");

    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");

    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tv_sub_title'");
    target.tv_sub_title = (TextView) finder.castView(view, R.id.tv_sub_title, "field 'tv_sub_title'");

    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = (TextView) finder.castView(view, R.id.tv_state, "field 'tv_state'");

    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");

    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCouponAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call nulls target, so a second call lands here and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the holder be collected and marks the bindings
      // as cleared for the check above.
      target = null;
    }

    /**
     * This list has to match the fields bind assigns. A field bound there but left out here keeps
     * its view after unbind.
     */
    protected void unbind(T target) {
      target.ll_coupon = null;
      target.tv_money = null;
      target.tv_title = null;
      target.tv_sub_title = null;
      target.tv_state = null;
      target.tv_time = null;
    }
  }
}
