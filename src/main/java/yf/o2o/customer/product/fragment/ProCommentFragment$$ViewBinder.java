/*
 * Binds the nav_gridview field of a ProCommentFragment to the view with id nav_gridview, and
 * returns an unbinder that clears that field again. The lookup is a required one, so bind fails
 * when the view is absent. The returned InnerUnbinder holds the fragment until unbind sets both
 * the field and its own reference to null.
 */
package yf.o2o.customer.product.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProCommentFragment$$ViewBinder<T extends ProCommentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nav_gridview, "field 'nav_gridview'");
    target.nav_gridview = finder.castView(view, R.id.nav_gridview, "field 'nav_gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProCommentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder can be used
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nav_gridview = null;
    }
  }
}
