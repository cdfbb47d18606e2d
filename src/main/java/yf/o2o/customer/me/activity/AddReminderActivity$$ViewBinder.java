/*
 * Butter Knife binding for AddReminderActivity. bind looks up each annotated view in the source,
 * casts it into the activity's field, sends clicks on the pick-time row and the submit button to
 * the activity's click method, and loads one colour and four strings from resources. The returned
 * InnerUnbinder keeps the two clickable views so that unbind can detach their listeners and then
 * clear every bound view field. bind must run before the activity uses these fields, and unbind
 * may run only once.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.OperateView;
import yf.o2o.customer.view.PromptLayout;

// Generated code from Butter Knife. Do not modify!
public class AddReminderActivity$$ViewBinder<T extends AddReminderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded into it as soon as it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so every one of these views must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.gd_add_user, "field 'gd_add_user'");
    target.gd_add_user = finder.castView(view, R.id.gd_add_user, "field 'gd_add_user'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_pick_time, "field 'll_pick_time' and method 'click'");
    target.ll_pick_time = finder.castView(view, R.id.ll_pick_time, "field 'll_pick_time'");
    // The exact view is kept so unbind can remove the listener from it even after the activity
    // field is cleared.
    unbinder.llPickTimeView = view;
    // The debouncing listener ignores further clicks until the main looper re-enables it, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit_reminder, "field 'bt_submit_reminder' and method 'click'");
    target.bt_submit_reminder = finder.castView(view, R.id.bt_submit_reminder, "field 'bt_submit_reminder'");
    unbinder.btSubmitReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.op_dosage, "field 'op_dosage'");
    target.op_dosage = finder.castView(view, R.id.op_dosage, "field 'op_dosage'");
    view = finder.findRequiredView(source, R.id.op_number, "field 'op_number'");
    target.op_number = finder.castView(view, R.id.op_number, "field 'op_number'");
    view = finder.findRequiredView(source, R.id.ll_times, "field 'll_times'");
    target.ll_times = finder.castView(view, R.id.ll_times, "field 'll_times'");
    view = finder.findRequiredView(source, R.id.et_med_name, "field 'et_med_name'");
    target.et_med_name = finder.castView(view, R.id.et_med_name, "field 'et_med_name'");
    view = finder.findRequiredView(source, R.id.iv_scan_code, "field 'iv_scan_code'");
    target.iv_scan_code = finder.castView(view, R.id.iv_scan_code, "field 'iv_scan_code'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // Resources come from the source's context; the colour lookup also passes the theme so themed
    // colours resolve.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.color_home_4_txt = Utils.getColor(res, theme, R.color.home_4_txt);
    target.str_bt_reminder_add = res.getString(R.string.bt_reminder_add);
    target.str_title_add_reminder = res.getString(R.string.title_add_reminder);
    target.str_bt_reminder_update = res.getString(R.string.bt_reminder_update);
    target.str_loading_save = res.getString(R.string.loading_save);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity only until unbind, plus the two views whose click listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends AddReminderActivity> implements Unbinder {
    private T target;

    View llPickTimeView;

    View btSubmitReminderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view references are cleared; the colour and string fields keep their loaded values.
     */
    protected void unbind(T target) {
      target.gd_add_user = null;
      target.baseTitleBar = null;
      llPickTimeView.setOnClickListener(null);
      target.ll_pick_time = null;
      btSubmitReminderView.setOnClickListener(null);
      target.bt_submit_reminder = null;
      target.op_dosage = null;
      target.op_number = null;
      target.ll_times = null;
      target.et_med_name = null;
      target.iv_scan_code = null;
      target.prompt = null;
    }
  }
}
