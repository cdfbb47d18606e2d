/*
 * Binds a CollectKnowledgeFragment after MyCollectFragment's binder has run. It looks up
 * ll_content and prompt by id, casting each to its field type. It then loads the three prompt
 * drawables with the current theme and the five prompt strings from Resources. The InnerUnbinder
 * returned from bind nulls just the two views on unbind; the resource fields are left untouched.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import yf.o2o.customer.R;
import yf.o2o.customer.view.PromptLayout;

public class CollectKnowledgeFragment$$ViewBinder<T extends CollectKnowledgeFragment> extends MyCollectFragment$$ViewBinder<T> {
  /**
   * The parent's unbinder comes from createUnbinder, which this class overrides, so the cast to
   * this InnerUnbinder succeeds.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    View view;
    // Both views are required: if either id is absent from source, or the view is not the declared
    // type, binding fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // Context comes from source. The theme is passed to drawable loading so themed drawables
    // resolve correctly.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_order = Utils.getDrawable(res, theme, R.drawable.ic_prompt_order);
    target.str_prompt_order_txt = res.getString(R.string.prompt_order_txt);
    target.str_prompt_cart_bt = res.getString(R.string.prompt_cart_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectKnowledgeFragment> extends MyCollectFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * super.unbind runs before the two views are cleared. Drawables and strings keep their values.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.ll_content = null;
      target.prompt = null;
    }
  }
}
