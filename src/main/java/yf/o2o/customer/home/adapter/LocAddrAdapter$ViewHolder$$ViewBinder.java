/*
 * Fills the eight view fields of LocAddrAdapter.ViewHolder from a layout and clears them again.
 * bind looks up each id in the source through the Finder, casts it to the field's type and stores
 * it; the description string only names the field in the error raised when a required view is
 * missing or of the wrong type. The returned InnerUnbinder keeps the holder until unbind nulls
 * every field.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocAddrAdapter$ViewHolder$$ViewBinder<T extends LocAddrAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and returned only after all eight fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_seled, "field 'iv_seled'");
    target.iv_seled = finder.castView(view, R.id.iv_seled, "field 'iv_seled'");
    view = finder.findRequiredView(source, R.id.iv_selected1, "field 'iv_selected1'");
    target.iv_selected1 = finder.castView(view, R.id.iv_selected1, "field 'iv_selected1'");
    view = finder.findRequiredView(source, R.id.iv_selected2, "field 'iv_selected2'");
    target.iv_selected2 = finder.castView(view, R.id.iv_selected2, "field 'iv_selected2'");
    view = finder.findRequiredView(source, R.id.ll_loc, "field 'll_loc'");
    target.ll_loc = finder.castView(view, R.id.ll_loc, "field 'll_loc'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_tell, "field 'tv_user_tell'");
    target.tv_user_tell = finder.castView(view, R.id.tv_user_tell, "field 'tv_user_tell'");
    view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    view = finder.findRequiredView(source, R.id.tv_addr_store, "field 'tv_addr_store'");
    target.tv_addr_store = finder.castView(view, R.id.tv_addr_store, "field 'tv_addr_store'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder that nulls extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocAddrAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must name every field bound above, or a view would stay referenced after unbinding.
     */
    protected void unbind(T target) {
      target.iv_seled = null;
      target.iv_selected1 = null;
      target.iv_selected2 = null;
      target.ll_loc = null;
      target.tv_user_name = null;
      target.tv_user_tell = null;
      target.tv_addr_detail = null;
      target.tv_addr_store = null;
    }
  }
}
