/*
 * Binds the four address TextViews of EditOrderYFragment and loads its two format strings from the
 * source's resources. The unbinder nulls only the views, and a second unbind call throws.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class EditOrderYFragment$$ViewBinder<T extends EditOrderYFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_addr_name, "field 'tv_addr_name'");
    target.tv_addr_name = finder.castView(view, R.id.tv_addr_name, "field 'tv_addr_name'");
    view = finder.findRequiredView(source, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    target.tv_addr_tell = finder.castView(view, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    view = finder.findRequiredView(source, R.id.tv_addr_store, "field 'tv_addr_store'");
    target.tv_addr_store = finder.castView(view, R.id.tv_addr_store, "field 'tv_addr_store'");
    // Both strings are read once at bind time and stay in place after unbind.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_addr_peisong = res.getString(R.string.addr_peisong);
    target.str_addr_addr_detail = res.getString(R.string.addr_addr_detail);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditOrderYFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a repeated unbind fail fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_addr_name = null;
      target.tv_addr_tell = null;
      target.tv_addr_detail = null;
      target.tv_addr_store = null;
    }
  }
}
