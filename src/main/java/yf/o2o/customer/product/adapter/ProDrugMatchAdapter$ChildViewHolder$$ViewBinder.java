/*
 * Binds the ten views of a drug match child row into a ProDrugMatchAdapter.ChildViewHolder and
 * returns an unbinder that clears them. bind looks up each view by id with findRequiredView, whose
 * description string names the field in the error raised when the id is absent. It then casts the
 * view into the holder field of the same name. The InnerUnbinder keeps the holder until its first
 * unbind, which nulls all ten fields.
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

public class ProDrugMatchAdapter$ChildViewHolder$$ViewBinder<T extends ProDrugMatchAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id must exist in the view passed as source; the first missing one throws and leaves the
    // later fields unset.
    view = finder.findRequiredView(source, R.id.ll_drug_child, "field 'll_drug_child'");
    target.ll_drug_child = finder.castView(view, R.id.ll_drug_child, "field 'll_drug_child'");
    view = finder.findRequiredView(source, R.id.layout_pro_add_cart, "field 'layout_pro_add_cart'");
    target.layout_pro_add_cart = finder.castView(view, R.id.layout_pro_add_cart, "field 'layout_pro_add_cart'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tv_pro_count'");
    target.tv_pro_count = finder.castView(view, R.id.tv_pro_count, "field 'tv_pro_count'");
    view = finder.findRequiredView(source, R.id.tv_pro_brief, "field 'tv_pro_brief'");
    target.tv_pro_brief = finder.castView(view, R.id.tv_pro_brief, "field 'tv_pro_brief'");
    view = finder.findRequiredView(source, R.id.tv_child_pro_price, "field 'tv_child_pro_price'");
    target.tv_child_pro_price = finder.castView(view, R.id.tv_child_pro_price, "field 'tv_child_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_child_ret_price, "field 'tv_child_ret_price'");
    target.tv_child_ret_price = finder.castView(view, R.id.tv_child_ret_price, "field 'tv_child_ret_price'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.bt_add_cart, "field 'bt_add_cart'");
    target.bt_add_cart = finder.castView(view, R.id.bt_add_cart, "field 'bt_add_cart'");
    return unbinder;
  }

  /**
   * bind obtains its unbinder only through this method, so a subclass can return a different
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProDrugMatchAdapter.ChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of returning
      // quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned, so the holder no longer refers to its views.
     */
    protected void unbind(T target) {
      target.ll_drug_child = null;
      target.layout_pro_add_cart = null;
      target.iv_pro_icon = null;
      target.tv_pro_name = null;
      target.tv_pro_count = null;
      target.tv_pro_brief = null;
      target.tv_child_pro_price = null;
      target.tv_child_ret_price = null;
      target.tv_pro_price = null;
      target.bt_add_cart = null;
    }
  }
}
