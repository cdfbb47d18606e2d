/*
 * Binds the six views of a drug match group row into a ProDrugMatchAdapter.GroupViewHolder and
 * returns an unbinder that clears them. Each view is found by id with findRequiredView, whose
 * description string names the field when the id is absent, and is cast into the holder field of
 * the same name. The first missing id throws and leaves the later fields unset. The InnerUnbinder
 * nulls all six fields on its first unbind.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProDrugMatchAdapter$GroupViewHolder$$ViewBinder<T extends ProDrugMatchAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_pro_add_cart, "field 'layout_pro_add_cart'");
    target.layout_pro_add_cart = finder.castView(view, R.id.layout_pro_add_cart, "field 'layout_pro_add_cart'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'iv_expand'");
    target.iv_expand = finder.castView(view, R.id.iv_expand, "field 'iv_expand'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'");
    target.tv_group_name = finder.castView(view, R.id.tv_group_name, "field 'tv_group_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.bt_add_cart, "field 'bt_add_cart'");
    target.bt_add_cart = finder.castView(view, R.id.bt_add_cart, "field 'bt_add_cart'");
    return unbinder;
  }

  /**
   * bind gets its unbinder only from this method, so overriding it changes what unbind clears.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProDrugMatchAdapter.GroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.layout_pro_add_cart = null;
      target.iv_expand = null;
      target.tv_hint = null;
      target.tv_group_name = null;
      target.tv_pro_price = null;
      target.bt_add_cart = null;
    }
  }
}
