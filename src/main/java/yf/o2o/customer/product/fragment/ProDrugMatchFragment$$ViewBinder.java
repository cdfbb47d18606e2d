/*
 * Binds a ProDrugMatchFragment. The list view ll_content and the prompt layout are looked up as
 * required views and cast to their field types. Then one drawable and four strings are read from
 * the source's resources, with the drawable resolved through the context theme. The returned
 * InnerUnbinder keeps the fragment until unbind, which nulls only the two view fields, so the
 * resource fields keep their values.
 */
package yf.o2o.customer.product.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.CustomExpandableListView;
import yf.o2o.customer.view.PromptLayout;

public class ProDrugMatchFragment$$ViewBinder<T extends ProDrugMatchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView makes bind fail when the layout lacks either id, and the failure names the
    // field.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    android.content.res.Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_research = Utils.getDrawable(res, theme, R.drawable.ic_prompt_research);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_drug_match_txt = res.getString(R.string.prompt_drug_match_txt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_toast_add_cart_success = res.getString(R.string.toast_add_cart_success);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProDrugMatchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so unbinding happens at most once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_content = null;
      target.prompt = null;
    }
  }
}
