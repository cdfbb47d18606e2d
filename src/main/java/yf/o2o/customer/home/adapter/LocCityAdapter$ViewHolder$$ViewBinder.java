/*
 * Binds the city name text and the selection icon of LocCityAdapter.ViewHolder by id, and its
 * InnerUnbinder sets both fields back to null. A missing or wrongly typed view makes the Finder
 * raise an error naming the field, and calling unbind twice throws because the target is dropped
 * after the first call.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocCityAdapter$ViewHolder$$ViewBinder<T extends LocCityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the returned unbinder refers to the same holder whose fields are filled
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sel_name, "field 'tv_sel_name'");
    target.tv_sel_name = finder.castView(view, R.id.tv_sel_name, "field 'tv_sel_name'");
    view = finder.findRequiredView(source, R.id.iv_sel_status, "field 'iv_sel_status'");
    target.iv_sel_status = finder.castView(view, R.id.iv_sel_status, "field 'iv_sel_status'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocCityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_sel_name = null;
      target.iv_sel_status = null;
    }
  }
}
