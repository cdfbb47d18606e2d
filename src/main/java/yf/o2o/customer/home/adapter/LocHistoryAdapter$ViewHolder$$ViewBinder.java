/*
 * Binds the region and detail text views of LocHistoryAdapter.ViewHolder by id and nulls them
 * again on unbind. Each lookup fails with an error naming the field if the view is missing or has
 * another type, and a second unbind throws since the target is cleared after the first.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocHistoryAdapter$ViewHolder$$ViewBinder<T extends LocHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'");
    target.tv_addr = finder.castView(view, R.id.tv_addr, "field 'tv_addr'");
    view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocHistoryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both fields so the holder no longer references the views after unbinding.
     */
    protected void unbind(T target) {
      target.tv_addr = null;
      target.tv_addr_detail = null;
    }
  }
}
