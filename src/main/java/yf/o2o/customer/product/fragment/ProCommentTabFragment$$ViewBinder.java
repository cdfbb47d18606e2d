/*
 * Extends the parent tab binder. super.bind runs first and binds the inherited views; then the
 * fragment's prompt drawables and strings are loaded from the source's resources, with the
 * drawables resolved against the context theme. The unbinder returned is the parent's, so this
 * step adds nothing for unbind to clear.
 */
package yf.o2o.customer.product.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.TabPagerFragment$$ViewBinder;

public class ProCommentTabFragment$$ViewBinder<T extends ProCommentTabFragment> extends TabPagerFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    android.content.res.Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_comment = Utils.getDrawable(res, theme, R.drawable.ic_prompt_comment);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_comment_txt = res.getString(R.string.prompt_comment_txt);
    return unbinder;
  }
}
