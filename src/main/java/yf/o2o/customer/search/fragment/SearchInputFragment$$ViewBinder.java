/*
 * Butter Knife binder for SearchInputFragment. bind finds the required list view by id in the
 * source, casts it and stores it in the fragment's lv_search_input field. It then returns an
 * unbinder that later sets that field back to null.
 */
package yf.o2o.customer.search.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SearchInputFragment$$ViewBinder<T extends yf.o2o.customer.search.fragment.SearchInputFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_search_input, "field 'lv_search_input'");
    target.lv_search_input = finder.castView(view, R.id.lv_search_input, "field 'lv_search_input'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.search.fragment.SearchInputFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call nulls target, so any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_search_input = null;
    }
  }
}
