/*
 * Binds the views of a CartOutOfStockAdapter.ChildViewHolder from a layout root and later clears
 * them. bind looks up each required id through the Finder, casts it to the field's declared type
 * and stores it on the target, then returns the unbinder made by createUnbinder. A subclass
 * overrides createUnbinder and bind so its own fields are filled after these. Calling unbind on
 * the returned object nulls each field, and it works only once.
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

@SuppressWarnings("unchecked")
public class CartOutOfStockAdapter$ChildViewHolder$$ViewBinder<T extends yf.o2o.customer.shoppingcart.adapter.CartOutOfStockAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is called before any lookup, so a subclass override decides the concrete
    // unbinder type, which the subclass bind then casts back.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_single, "field 'll_single'");
    target.ll_single = finder.castView(view, R.id.ll_single, "field 'll_single'");
    view = finder.findRequiredView(source, R.id.tv_pro_lable, "field 'tv_pro_lable'");
    target.tv_pro_lable = finder.castView(view, R.id.tv_pro_lable, "field 'tv_pro_lable'");
    view = finder.findRequiredView(source, R.id.tv_pro_similar, "field 'tv_pro_similar'");
    target.tv_pro_similar = finder.castView(view, R.id.tv_pro_similar, "field 'tv_pro_similar'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tv_pro_count'");
    target.tv_pro_count = finder.castView(view, R.id.tv_pro_count, "field 'tv_pro_count'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.v_line_top, "field 'v_line_top'");
    // v_line_top is declared as a plain View, so it is stored without a castView call.
    target.v_line_top = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.shoppingcart.adapter.CartOutOfStockAdapter.ChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws here because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_single = null;
      target.tv_pro_lable = null;
      target.tv_pro_similar = null;
      target.tv_pro_name = null;
      target.tv_pro_count = null;
      target.iv_pro_icon = null;
      target.v_line_top = null;
    }
  }
}
