/*
 * Binds the instruction fragment's web view and prompt layout to its fields, and returns an
 * unbinder that clears them again. bind looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. The unbinder keeps the target until its one allowed
 * unbind call.
 */
package yf.o2o.customer.product.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.PromptLayout;

public class ProInstructionFragment$$ViewBinder<T extends ProInstructionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports a missing id using the quoted field description, so a layout
    // without ll_content stops binding here.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProInstructionFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ll_content = null;
      target.prompt = null;
    }
  }
}
