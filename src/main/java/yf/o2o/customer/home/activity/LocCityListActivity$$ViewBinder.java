/*
 * Binds the city list screen's title bar, city grid and prompt layout, and loads the two
 * network-prompt strings. The returned unbinder nulls the three view fields and allows only one
 * unbind.
 */
package yf.o2o.customer.home.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

// Generated code from Butter Knife. Do not modify!
public class LocCityListActivity$$ViewBinder<T extends LocCityListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    // The ll_content view is cast to the field's declared type, a GridView, so the layout must use
    // a GridView for that id.
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // Only string resources are loaded here, so no theme is fetched.
    Resources res = finder.getContext(source).getResources();
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocCityListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks the bindings as cleared; calling unbind again throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The two string fields keep their values; only views are released.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.ll_content = null;
      target.prompt = null;
    }
  }
}
