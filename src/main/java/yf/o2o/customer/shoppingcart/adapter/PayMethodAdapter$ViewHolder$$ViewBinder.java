/*
 * Binds the two views of a PayMethodAdapter.ViewHolder. bind looks up the icon and the name view
 * by id in the given source, casts each to the holder's field type and stores it. It then returns
 * an unbinder that keeps the holder until unbind clears both fields.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class PayMethodAdapter$ViewHolder$$ViewBinder<T extends PayMethodAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is a required one, so the row layout must contain both ids or binding fails
    // before any field is set.
    view = finder.findRequiredView(source, R.id.iv_pay_icon, "field 'iv_pay_icon'");
    target.iv_pay_icon = finder.castView(view, R.id.iv_pay_icon, "field 'iv_pay_icon'");
    view = finder.findRequiredView(source, R.id.tv_pay_name, "field 'tv_pay_name'");
    target.tv_pay_name = finder.castView(view, R.id.tv_pay_name, "field 'tv_pay_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PayMethodAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the holder's fields and drops the target, so a second call finds null
     * and throws; each unbinder works once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iv_pay_icon = null;
      target.tv_pay_name = null;
    }
  }
}
