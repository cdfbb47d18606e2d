/*
 * Binds the single cb_sel_name CheckBox of a SearchSelGridAdapter row to its holder and returns an
 * unbinder that clears it again. bind fails if the row lacks that id or the view is not a
 * CheckBox; unbind may run only once, after which it throws.
 */
package yf.o2o.customer.search.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SearchSelGridAdapter$ViewHolder$$ViewBinder<T extends SearchSelGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cb_sel_name, "field 'cb_sel_name'");
    target.cb_sel_name = finder.castView(view, R.id.cb_sel_name, "field 'cb_sel_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchSelGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target is what marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.cb_sel_name = null;
    }
  }
}
