/*
 * Fills and clears the two text fields of a CartProPromotionAdapter row holder under the Butter
 * Knife ViewBinder contract. bind finds each required view in source, casts it to the field's type
 * and stores it, then returns an InnerUnbinder from createUnbinder. That unbinder's unbind nulls
 * both fields once and throws on a second call.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CartProPromotionAdapter$ViewHolder$$ViewBinder<T extends yf.o2o.customer.shoppingcart.adapter.CartProPromotionAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    target.tv_promotion_name = finder.castView(view, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    view = finder.findRequiredView(source, R.id.tv_promotion_info, "field 'tv_promotion_info'");
    target.tv_promotion_info = finder.castView(view, R.id.tv_promotion_info, "field 'tv_promotion_info'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.shoppingcart.adapter.CartProPromotionAdapter.ViewHolder> implements Unbinder {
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
     * Clears the same two fields that bind assigns, so the two lists must be kept in step.
     */
    protected void unbind(T target) {
      target.tv_promotion_name = null;
      target.tv_promotion_info = null;
    }
  }
}
