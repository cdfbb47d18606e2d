/*
 * Binds the three TextViews of a TotalPromotionAdapter.ViewHolder. bind finds the name, info and
 * more views by id in the source, casts them to TextView and assigns them to the holder. It then
 * returns an unbinder that keeps the holder until one call to unbind clears all three fields.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class TotalPromotionAdapter$ViewHolder$$ViewBinder<T extends TotalPromotionAdapter.ViewHolder>
    implements ViewBinder<T> {
  /**
   * Every lookup is required, so layout_shoppingcart_youhui must contain all three ids. Binding
   * stops at the first one that is missing or that is not a TextView.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_youhui_name, "field 'tv_youhui_name'");
    target.tv_youhui_name = finder.castView(view, R.id.tv_youhui_name, "field 'tv_youhui_name'");
    view = finder.findRequiredView(source, R.id.tv_youhui_info, "field 'tv_youhui_info'");
    target.tv_youhui_info = finder.castView(view, R.id.tv_youhui_info, "field 'tv_youhui_info'");
    view = finder.findRequiredView(source, R.id.tv_youhui_more, "field 'tv_youhui_more'");
    target.tv_youhui_more = finder.castView(view, R.id.tv_youhui_more, "field 'tv_youhui_more'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TotalPromotionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Dropping target after clearing makes the unbinder single-use; a repeat call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields releases the holder's references to the row's views.
     */
    protected void unbind(T target) {
      target.tv_youhui_name = null;
      target.tv_youhui_info = null;
      target.tv_youhui_more = null;
    }
  }
}
