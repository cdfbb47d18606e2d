/*
 * Binds each view of a reminder list row to the matching field of ReminderAdapter.ViewHolder, and
 * returns an unbinder that clears those fields again. bind looks up every view by its resource id
 * under source and casts it to the field's type. InnerUnbinder holds the target until unbind is
 * called, then nulls the six fields and drops the target, so a second unbind call fails.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.MySwich;

public class ReminderAdapter$ViewHolder$$ViewBinder<T extends ReminderAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The order of lookups doesn't matter. A missing id makes findRequiredView fail, and the quoted
   * field description names the culprit in the error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_dosage, "field 'tv_dosage'");
    target.tv_dosage = finder.castView(view, R.id.tv_dosage, "field 'tv_dosage'");
    view = finder.findRequiredView(source, R.id.swich, "field 'swich'");
    target.swich = finder.castView(view, R.id.swich, "field 'swich'");
    view = finder.findRequiredView(source, R.id.tv_reminder_time, "field 'tv_reminder_time'");
    target.tv_reminder_time = finder.castView(view, R.id.tv_reminder_time, "field 'tv_reminder_time'");
    view = finder.findRequiredView(source, R.id.cb_seleced, "field 'cb_seleced'");
    target.cb_seleced = finder.castView(view, R.id.cb_seleced, "field 'cb_seleced'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReminderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already run, so a repeated unbind throws here
      // instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference releases the holder and arms the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.tv_pro_name = null;
      target.tv_username = null;
      target.tv_dosage = null;
      target.swich = null;
      target.tv_reminder_time = null;
      target.cb_seleced = null;
    }
  }
}
