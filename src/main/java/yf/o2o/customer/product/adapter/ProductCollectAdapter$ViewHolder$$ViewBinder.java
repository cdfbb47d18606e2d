/*
 * Connects eight fields of a ProductCollectAdapter.ViewHolder to views in the row layout, each
 * looked up as required. It returns an unbinder that sets those same fields back to null exactly
 * once.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

/**
 * Binds holders of type ProductCollectAdapter.ViewHolder or a subtype.
 */
public class ProductCollectAdapter$ViewHolder$$ViewBinder<T extends yf.o2o.customer.product.adapter.ProductCollectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding fails if any of the eight ids is missing from the source, and the quoted text names
    // the field in the error.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_product, "field 'rl_product'");
    target.rl_product = finder.castView(view, R.id.rl_product, "field 'rl_product'");
    view = finder.findRequiredView(source, R.id.tv_set, "field 'tv_set'");
    target.tv_set = finder.castView(view, R.id.tv_set, "field 'tv_set'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
    target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
    view = finder.findRequiredView(source, R.id.iv_add_car, "field 'iv_add_car'");
    target.iv_add_car = finder.castView(view, R.id.iv_add_car, "field 'iv_add_car'");
    // Other views in the layout that have no field here are left unbound.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind clears it.
   */
  protected static class InnerUnbinder<T extends yf.o2o.customer.product.adapter.ProductCollectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so the fields are only cleared once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields set in bind.
     */
    protected void unbind(T target) {
      target.rl_product = null;
      target.tv_set = null;
      target.tv_hot = null;
      target.iv_pro_icon = null;
      target.tv_pro_name = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.iv_add_car = null;
    }
  }
}
