/*
 * Extends the base product-list binder: super.bind binds the inherited views first. Three string
 * resources are then read through the source's context and stored on the target.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseProActivity$$ViewBinder;

public class SimilarProActivity$$ViewBinder<T extends yf.o2o.customer.shoppingcart.activity.SimilarProActivity> extends BaseProActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
    Resources res = finder.getContext(source).getResources();
    target.str_search_similar_title = res.getString(R.string.search_similar_title);
    target.str_search_similar_banner = res.getString(R.string.search_similar_banner);
    target.str_prompt_no_similar = res.getString(R.string.prompt_no_similar);
    return unbinder;
  }
}
