/*
 * Binds MyCollectFragment's layout view and resource fields once the base tab-pager binder has
 * bound its own fields. It looks up the mask view and requires it to be present, then loads four
 * drawables and five strings from the source's resources, using its theme. The unbinder that
 * createUnbinder returns later clears the base bindings and the mask view reference.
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

public class MyCollectFragment$$ViewBinder<T extends yf.o2o.customer.me.fragment.MyCollectFragment> extends TabPagerFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // super.bind binds the inherited fields and gets its unbinder from createUnbinder, which this
    // class overrides to return an InnerUnbinder, so the cast holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception instead of returning null when R.id.plm_mask is not
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.plm_mask, "field 'plm_mask'");
    target.plm_mask = finder.castView(view, R.id.plm_mask, "field 'plm_mask'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The theme is passed to Utils.getDrawable so drawables that refer to theme attributes resolve
    // against the fragment's context.
    Resources.Theme theme = context.getTheme();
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

  /**
   * Adds clearing of plm_mask to the base unbinder's work, which runs first through super.unbind.
   */
  protected static class InnerUnbinder<T extends yf.o2o.customer.me.fragment.MyCollectFragment> extends TabPagerFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // Only the view reference is reset; the drawable and string fields keep their values after
      // unbinding.
      target.plm_mask = null;
    }
  }
}
