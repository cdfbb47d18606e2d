/*
 * Looks up the four views that MyCouponFragment binds by resource id, casts each to its field's
 * type and assigns it, then loads one drawable and one string from the source context's resources
 * into the fragment. bind returns an InnerUnbinder that later nulls the four view fields; the
 * drawable and string fields are left set.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.InnerListView;
import yf.o2o.customer.view.PromptLayout;

public class MyCouponFragment$$ViewBinder<T extends MyCouponFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id,
    // so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.valid_list, "field 'valid_list'");
    target.valid_list = finder.castView(view, R.id.valid_list, "field 'valid_list'");
    view = finder.findRequiredView(source, R.id.invalid_list, "field 'invalid_list'");
    target.invalid_list = finder.castView(view, R.id.invalid_list, "field 'invalid_list'");
    view = finder.findRequiredView(source, R.id.tv_coupon_group, "field 'tv_coupon_group'");
    target.tv_coupon_group = finder.castView(view, R.id.tv_coupon_group, "field 'tv_coupon_group'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The theme is passed along with the resources so the drawable is resolved for the source
    // context's theme.
    target.drawable_ic_prompt_cart = Utils.getDrawable(res, theme, R.drawable.ic_prompt_cart);
    target.str_prompt_coupon_txt = res.getString(R.string.prompt_coupon_txt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyCouponFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: a second unbind call finds it null and throws
      // instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.valid_list = null;
      target.invalid_list = null;
      target.tv_coupon_group = null;
      target.prompt = null;
    }
  }
}
