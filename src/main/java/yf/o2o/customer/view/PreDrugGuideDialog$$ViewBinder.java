/*
 * Binds PreDrugGuideDialog's annotated members. It finds the store and address text views and the
 * cancel view, all of which must exist, routes clicks on cancel and on the optional confirm view
 * to innerListener through debouncing listeners, and copies three strings from resources. The
 * returned unbinder clears the view fields and click listeners and may be used only once.
 */
package yf.o2o.customer.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class PreDrugGuideDialog$$ViewBinder<T extends PreDrugGuideDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pre_drug_store, "field 'tv_pre_drug_store'");
    target.tv_pre_drug_store = finder.castView(view, R.id.tv_pre_drug_store, "field 'tv_pre_drug_store'");
    view = finder.findRequiredView(source, R.id.tv_pre_drug_addr, "field 'tv_pre_drug_addr'");
    target.tv_pre_drug_addr = finder.castView(view, R.id.tv_pre_drug_addr, "field 'tv_pre_drug_addr'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    // Kept so that unbind can detach the click listener.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.innerListener(p0);
      }
    });
    // Optional view: when the layout lacks it, no listener is set and confirmView stays null,
    // which unbind checks.
    view = finder.findOptionalView(source, R.id.ll_confirm, null);
    if (view != null) {
      unbinder.confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.innerListener(p0);
        }
      });
    }

    // The strings are copied once, at bind time, from the source's context.
    Resources res = finder.getContext(source).getResources();
    target.str_consult_tell = res.getString(R.string.consult_tell);
    target.str_pro_pre_drug_guide_store = res.getString(R.string.pro_pre_drug_guide_store);
    target.str_pro_pre_drug_guide_addr = res.getString(R.string.pro_pre_drug_guide_addr);
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PreDrugGuideDialog> implements Unbinder {
    View cancelView;

    View confirmView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, since target is nulled after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the view fields and listeners; the bound string fields keep their values.
     */
    protected void unbind(T target) {
      target.tv_pre_drug_store = null;
      target.tv_pre_drug_addr = null;
      cancelView.setOnClickListener(null);
      target.tv_cancel = null;
      if (confirmView != null) {
        confirmView.setOnClickListener(null);
      }
    }
  }
}
