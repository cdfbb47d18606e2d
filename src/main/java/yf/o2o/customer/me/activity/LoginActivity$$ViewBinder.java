/*
 * Binds LoginActivity's views, listeners, colors and string by looking each one up from the source
 * through the Finder and storing it on the target. It returns an InnerUnbinder that undoes the
 * listeners and view fields. Typing in the two text fields forwards the current text to msgChanged
 * and telChanged. Clicks on the code button, the login button and the back frame all go to click.
 * For every view that gets a listener, the unbinder keeps the view and, for text fields, the
 * watcher too, so unbind can detach exactly those. The unbinder can be used only once.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.AbScrollView;
import yf.o2o.customer.view.CountDownButton;
import yf.o2o.customer.view.PromptLayout;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder holds the target until unbind runs; createUnbinder is protected so a subclass
    // can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the bound method, and appears in the error
    // findRequiredView raises when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.et_msg, "field 'et_msg' and method 'msgChanged'");
    target.et_msg = (EditText) finder.castView(view, R.id.et_msg, "field 'et_msg'");
    // The raw view is kept so unbind can remove this same watcher instance later.
    unbinder.viewMsg = view;
    ((TextView) view).addTextChangedListener(unbinder.viewMsgTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards, passing the full current text on every edit; the other two
        // callbacks are empty.
        target.msgChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel' and method 'telChanged'");
    target.et_tel = (EditText) finder.castView(view, R.id.et_tel, "field 'et_tel'");
    unbinder.viewTel = view;
    ((TextView) view).addTextChangedListener(unbinder.viewTelTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.telChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.bt_get_msg_code, "field 'bt_get_msg_code' and method 'click'");
    target.bt_get_msg_code = (CountDownButton) finder.castView(view, R.id.bt_get_msg_code, "field 'bt_get_msg_code'");
    unbinder.viewMsgCode = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'click'");
    target.bt_login = (Button) finder.castView(view, R.id.bt_login, "field 'bt_login'");
    unbinder.viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // sv_content, iv_logo and prompt get no listener, so the unbinder keeps no reference to them
    // and only nulls the fields.
    view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
    target.sv_content = (AbScrollView) finder.castView(view, R.id.sv_content, "field 'sv_content'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.fl_back, "field 'fl_back' and method 'click'");
    target.fl_back = (FrameLayout) finder.castView(view, R.id.fl_back, "field 'fl_back'");
    unbinder.viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = (PromptLayout) finder.castView(view, R.id.prompt, "field 'prompt'");
    // Colors are resolved with the source's theme, and the string is read once at bind time;
    // unbind does not clear these values.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.color_white = Utils.getColor(res, theme, R.color.white);
    target.color_main = Utils.getColor(res, theme, R.color.main_color);
    target.str_loading_login = res.getString(R.string.loading_login);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View viewMsg;

    TextWatcher viewMsgTextWatcher;

    View viewTel;

    TextWatcher viewTelTextWatcher;

    View viewMsgCode;

    View viewLogin;

    View viewFlBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as a once-only flag: after the first unbind it is null and a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) viewMsg).removeTextChangedListener(viewMsgTextWatcher);
      viewMsgTextWatcher = null;
      target.et_msg = null;

      ((TextView) viewTel).removeTextChangedListener(viewTelTextWatcher);
      viewTelTextWatcher = null;
      target.et_tel = null;

      // Clearing the click listener releases the listener object, which holds the target.
      viewMsgCode.setOnClickListener(null);
      target.bt_get_msg_code = null;

      viewLogin.setOnClickListener(null);
      target.bt_login = null;
      target.sv_content = null;
      target.iv_logo = null;

      viewFlBack.setOnClickListener(null);
      target.fl_back = null;
      target.prompt = null;
    }
  }
}
