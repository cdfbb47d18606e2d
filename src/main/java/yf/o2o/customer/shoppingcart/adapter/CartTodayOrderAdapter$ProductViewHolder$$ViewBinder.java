/*
 * Binds the eight view fields of CartTodayOrderAdapter.ProductViewHolder from a row view and
 * returns an Unbinder that clears them. The group binder subclasses this one: it reuses bind for
 * the shared fields and replaces createUnbinder and unbind(T) to cover its extra views. For that
 * reason bind must keep creating its unbinder through createUnbinder.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CartTodayOrderAdapter$ProductViewHolder$$ViewBinder<T extends CartTodayOrderAdapter.ProductViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, and a subclass override decides which concrete
    // unbinder type the caller receives.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id must exist in the row layout; findRequiredView throws otherwise and names the field
    // in its message.
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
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
    // v_line_top is assigned without castView because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.v_line_top, "field 'v_line_top'");
    target.v_line_top = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CartTodayOrderAdapter.ProductViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is nulled after the first; being final, this guard runs
     * for every subclass.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is an overridable hook, and subclasses call it first before nulling their own fields.
     */
    protected void unbind(T target) {
      target.ll_order = null;
      target.tv_pro_name = null;
      target.iv_pro_icon = null;
      target.tv_brief = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.item_pro_count = null;
      target.v_line_top = null;
    }
  }
}
