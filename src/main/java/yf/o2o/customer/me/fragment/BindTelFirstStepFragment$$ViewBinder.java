/*
 * Wires BindTelFirstStepFragment to its layout: looks up four views by id and stores them in the
 * fragment's fields, routes clicks on both buttons to the fragment's single click(View) handler,
 * and loads two colours and two strings from the context's resources. bind returns an
 * InnerUnbinder that keeps the two clickable views so their listeners can be removed later;
 * unbinding clears the view fields and is allowed only once.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.CountDownButton;

public class BindTelFirstStepFragment$$ViewBinder<T extends BindTelFirstStepFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in the
    // message, so every id looked up here must exist.
    view = finder.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'click'");
    target.bt_next = (Button) finder.castView(view, R.id.bt_next, "field 'bt_next'");
    unbinder.btNextView = view;
    // Both buttons get the same debounced forwarding listener, and click tells them apart by view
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
    view = finder.findRequiredView(source, R.id.et_msg_code, "field 'et_msg_code'");
    target.et_msg_code = (EditText) finder.castView(view, R.id.et_msg_code, "field 'et_msg_code'");
    view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'tv_bind_phone'");
    target.tv_bind_phone = (TextView) finder.castView(view, R.id.tv_bind_phone, "field 'tv_bind_phone'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved through the context theme, while the strings need only Resources.
    target.color_main = Utils.getColor(res, theme, R.color.main_color);
    target.color_white = Utils.getColor(res, theme, R.color.white);
    target.str_hint_bind_tel_current_tel = res.getString(R.string.hint_bind_tel_current_tel);
    target.str_get_msg_code = res.getString(R.string.bt_get_msg_code);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindTelFirstStepFragment> implements Unbinder {
    private T target;

    View btNextView;

    View btGetMsgCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view references are cleared; the colour and string fields stay set.
     */
    protected void unbind(T target) {
      btNextView.setOnClickListener(null);
      target.bt_next = null;
      btGetMsgCodeView.setOnClickListener(null);
      target.bt_get_msg_code = null;
      target.et_msg_code = null;
      target.tv_bind_phone = null;
    }
  }
}
