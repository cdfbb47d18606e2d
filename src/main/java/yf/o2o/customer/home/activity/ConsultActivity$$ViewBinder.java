/*
 * Binds the consult screen's title bar and prompt layout, and loads one drawable and three strings
 * from the source's resources and theme. The returned unbinder nulls only the two view fields and
 * refuses a second call.
 */
package yf.o2o.customer.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

// Generated code from Butter Knife. Do not modify!
public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup's text argument names the field so a missing view produces an error
    // that identifies it.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // The drawable is resolved with the context theme, while the strings below need only the
    // Resources object.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_consult = Utils.getDrawable(res, theme, R.drawable.ic_prompt_consult);
    target.str_prompt_consult_bt = res.getString(R.string.prompt_consult_bt);
    target.str_prompt_consult_txt = res.getString(R.string.prompt_consult_txt);
    target.str_consult_tell = res.getString(R.string.consult_tell);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConsultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes unbind single-use; a repeat call throws instead of clearing an already
     * released activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The drawable and the three string fields keep their values after unbind; only the view
     * references are dropped.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.prompt = null;
    }
  }
}
