/*
 * Binds MyCollectFragment2's fields after the tab-pager base binder has done its part. It requires
 * the plm_mask view in the layout and fills the drawable and string fields from the source
 * context's resources and theme. Unbinding goes through the InnerUnbinder from createUnbinder,
 * which clears the base bindings before it nulls plm_mask.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.TabPagerFragment$$ViewBinder;
import yf.o2o.customer.view.ProListMask;

public class MyCollectFragment2$$ViewBinder<T extends yf.o2o.customer.me.fragment.MyCollectFragment2> extends TabPagerFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on createUnbinder below returning InnerUnbinder, because super.bind builds
    // its unbinder through that override.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // If the layout lacks R.id.plm_mask, findRequiredView throws instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.plm_mask, "field 'plm_mask'");
    target.plm_mask = finder.castView(view, R.id.plm_mask, "field 'plm_mask'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Drawables are resolved with the context theme, so themed attributes inside them take the
    // fragment's values.
    target.drawable_ic_prompt_hd = Utils.getDrawable(res, theme, R.drawable.ic_prompt_hd);
    target.drawable_ic_prompt_collect = Utils.getDrawable(res, theme, R.drawable.ic_prompt_collect);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.str_prompt_jj_txt = res.getString(R.string.prompt_jj_txt);
    target.str_prompt_colloct_txt = res.getString(R.string.prompt_colloct_txt);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.me.fragment.MyCollectFragment2> extends TabPagerFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // The resource fields are not reset, so only the view reference is released on unbind.
      target.plm_mask = null;
    }
  }
}
