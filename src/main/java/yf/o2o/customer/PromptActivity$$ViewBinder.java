/*
 * Binds PromptActivity's title bar and prompt layout to their views by resource id, and returns an
 * unbinder that nulls both fields again.
 */
package yf.o2o.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PromptActivity$$ViewBinder<T extends yf.o2o.customer.PromptActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, so both views must exist.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.PromptActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first unbind.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same two fields that bind assigned.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.prompt = null;
    }
  }
}
