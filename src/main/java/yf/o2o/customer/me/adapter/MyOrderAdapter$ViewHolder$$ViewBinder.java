/*
 * Binds the six views of an order goods row onto a MyOrderAdapter.ViewHolder and reads its two
 * format strings from the resources of the source's context. It returns an unbinder that later
 * nulls only the view fields. Each view lookup is required and cast to the field's type, so a
 * layout without one of these IDs fails at bind time. The unbinder keeps the target only until its
 * single unbind call.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so it refers to the same target that the fields below are
    // written into.
    Unbinder unbinder = createUnbinder(target);
    View view;
    Context context;
    Resources res;
    /*----------*
     * View IDs *
     *----------*/
    view = finder.findRequiredView(source, R.id.item_pro_order, "field 'item_pro_order'");
    // The description string names the field in the error raised when the ID is missing from the
    // source or the view has another type.
    target.item_pro_order = (RelativeLayout) finder.castView(view, R.id.item_pro_order, "field 'item_pro_order'");

    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = (ImageView) finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");

    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = (TextView) finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");

    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = (TextView) finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");

    view = finder.findRequiredView(source, R.id.item_ret_price, "field 'item_ret_price'");
    target.item_ret_price = (TextView) finder.castView(view, R.id.item_ret_price, "field 'item_ret_price'");

    view = finder.findRequiredView(source, R.id.item_pro_count, "field 'item_pro_count'");
    target.item_pro_count = (TextView) finder.castView(view, R.id.item_pro_count, "field 'item_pro_count'");

    /*---------------*
     * Resource IDs *
     *---------------*/
    context = finder.getContext(source);
    // The strings come from the source's context, so they follow that context's current locale
    // each time a row is bound.
    res = context.getResources();
    // The two strings are not cleared on unbind. They hold text, not views, so unbind resets only
    // the view fields.
    target.str_mer_price = res.getString(R.string.mer_price);
    target.str_count = res.getString(R.string.count);
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This list has to match the view fields assigned in bind. A view added there but left out
     * here stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.item_pro_order = null;
      target.iv_pro_icon = null;
      target.tv_pro_name = null;
      target.tv_pro_price = null;
      target.item_ret_price = null;
      target.item_pro_count = null;
    }
  }
}
