/*
 * Wires a found-screen fragment to its inflated views for Butter Knife: bind looks up the title
 * bar, attaches a debounced click handler to each of the two type tiles that is present, reads one
 * string resource, and returns an unbinder holding the tiles it touched. Calling unbind on that
 * unbinder clears the title bar field and detaches those listeners, and it can do so only once.
 */
package yf.o2o.customer.found.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class FoundFragment$$ViewBinder<T extends FoundFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup, so a layout without this id fails the bind instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    // Optional lookup: a null result skips both the listener and the unbinder reference, so unbind
    // later has nothing to clear for this tile.
    view = finder.findOptionalView(source, R.id.ll_type_activity, null);
    if (view != null) {
      unbinder.llTypeActivityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.ll_type_coupon, null);
    if (view != null) {
      unbinder.llTypeCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
    // Resolved once at bind time from the source's context and not cleared by unbind.
    target.str_found_type_coupon = finder.getContext(source).getResources().getString(R.string.found_type_coupon);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FoundFragment> implements Unbinder {
    private T target;

    View llTypeActivityView;

    View llTypeCouponView;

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
      target.baseTitleBar = null;
      if (llTypeActivityView != null) {
        llTypeActivityView.setOnClickListener(null);
      }
      if (llTypeCouponView != null) {
        llTypeCouponView.setOnClickListener(null);
      }
    }
  }
}
