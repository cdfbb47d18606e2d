/*
 * Butter Knife binder for SearchMainFragment. It binds five required views into the fragment's
 * fields and routes clicks on bt_clean through a DebouncingOnClickListener to the fragment's click
 * method. It also keeps that button in the unbinder. On unbind, the listener is detached and the
 * fields are set to null, and a second unbind throws.
 */
package yf.o2o.customer.search.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SearchMainFragment$$ViewBinder<T extends yf.o2o.customer.search.fragment.SearchMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_recent, "field 'tv_search_recent'");
    target.tv_search_recent = finder.castView(view, R.id.tv_search_recent, "field 'tv_search_recent'");
    view = finder.findRequiredView(source, R.id.lv_search_recent, "field 'lv_search_recent'");
    target.lv_search_recent = finder.castView(view, R.id.lv_search_recent, "field 'lv_search_recent'");
    view = finder.findRequiredView(source, R.id.gd_search_hot, "field 'gd_search_hot'");
    target.gd_search_hot = finder.castView(view, R.id.gd_search_hot, "field 'gd_search_hot'");
    view = finder.findRequiredView(source, R.id.tv_search_hot, "field 'tv_search_hot'");
    target.tv_search_hot = finder.castView(view, R.id.tv_search_hot, "field 'tv_search_hot'");
    view = finder.findRequiredView(source, R.id.bt_clean, "field 'bt_clean'");
    target.bt_clean = finder.castView(view, R.id.bt_clean, "field 'bt_clean'");
    // The clean button is kept in the unbinder because unbind nulls the fragment's fields but
    // still needs this view to remove its click listener.
    unbinder.view2131558754 = view;
    // Butter Knife's debouncing listener drops clicks that come in while an earlier click is still
    // being handled, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends yf.o2o.customer.search.fragment.SearchMainFragment> implements Unbinder {
    private T target;

    /**
     * Holds the clean button view from bind until unbind.
     */
    View view2131558754;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_search_recent = null;
      target.lv_search_recent = null;
      target.gd_search_hot = null;
      target.tv_search_hot = null;
      // The listener is cleared before bt_clean is nulled, so the view no longer holds a reference
      // back into the fragment.
      view2131558754.setOnClickListener(null);
      target.bt_clean = null;
    }
  }
}
