/*
 * Binds SymponPediaRightFragment to its layout: bind finds the required lv_right view, casts it to
 * ListView and stores it on the fragment. It returns an unbinder that later sets lv_right back to
 * null.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SymponPediaRightFragment$$ViewBinder<T extends SymponPediaRightFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target so that unbind can clear the same fragment later.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lv_right'");
    target.lv_right = (ListView) finder.castView(view, R.id.lv_right, "field 'lv_right'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SymponPediaRightFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because the first call dropped the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_right = null;
    }
  }
}
