/*
 * Binds MainActivity's views and one string at runtime, and returns an unbinder that undoes those
 * bindings. bind looks up the grid and mask views in source and casts them into the target's
 * fields. It hooks a debounced click on the mask to target.click and loads the exit-toast string
 * from resources. InnerUnbinder keeps the mask view so that its listener can be cleared later.
 */
package yf.o2o.customer;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nav_gridview, "field 'nav_gridview'");
    target.nav_gridview = finder.castView(view, R.id.nav_gridview, "field 'nav_gridview'");
    view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask' and method 'click'");
    target.v_mask = finder.castView(view, R.id.v_mask, "field 'v_mask'");
    // Kept on the unbinder because unbind must detach this exact view's listener, and the target's
    // field is nulled at that point.
    unbinder.vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.str_toast_exit_app = finder.getContext(source).getResources().getString(R.string.toast_exit_app);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View vMaskView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nav_gridview = null;

      vMaskView.setOnClickListener(null);
      target.v_mask = null;
    }
  }
}
