/*
 * Connects each field of a ProductAdapter.ViewHolder to a view in the row layout and loads its
 * prescription-drug label from the string resources. It returns an unbinder that can later clear
 * those view fields. Each of the ten views is looked up as required, so binding fails if an id is
 * missing from the source. The string field is filled from the source's context after the views
 * and is never cleared.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

/**
 * Binds holders of type ProductAdapter.ViewHolder or a subtype; ButterKnife.bind in the holder's
 * constructor triggers this binding.
 */
public class ProductAdapter$ViewHolder$$ViewBinder<T extends ProductAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but the caller only receives it once all ten
    // views have been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when R.id.ll_promotion is absent from the source, and the quoted
    // text names the field in the error; the castView call below then gives the view the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.ll_promotion, "field 'll_promotion'");
    target.ll_promotion = finder.castView(view, R.id.ll_promotion, "field 'll_promotion'");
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
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'tv_brief'");
    target.tv_brief = finder.castView(view, R.id.tv_brief, "field 'tv_brief'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
    target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
    view = finder.findRequiredView(source, R.id.iv_add_car, "field 'iv_add_car'");
    target.iv_add_car = finder.castView(view, R.id.iv_add_car, "field 'iv_add_car'");
    // The label is read once here at bind time, so a holder keeps the text for the locale in force
    // when it was bound.
    Context context = finder.getContext(source);
    target.str_prescription_drug = context.getResources().getString(R.string.pro_pre_drug);
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the only reference to the bound holder until unbind runs.
   */
  protected static class InnerUnbinder<T extends ProductAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: a second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the ten view fields; str_prescription_drug keeps its value.
     */
    protected void unbind(T target) {
      target.ll_promotion = null;
      target.rl_product = null;
      target.tv_set = null;
      target.tv_hot = null;
      target.iv_pro_icon = null;
      target.tv_pro_name = null;
      target.tv_brief = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.iv_add_car = null;
    }
  }
}
