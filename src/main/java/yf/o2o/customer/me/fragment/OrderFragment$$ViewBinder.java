/*
 * Extends the base tab pager's binding for OrderFragment: the superclass binds the inherited
 * members first, then the five strings and three drawables used by the prompt states are loaded
 * from the source context's resources. The superclass's unbinder is returned unchanged, so
 * unbinding clears only what the superclass bound and leaves these resource fields set.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.TabPagerFragment$$ViewBinder;

public class OrderFragment$$ViewBinder<T extends OrderFragment> extends TabPagerFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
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
}
