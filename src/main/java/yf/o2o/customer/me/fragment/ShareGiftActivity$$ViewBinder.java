/*
 * Binds the gift popup from the activity's layout into its gpv_gift field, and returns an unbinder
 * that clears that field later.
 */
package yf.o2o.customer.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.me.view.GiftPopView;

public class ShareGiftActivity$$ViewBinder<T extends ShareGiftActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup; the last argument names the field in the error Butter Knife raises when
    // the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.gpv_gift, "field 'gpv_gift'");
    target.gpv_gift = finder.castView(view, R.id.gpv_gift, "field 'gpv_gift'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShareGiftActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gpv_gift = null;
    }
  }
}
