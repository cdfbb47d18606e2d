/*
 * Binds the three views of a promotion row holder by resource id and returns an Unbinder that
 * clears them again. bind looks each id up in source with findRequiredView, casts it with castView
 * and stores it on the target. The returned InnerUnbinder keeps that target until unbind sets the
 * same three fields to null.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProPromotionAdapter$ViewHolder$$ViewBinder<T extends ProPromotionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder. It runs before
    // any lookup and only keeps the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_prot_mark, "field 'tv_prot_mark'");
    target.tv_prot_mark = finder.castView(view, R.id.tv_prot_mark, "field 'tv_prot_mark'");
    view = finder.findRequiredView(source, R.id.tv_prot_name, "field 'tv_prot_name'");
    target.tv_prot_name = finder.castView(view, R.id.tv_prot_name, "field 'tv_prot_name'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'iv_expand'");
    target.iv_expand = finder.castView(view, R.id.iv_expand, "field 'iv_expand'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProPromotionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once: target is nulled after the fields are cleared, so a second call
      // finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_prot_mark = null;
      target.tv_prot_name = null;
      target.iv_expand = null;
    }
  }
}
