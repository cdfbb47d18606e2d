/*
 * Binds the six views of an order row holder. Name, image, brief, price, second price and count
 * are each looked up as required views by id, cast and stored on the target. The returned unbinder
 * sets the same six fields to null once, and calling it again throws.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CartOrderAdapter$ViewHolder$$ViewBinder<T extends CartOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Fields assigned before a failing lookup stay set, since the exception leaves bind before
    // this unbinder is returned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'tv_brief'");
    target.tv_brief = finder.castView(view, R.id.tv_brief, "field 'tv_brief'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
    target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
    view = finder.findRequiredView(source, R.id.item_pro_count, "field 'item_pro_count'");
    target.item_pro_count = finder.castView(view, R.id.item_pro_count, "field 'item_pro_count'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target only until unbind runs; clearing it there stops this object from keeping the
   * holder's views.
   */
  protected static class InnerUnbinder<T extends CartOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind assigned. It is protected so a subclass returned
     * from createUnbinder can extend it.
     */
    protected void unbind(T target) {
      target.tv_pro_name = null;
      target.iv_pro_icon = null;
      target.tv_brief = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.item_pro_count = null;
    }
  }
}
