/*
 * Binds StoreProActivity's web view, title bar and prompt layout by id, then loads two drawables
 * and six strings from the source context's resources into its fields. No click listeners are set
 * here, so the unbinder holds only the target and clears the three view fields once.
 */
package yf.o2o.customer.found.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class StoreProActivity$$ViewBinder<T extends StoreProActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The theme is passed along with the resources so the drawables can resolve theme-dependent
    // attributes.
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_store_pro_title = res.getString(R.string.store_pro_title);
    target.str_found_no_coupon = res.getString(R.string.found_no_coupon);
    target.str_coupon_get_success = res.getString(R.string.coupon_get_success);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StoreProActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target after the first call makes a repeated unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drawables and strings stay assigned; only the view fields are released.
     */
    protected void unbind(T target) {
      target.ll_content = null;
      target.baseTitleBar = null;
      target.prompt = null;
    }
  }
}
