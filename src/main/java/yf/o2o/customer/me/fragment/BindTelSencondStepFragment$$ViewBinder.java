/*
 * Wires BindTelSencondStepFragment to its layout: finds the new-number field, the code field and
 * the two buttons by id, points both buttons' clicks at the fragment's click(View), and loads the
 * main and white colours plus the button label and the invalid-phone toast text. The returned
 * InnerUnbinder holds the two clickable views so it can detach their listeners and null the view
 * fields, once only.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.CountDownButton;

public class BindTelSencondStepFragment$$ViewBinder<T extends BindTelSencondStepFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call throws when its id is missing from the layout, naming the field
    // in the message.
    view = finder.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'click'");
    target.bt_next = (Button) finder.castView(view, R.id.bt_next, "field 'bt_next'");
    unbinder.btNextView = view;
    // The same forwarding listener type is attached to both buttons; click distinguishes them by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_get_msg_code, "field 'bt_get_msg_code' and method 'click'");
    target.bt_get_msg_code = (CountDownButton) finder.castView(view, R.id.bt_get_msg_code, "field 'bt_get_msg_code'");
    unbinder.btGetMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_tel, "field 'et_new_tel'");
    target.et_new_tel = (EditText) finder.castView(view, R.id.et_new_tel, "field 'et_new_tel'");
    view = finder.findRequiredView(source, R.id.et_msg_code, "field 'et_msg_code'");
    target.et_msg_code = (EditText) finder.castView(view, R.id.et_msg_code, "field 'et_msg_code'");
    // Resources come from the context of the bound source, and the theme is used for the colour
    // lookups.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.color_main = Utils.getColor(res, theme, R.color.main_color);
    target.color_white = Utils.getColor(res, theme, R.color.white);
    target.str_get_msg_code = res.getString(R.string.bt_get_msg_code);
    target.str_toast_phone_fail = res.getString(R.string.toast_phone_fail);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindTelSencondStepFragment> implements Unbinder {
    private T target;

    View btNextView;

    View btGetMsgCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind after target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the held views because the fragment's view fields are nulled
     * in the same pass; the text watchers the fragment adds itself stay attached.
     */
    protected void unbind(T target) {
      btNextView.setOnClickListener(null);
      target.bt_next = null;
      btGetMsgCodeView.setOnClickListener(null);
      target.bt_get_msg_code = null;
      target.et_new_tel = null;
      target.et_msg_code = null;
    }
  }
}
