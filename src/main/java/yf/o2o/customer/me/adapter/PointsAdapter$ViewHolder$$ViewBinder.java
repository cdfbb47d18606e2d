/*
 * Binds the title, time and points views of a points-history row onto a PointsAdapter.ViewHolder
 * and returns an unbinder that nulls them later. Each lookup is required, so the row layout must
 * contain all three IDs.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class PointsAdapter$ViewHolder$$ViewBinder<T extends PointsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so it refers to the same target that the fields below are
    // written into.
    Unbinder unbinder = createUnbinder(target);
    View view;
    /*----------*
     * View IDs *
     *----------*/
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");

    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");

    view = finder.findRequiredView(source, R.id.tv_points, "field 'tv_points'");
    target.tv_points = (TextView) finder.castView(view, R.id.tv_points, "field 'tv_points'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PointsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This list has to match the three fields assigned in bind.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.tv_time = null;
      target.tv_points = null;
    }
  }
}
