/*
 * Binds CitysGridAdapter.ViewHolder's one text view from a cell view and clears it on unbind. The
 * returned unbinder keeps the holder until unbind, which throws if called twice because the first
 * call drops the reference.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CitysGridAdapter$ViewHolder$$ViewBinder<T extends CitysGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails instead of yielding null if the cell layout lacks tv_sel_name.
    view = finder.findRequiredView(source, R.id.tv_sel_name, "field 'tv_sel_name'");
    target.tv_sel_name = (TextView) finder.castView(view, R.id.tv_sel_name, "field 'tv_sel_name'");
    return unbinder;
  }

  /**
   * Overridable hook for a subclassed unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CitysGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_sel_name = null;
    }
  }
}
