/*
 * Binds a LocSearchFragment to its layout: bind finds the required lv_result view, casts it to
 * ListView, reads the store-failure toast text from the source's resources and returns an unbinder
 * for that fragment.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocSearchFragment$$ViewBinder<T extends LocSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lv_result'");
    target.lv_result = (ListView) finder.castView(view, R.id.lv_result, "field 'lv_result'");
    // This is a plain resource string, so it is set only here, and the unbinder below leaves it in
    // place.
    target.str_toast_get_store_fail = finder.getContext(source).getResources().getString(R.string.toast_get_store_fail);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocSearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind drops the target, so a second call throws instead of touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_result = null;
    }
  }
}
