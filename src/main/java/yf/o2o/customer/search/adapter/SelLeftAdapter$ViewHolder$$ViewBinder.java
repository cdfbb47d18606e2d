/*
 * Attaches the label tv_pedia_left and its LinearLayout container ll_sympon_pedia_left from a row
 * to a SelLeftAdapter holder. Both are looked up as required views, so a row layout missing either
 * id fails at bind time. The returned unbinder clears both fields and refuses a second call.
 */
package yf.o2o.customer.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SelLeftAdapter$ViewHolder$$ViewBinder<T extends SelLeftAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string passed with each lookup only labels the field in the error raised when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    target.tv_pedia_left = finder.castView(view, R.id.tv_pedia_left, "field 'tv_pedia_left'");
    view = finder.findRequiredView(source, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    target.ll_sympon_pedia_left = finder.castView(view, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelLeftAdapter.ViewHolder> implements Unbinder {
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
      target.tv_pedia_left = null;
      target.ll_sympon_pedia_left = null;
    }
  }
}
