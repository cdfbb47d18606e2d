/*
 * Binds three required views of an AutognosisResultActivity and routes clicks on ll_revise to the
 * activity's click method through a debouncing listener. The clicked view is kept in the unbinder
 * so that unbind can remove that listener before it clears the fields. unbind works once and
 * throws on a second call.
 */
package yf.o2o.customer.home.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class AutognosisResultActivity$$ViewBinder<T extends AutognosisResultActivity> implements ViewBinder<T> {
  /**
   * target is final because the anonymous click listener captures it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.<BaseTitleBar>castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_revise, "field 'll_revise' and method 'click'");
    target.ll_revise = finder.<LinearLayout>castView(view, R.id.ll_revise, "field 'll_revise'");
    unbinder.reviseView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.elv_sickness, "field 'elv_sickness'");
    target.elv_sickness = finder.<ExpandableListView>castView(view, R.id.elv_sickness, "field 'elv_sickness'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AutognosisResultActivity> implements Unbinder {
    private T target;

    View reviseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.baseTitleBar = null;

      // reviseView is set in bind before this unbinder is returned, so it is not null here.
      reviseView.setOnClickListener(null);
      target.ll_revise = null;
      target.elv_sickness = null;
    }
  }
}
