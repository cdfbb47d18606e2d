/*
 * Binds the label and the row layout of a category holder by resource id, and returns an Unbinder
 * that nulls both fields. Each id must be found in source, so a layout lacking either one makes
 * findRequiredView fail instead of leaving a null field.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProTypeLeftAdapter$ViewHolder$$ViewBinder<T extends ProTypeLeftAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    target.tv_pedia_left = finder.castView(view, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    view = finder.findRequiredView(source, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    target.ll_sympon_pedia_left = finder.castView(view, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProTypeLeftAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once: target is cleared after the fields, so a second call finds null
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same two fields that bind set, so the holder drops its view references.
     */
    protected void unbind(T target) {
      target.tv_pedia_left = null;
      target.ll_sympon_pedia_left = null;
    }
  }
}
