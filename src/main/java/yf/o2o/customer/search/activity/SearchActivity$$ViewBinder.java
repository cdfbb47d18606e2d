/*
 * Binds SearchActivity's lay_top field to the view with id lay_top and returns an Unbinder that
 * sets the field back to null.
 */
package yf.o2o.customer.search.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.SearchTitleBar;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the object it returns refers to the same
    // target that was bound.
    SearchActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ButterKnife's required lookup throws when the view is absent, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.lay_top, "field 'lay_top'");
    target.lay_top = finder.castView(view, R.id.lay_top, "field 'lay_top'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so one unbinder clears its bindings at most once.
   */
  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lay_top = null;
    }
  }
}
