/*
 * Connects the views, one drawable and one string of the points screen to a PointsDetailActivity,
 * in the same way as the order-detail binder. The help text view also gets a click listener that
 * passes clicks to target.onClick. The unbinder keeps that view so it can remove the listener.
 * Unbinding twice throws IllegalStateException.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PointsDetailActivity$$ViewBinder<T extends PointsDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tv_help'");
    target.tv_help = finder.castView(view, R.id.tv_help, "field 'tv_help'");
    // The help view is kept on the unbinder, not read back from the target, so the listener can
    // still be removed after the target fields are nulled.
    unbinder.helpView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_points, "field 'tv_points'");
    target.tv_points = finder.castView(view, R.id.tv_points, "field 'tv_points'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_points = Utils.getDrawable(res, theme, R.drawable.ic_prompt_points);
    target.str_prompt_points_txt = res.getString(R.string.prompt_points_txt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PointsDetailActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind. Unbind calls setOnClickListener on it, so unbind must only follow a
     * completed bind.
     */
    View helpView;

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
      target.ll_content = null;
      target.prompt = null;
      // The listener is removed before tv_help is nulled; clearing only the field would leave the
      // listener, and through it the target, attached to the view.
      helpView.setOnClickListener(null);
      target.tv_help = null;
      target.tv_points = null;
    }
  }
}
