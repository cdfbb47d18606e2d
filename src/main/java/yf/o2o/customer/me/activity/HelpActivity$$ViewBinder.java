/*
 * Binds HelpActivity's title bar and two row layouts, and loads two title strings from resources.
 * Clicks on both rows go to the activity's single click method, which tells them apart by view id.
 * The unbinder keeps both rows so it can detach their listeners, and a second unbind call throws.
 */
package yf.o2o.customer.me.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

// Generated code from Butter Knife. Do not modify!
public class HelpActivity$$ViewBinder<T extends yf.o2o.customer.me.activity.HelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.baseTitleBar = finder.castView(view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'"), R.id.baseTitleBar, "field 'baseTitleBar'");
    // Each row gets its own debouncing listener instance, but both forward to the same
    // target.click.
    target.ll_agreement = finder.castView(view = finder.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement' and method 'click'"), R.id.ll_agreement, "field 'll_agreement'");
    unbinder.llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_problem = finder.castView(view = finder.findRequiredView(source, R.id.ll_problem, "field 'll_problem' and method 'click'"), R.id.ll_problem, "field 'll_problem'");
    unbinder.llProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two titles are read once at bind time and are not cleared by unbind.
    final Resources res = finder.getContext(source).getResources();
    target.str_me_agreement_title = res.getString(R.string.me_agreement_title);
    target.str_common_problem = res.getString(R.string.common_problem);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.me.activity.HelpActivity> implements Unbinder {
    private T target;

    View llAgreementView;

    View llProblemView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target becomes null after the first unbind, so calling unbind again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.baseTitleBar = null;
      // Listeners are removed before each field is nulled, so the rows keep no callback into the
      // activity.
      llAgreementView.setOnClickListener(null);
      target.ll_agreement = null;
      llProblemView.setOnClickListener(null);
      target.ll_problem = null;
    }
  }
}
