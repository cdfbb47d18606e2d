/*
 * Connects LocHistoryFragment's annotated fields and its click handler to the views in an inflated
 * layout, and returns an Unbinder that later releases them. bind looks up the result list and the
 * clean button, and routes clean-button clicks to target.click through a debouncing listener. The
 * Unbinder keeps the button view so it can remove that listener, then clears both fields. A second
 * unbind throws.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocHistoryFragment$$ViewBinder<T extends LocHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that carries the quoted description when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lv_result'");
    target.lv_result = finder.castView(view, R.id.lv_result, "field 'lv_result'");
    view = finder.findRequiredView(source, R.id.bt_clean, "field 'bt_clean' and method 'click'");
    target.bt_clean = finder.castView(view, R.id.bt_clean, "field 'bt_clean'");
    // The raw view is kept because unbind must clear the click listener even after target.bt_clean
    // has been nulled.
    unbinder.btCleanView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocHistoryFragment> implements Unbinder {
    private T target;

    View btCleanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a repeated unbind throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_result = null;
      // The listener is detached before the field is nulled, so the button view no longer holds a
      // reference to the fragment through the click callback.
      btCleanView.setOnClickListener(null);
      target.bt_clean = null;
    }
  }
}
