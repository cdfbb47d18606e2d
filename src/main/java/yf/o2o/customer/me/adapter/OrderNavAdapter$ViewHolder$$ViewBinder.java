/*
 * Binds the icon, title and bubble views of a navigation entry onto an OrderNavAdapter.ViewHolder
 * and returns an unbinder that later nulls them. Each lookup is required, so the row layout must
 * contain all three IDs.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class OrderNavAdapter$ViewHolder$$ViewBinder<T extends OrderNavAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so it refers to the same target that the fields below are
    // written into.
    Unbinder unbinder = createUnbinder(target);
    View view;
    /*----------*
     * View IDs *
     *----------*/
    view = finder.findRequiredView(source, R.id.nav_img, "field 'nav_img'");
    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.nav_img = (ImageView) finder.castView(view, R.id.nav_img, "field 'nav_img'");

    view = finder.findRequiredView(source, R.id.nav_title, "field 'nav_title'");
    target.nav_title = (TextView) finder.castView(view, R.id.nav_title, "field 'nav_title'");

    view = finder.findRequiredView(source, R.id.tv_bubble, "field 'tv_bubble'");
    target.tv_bubble = (TextView) finder.castView(view, R.id.tv_bubble, "field 'tv_bubble'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderNavAdapter.ViewHolder> implements Unbinder {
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
      target.nav_img = null;
      target.nav_title = null;
      target.tv_bubble = null;
    }
  }
}
