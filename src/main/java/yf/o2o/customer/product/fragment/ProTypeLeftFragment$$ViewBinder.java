/*
 * Binds the left category list of ProTypeLeftFragment to lv_left, and returns an unbinder that
 * clears it. bind finds the view by id in the source, casts it to ListView and stores it on the
 * target. unbind then nulls the field, and it may run only once.
 */
package yf.o2o.customer.product.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProTypeLeftFragment$$ViewBinder<T extends ProTypeLeftFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A layout without lv_left fails here with the quoted field description.
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lv_left'");
    target.lv_left = finder.castView(view, R.id.lv_left, "field 'lv_left'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProTypeLeftFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_left = null;
    }
  }
}
