/*
 * Butter Knife binder for BaseProActivity's annotated fields. It finds the four required views by
 * id in source and casts them into the target's fields. It loads two drawables using the source
 * context's theme and three strings from its resources. It returns an InnerUnbinder that holds the
 * target and clears the view fields once.
 */
package yf.o2o.customer.base.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

// Generated code from Butter Knife. Do not modify!
public class BaseProActivity$$ViewBinder<T extends BaseProActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.prl_layout, "field 'prl_layout'");
    target.prl_layout = finder.castView(view, R.id.prl_layout, "field 'prl_layout'");
    view = finder.findRequiredView(source, R.id.plm_mask, "field 'plm_mask'");
    target.plm_mask = finder.castView(view, R.id.plm_mask, "field 'plm_mask'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The theme is passed so that drawables resolve theme attributes for this context.
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_research = Utils.getDrawable(res, theme, R.drawable.ic_prompt_research);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    return unbinder;
  }

  /**
   * Kept separate and overridable, so a subclass binder can return an unbinder that also clears
   * its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseProActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view references are cleared. The drawable and string fields keep their values.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.prl_layout = null;
      target.plm_mask = null;
      target.prompt = null;
    }
  }
}
