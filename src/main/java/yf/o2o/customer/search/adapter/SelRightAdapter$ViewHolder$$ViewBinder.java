/*
 * Attaches the ll_sympon_pedia_left container and tv_pedia_left label of a row to a
 * SelRightAdapter holder, and fails if the row lacks either id or a view has another type. The
 * returned unbinder clears both fields when unbind is called, and a second call throws because the
 * target has already been dropped.
 */
package yf.o2o.customer.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SelRightAdapter$ViewHolder$$ViewBinder<T extends SelRightAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    target.ll_sympon_pedia_left = finder.castView(view, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    view = finder.findRequiredView(source, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    target.tv_pedia_left = finder.castView(view, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelRightAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the holder's fields are nulled; the row views themselves are left unchanged.
      target.ll_sympon_pedia_left = null;
      target.tv_pedia_left = null;
    }
  }
}
