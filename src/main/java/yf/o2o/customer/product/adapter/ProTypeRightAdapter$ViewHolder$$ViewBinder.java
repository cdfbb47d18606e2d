/*
 * Binds the row layout, image and label of a right-hand category holder by resource id, and
 * returns an Unbinder that nulls those three fields again. bind and InnerUnbinder.unbind touch the
 * same fields, so any field added to the holder needs a line in both.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProTypeRightAdapter$ViewHolder$$ViewBinder<T extends ProTypeRightAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder. It runs before
    // the lookups and only keeps the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_type_right, "field 'll_type_right'");
    target.ll_type_right = finder.castView(view, R.id.ll_type_right, "field 'll_type_right'");
    view = finder.findRequiredView(source, R.id.iv_type_img, "field 'iv_type_img'");
    target.iv_type_img = finder.castView(view, R.id.iv_type_img, "field 'iv_type_img'");
    view = finder.findRequiredView(source, R.id.tv_type_txt, "field 'tv_type_txt'");
    target.tv_type_txt = finder.castView(view, R.id.tv_type_txt, "field 'tv_type_txt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProTypeRightAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is set to null after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_type_right = null;
      target.iv_type_img = null;
      target.tv_type_txt = null;
    }
  }
}
