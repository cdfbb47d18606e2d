/*
 * Connects an UpdateDialog to its inflated layout: bind looks up each required view by id, casts
 * it into the dialog's field, routes the confirm and cancel text views to the dialog's
 * innerListener through debouncing click listeners, and copies four string resources into fields.
 * The returned InnerUnbinder keeps the two clickable views so unbind can detach their listeners
 * and null the view fields, and it may be used once.
 */
package yf.o2o.customer.download.update;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class UpdateDialog$$ViewBinder<T extends UpdateDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_update_tip, "field 'tv_update_tip'");
    target.tv_update_tip = finder.castView(view, R.id.tv_update_tip, "field 'tv_update_tip'");
    view = finder.findRequiredView(source, R.id.tv_update_log, "field 'tv_update_log'");
    target.tv_update_log = finder.castView(view, R.id.tv_update_log, "field 'tv_update_log'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'");
    target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
    // Stored on the unbinder so unbind can remove this view's listener without going through the
    // target's field.
    unbinder.viewConfirm = view;
    // Both buttons call the same innerListener, which switches on the view id, and the debouncing
    // wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.innerListener(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    unbinder.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.innerListener(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_in_process, "field 'tv_in_progress'");
    target.tv_in_progress = finder.castView(view, R.id.tv_in_process, "field 'tv_in_progress'");
    view = finder.findRequiredView(source, R.id.pb_indicator, "field 'pb_indicator'");
    target.pb_indicator = finder.castView(view, R.id.pb_indicator, "field 'pb_indicator'");
    // Strings come from the context behind source, so they follow that context's locale and
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_update_app_advice_tip = res.getString(R.string.update_app_advice_tip);
    target.str_update_app_force_tip = res.getString(R.string.update_app_force_tip);
    target.str_update_app_prgress = res.getString(R.string.update_app_prgress);
    target.str_toast_exit_app = res.getString(R.string.toast_exit_app);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateDialog> implements Unbinder {
    private T target;

    View viewConfirm;
    View viewCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only views are released and string fields keep their values; each listener is removed before
     * its field is nulled.
     */
    protected void unbind(T target) {
      target.tv_update_tip = null;
      target.tv_update_log = null;
      viewConfirm.setOnClickListener(null);
      target.tv_confirm = null;
      viewCancel.setOnClickListener(null);
      target.tv_cancel = null;
      target.tv_in_progress = null;
      target.pb_indicator = null;
    }
  }
}
