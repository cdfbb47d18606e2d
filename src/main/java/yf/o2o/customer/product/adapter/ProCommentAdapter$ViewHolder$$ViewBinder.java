/*
 * Binds the four views of a product comment row into a ProCommentAdapter.ViewHolder and returns an
 * unbinder that later clears them. bind looks up each view by id with findRequiredView, whose
 * description string names the field in the error raised when the id is absent. It then casts the
 * view into the matching holder field. The InnerUnbinder keeps the holder until its first unbind,
 * which nulls those same four fields.
 */
package yf.o2o.customer.product.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProCommentAdapter$ViewHolder$$ViewBinder<T extends ProCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_com_user_name, "field 'tv_com_user_name'");
    target.tv_com_user_name = finder.castView(view, R.id.tv_com_user_name, "field 'tv_com_user_name'");
    view = finder.findRequiredView(source, R.id.tv_com_publish_time, "field 'tv_com_publish_time'");
    target.tv_com_publish_time = finder.castView(view, R.id.tv_com_publish_time, "field 'tv_com_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_text_view, "field 'tv_text_view'");
    target.tv_text_view = finder.castView(view, R.id.tv_text_view, "field 'tv_text_view'");
    view = finder.findRequiredView(source, R.id.rb_rating, "field 'rb_rating'");
    target.rb_rating = finder.castView(view, R.id.rb_rating, "field 'rb_rating'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of returning
      // quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_com_user_name = null;
      target.tv_com_publish_time = null;
      target.tv_text_view = null;
      target.rb_rating = null;
    }
  }
}
