/*
 * Binds the view fields of CartRecommendAdapter.ViewHolder from a row view and returns an Unbinder
 * that later clears them. bind looks up each required id through the Finder, casts the view to the
 * field's type and assigns it, then reads the mer_price string from the resources of the source's
 * context. The returned unbinder holds the target until unbind nulls its view fields.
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

public class CartRecommendAdapter$ViewHolder$$ViewBinder<T extends CartRecommendAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is obtained through createUnbinder before any field is assigned, so a subclass
    // can supply its own InnerUnbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws rather than returning null when the id is missing, and the quoted
    // field description goes into its message, so the row layout must contain every id looked up
    // here.
    view = finder.findRequiredView(source, R.id.ll_cart_tuijian, "field 'll_cart_tuijian'");
    target.ll_cart_tuijian = finder.castView(view, R.id.ll_cart_tuijian, "field 'll_cart_tuijian'");
    view = finder.findRequiredView(source, R.id.mer_img, "field 'mer_img'");
    target.mer_img = finder.castView(view, R.id.mer_img, "field 'mer_img'");
    view = finder.findRequiredView(source, R.id.mer_name, "field 'mer_name'");
    target.mer_name = finder.castView(view, R.id.mer_name, "field 'mer_name'");
    view = finder.findRequiredView(source, R.id.pro_price, "field 'pro_price'");
    target.pro_price = finder.castView(view, R.id.pro_price, "field 'pro_price'");
    view = finder.findRequiredView(source, R.id.ret_price, "field 'ret_price'");
    target.ret_price = finder.castView(view, R.id.ret_price, "field 'ret_price'");
    target.str_mer_price = finder.getContext(source).getResources().getString(R.string.mer_price);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CartRecommendAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is set to null after the first; being final, this guard
     * stays in place while subclasses override unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_cart_tuijian = null;
      target.mer_img = null;
      target.mer_name = null;
      target.pro_price = null;
      target.ret_price = null;
    }
  }
}
