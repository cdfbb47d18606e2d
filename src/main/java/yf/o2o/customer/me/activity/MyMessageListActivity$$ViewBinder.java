/*
 * Fills a MyMessageListActivity's view fields and wires its delete-button click handler. It also
 * loads two drawables and five strings from resources. It returns an unbinder that later clears
 * the views and detaches the click listener. Views are looked up first. Then the Context of the
 * source supplies the Resources and Theme used for the non-view values.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class MyMessageListActivity$$ViewBinder<T extends yf.o2o.customer.me.activity.MyMessageListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before the delete button is found, so the button can be stored on it
    // right after lookup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_msgs, "field 'lv_msgs'");
    target.lv_msgs = finder.castView(view, R.id.lv_msgs, "field 'lv_msgs'");
    view = finder.findRequiredView(source, R.id.cb_read_all, "field 'cb_read_all'");
    target.cb_read_all = finder.castView(view, R.id.cb_read_all, "field 'cb_read_all'");
    // The description names both the field and the click method, so a lookup failure reports both
    // bindings that depend on this ID.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'click'");
    target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
    // The delete button is kept on the unbinder so its listener can still be removed after the
    // activity's bt_delete field has been nulled.
    unbinder.view2131558637 = view;
    // A DebouncingOnClickListener guards against rapid repeat clicks and forwards each accepted
    // click, with the clicked view, to the activity's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'll_edit'");
    target.ll_edit = finder.castView(view, R.id.ll_edit, "field 'll_edit'");
    // Drawables are resolved with the context's theme so theme-dependent attributes apply. Strings
    // need only the Resources.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.drawable_ic_prompt_msg = Utils.getDrawable(res, theme, R.drawable.ic_prompt_msg);
    target.str_edit = res.getString(R.string.edit);
    target.str_finish = res.getString(R.string.finish);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_message_txt = res.getString(R.string.prompt_message_txt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.me.activity.MyMessageListActivity> implements Unbinder {
    private T target;

    View view2131558637;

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
      target.lv_msgs = null;
      target.cb_read_all = null;
      // The listener is removed through the stored view reference, because target.bt_delete is
      // being cleared in the same pass. Drawables and strings on the target are left untouched.
      view2131558637.setOnClickListener(null);
      target.bt_delete = null;
      target.prompt = null;
      target.ll_edit = null;
    }
  }
}
