/*
 * Binds a ReminderActivity's views, click handlers and resources with Butter Knife, and returns an
 * unbinder that can undo the view bindings. bind looks up each required view by id under the
 * source, casts it into the matching activity field, and routes three clickable views to the
 * activity's click method through debouncing listeners. It then loads drawables and strings from
 * the source's context. The InnerUnbinder keeps those three clickable views so it can detach their
 * listeners and null the view fields; it can be used once only.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class ReminderActivity$$ViewBinder<T extends ReminderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names the field in that error; ll_content is declared as a plain View, so it needs no
    // cast.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    // The description names both the field and the click method because this view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'click'");
    target.tv_add = (TextView) finder.castView(view, R.id.tv_add, "field 'tv_add'");
    // The view is kept in the unbinder as well as in the target, so its listener can still be
    // removed in unbind.
    unbinder.tvAddView = view;
    // A DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double
    // tap calls target.click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = (BaseTitleBar) finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = (PromptLayout) finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'll_edit'");
    target.ll_edit = (LinearLayout) finder.castView(view, R.id.ll_edit, "field 'll_edit'");
    view = finder.findRequiredView(source, R.id.fl_read_all, "field 'fl_read_all' and method 'click'");
    target.fl_read_all = (FrameLayout) finder.castView(view, R.id.fl_read_all, "field 'fl_read_all'");
    unbinder.flReadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_read_all, "field 'cb_read_all'");
    target.cb_read_all = (CheckBox) finder.castView(view, R.id.cb_read_all, "field 'cb_read_all'");
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'click'");
    target.bt_delete = (Button) finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
    unbinder.btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Resources are read through the source's context and theme, so themed drawables resolve the
    // same way they would for the activity.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_reminder = Utils.getDrawable(res, theme, R.drawable.ic_prompt_reminder);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.str_edit = res.getString(R.string.edit);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_finish = res.getString(R.string.finish);
    target.str_prompt_reminder_bt = res.getString(R.string.prompt_reminder_bt);
    target.str_prompt_reminder_txt = res.getString(R.string.prompt_reminder_txt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass of this binder can return an InnerUnbinder subclass
   * with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReminderActivity> implements Unbinder {
    View tvAddView;
    View flReadAllView;
    View btDeleteView;
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call fails here with a
      // clear message.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views before the target's fields are nulled; the
     * drawable and string fields are left assigned.
     */
    protected void unbind(T target) {
      target.ll_content = null;
      target.list = null;
      tvAddView.setOnClickListener(null);
      target.tv_add = null;
      target.baseTitleBar = null;
      target.prompt = null;
      target.ll_edit = null;
      flReadAllView.setOnClickListener(null);
      target.fl_read_all = null;
      target.cb_read_all = null;
      btDeleteView.setOnClickListener(null);
      target.bt_delete = null;
    }
  }
}
