/*
 * Extends the ProductViewHolder binder to fill GroupViewHolder. The parent's bind assigns the
 * product row fields, then this bind adds the combo row views and two format strings. Unbinding
 * runs the parent's clearing before nulling the three combo views.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yf.o2o.customer.R;

public class CartTodayOrderAdapter$GroupViewHolder$$ViewBinder<T extends CartTodayOrderAdapter.GroupViewHolder> extends CartTodayOrderAdapter$ProductViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because the parent's bind obtains its unbinder from createUnbinder, which
    // this class overrides to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ll_combo, "field 'll_combo'");
    target.ll_combo = finder.castView(view, R.id.ll_combo, "field 'll_combo'");
    view = finder.findRequiredView(source, R.id.tv_combo_price, "field 'tv_combo_price'");
    target.tv_combo_price = finder.castView(view, R.id.tv_combo_price, "field 'tv_combo_price'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tv_pro_count'");
    target.tv_pro_count = finder.castView(view, R.id.tv_pro_count, "field 'tv_pro_count'");
    // Both strings come from the resources of the context that owns the source view.
    Resources res = finder.getContext(source).getResources();
    target.str_cart_combo_price = res.getString(R.string.cart_combo_price);
    target.str_pro_count = res.getString(R.string.pro_count);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CartTodayOrderAdapter.GroupViewHolder> extends CartTodayOrderAdapter$ProductViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * super.unbind clears the inherited product fields first, so each level clears only the views
     * it declares.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.ll_combo = null;
      target.tv_combo_price = null;
      target.tv_pro_count = null;
    }
  }
}
