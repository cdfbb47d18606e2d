/*
 * Binds the single TextView field of FeedbackSelGridAdapter.ViewHolder to the view with id
 * tv_sel_name and clears it again on unbind. bind returns an unbinder that holds the target. That
 * unbinder allows exactly one unbind call; after it the reference is dropped, and a second call
 * throws.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class FeedbackSelGridAdapter$ViewHolder$$ViewBinder<T extends FeedbackSelGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the row has no tv_sel_name, so the item layout must contain it.
    view = finder.findRequiredView(source, R.id.tv_sel_name, "field 'tv_sel_name'");
    target.tv_sel_name = finder.castView(view, R.id.tv_sel_name, "field 'tv_sel_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackSelGridAdapter.ViewHolder> implements Unbinder {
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
      // Nulling the field releases the row's TextView from the holder.
      target.tv_sel_name = null;
    }
  }
}
