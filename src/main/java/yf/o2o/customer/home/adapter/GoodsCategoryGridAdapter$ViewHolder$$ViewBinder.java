/*
 * Binds GoodsCategoryGridAdapter.ViewHolder's name, icon and cell container from a cell view, and
 * nulls the same three fields on unbind. No listeners are attached here; the adapter sets the
 * cell's click handler itself. The unbinder holds the holder until its first unbind, and a second
 * call throws.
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

public class GoodsCategoryGridAdapter$ViewHolder$$ViewBinder<T extends GoodsCategoryGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails rather than returning null when the layout lacks the id, so all three
    // views must exist in item_grid_goods_category.
    view = finder.findRequiredView(source, R.id.tv_cell_name, "field 'tv_cell_name'");
    target.tv_cell_name = (TextView) finder.castView(view, R.id.tv_cell_name, "field 'tv_cell_name'");
    view = finder.findRequiredView(source, R.id.iv_cell_icon, "field 'iv_cell_icon'");
    target.iv_cell_icon = (ImageView) finder.castView(view, R.id.iv_cell_icon, "field 'iv_cell_icon'");
    view = finder.findRequiredView(source, R.id.ll_cell, "field 'll_cell'");
    target.ll_cell = (LinearLayout) finder.castView(view, R.id.ll_cell, "field 'll_cell'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsCategoryGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so reaching here again means the bindings were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_cell_name = null;
      target.iv_cell_icon = null;
      target.ll_cell = null;
    }
  }
}
