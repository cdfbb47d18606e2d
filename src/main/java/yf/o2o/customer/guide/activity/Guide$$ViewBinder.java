/*
 * Binds the guide activity's pager and skip button for Butter Knife and sends debounced skip taps
 * to the activity's click method. It returns an unbinder that nulls both fields and removes the
 * listener.
 */
package yf.o2o.customer.guide.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class Guide$$ViewBinder<T extends Guide> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // Required because it backs both a field and a click method, so a missing view fails the bind.
    view = finder.findRequiredView(source, R.id.iv_skip, "field 'iv_skip' and method 'click'");
    target.iv_skip = finder.castView(view, R.id.iv_skip, "field 'iv_skip'");
    // Kept on the unbinder so unbind can detach the listener without reading it back from the
    // target.
    unbinder.ivSkipView = view;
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

  protected static class InnerUnbinder<T extends Guide> implements Unbinder {
    private T target;

    View ivSkipView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewpager = null;
      // No null check is needed here, because bind stores this view only after the required lookup
      // succeeded.
      ivSkipView.setOnClickListener(null);
      target.iv_skip = null;
    }
  }
}
