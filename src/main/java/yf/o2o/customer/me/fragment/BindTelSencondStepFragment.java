/*
 * Runs the second step of changing the bound phone: the customer types a new number, requests a
 * verification code for it, enters the code and submits both. Two text watchers keep the buttons
 * in step with the input: a valid number enables the code button and a valid code enables Next.
 * Clicks go to the bind-phone presenter, while the message-code presenter runs the countdown on
 * the code button. The presenter's bindSuccess or bindFail callback then shows its message, and
 * success opens LoginActivity.
 */
package yf.o2o.customer.me.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

import yf.app.libs.Utils.RegexMatcheUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IMsgCodeView;
import yf.o2o.customer.app.presenter.MsgCodePresenter;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IBindTelView;
import yf.o2o.customer.me.presenter.BindTelPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.CountDownButton;

public class BindTelSencondStepFragment extends BaseLazyFragment implements IMsgCodeView, IBindTelView {
  @BindView(R.id.bt_get_msg_code) CountDownButton bt_get_msg_code;
  @BindView(R.id.et_new_tel) EditText et_new_tel;
  @BindView(R.id.et_msg_code) EditText et_msg_code;
  @BindView(R.id.bt_next) Button bt_next;
  @BindString(R.string.bt_get_msg_code) String str_get_msg_code;
  @BindString(R.string.toast_phone_fail) String str_toast_phone_fail;

  @BindColor(R.color.main_color) int color_main;
  @BindColor(R.color.white) int color_white;
  private MsgCodePresenter msgCodePresenter;
  private BindTelPresenter bindTelPresenter;
  private Unbinder unbinder;

  @Override protected int setContentViewId() {
    return R.layout.fragment_layout_me_bind_tel_sencond;
  }

  @Override protected void initView() {
    unbinder = ButterKnife.bind(this, mView);
    //presenters
    msgCodePresenter = new MsgCodePresenter(context, this);
    bindTelPresenter = new BindTelPresenter(context, this);
    //设置et_new_tel监听
    et_new_tel.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        //实时检测电话号码输入框并根据具体情况更新ui
        if (RegexMatcheUtil.isPhone(charSequence.toString())) {
          showMsgCodeEnable();
        } else {
          showMsgCodeUnnable();
        }
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });

    //设置et_msg_code监听
    et_msg_code.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        //如果短信验证码格式正确，则使下一步按钮可以点击，否则不可以点击
        if (RegexMatcheUtil.isMsgCode(s.toString())) {
          bt_next.setEnabled(true);
        } else {
          bt_next.setEnabled(false);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick({R.id.bt_get_msg_code, R.id.bt_next}) public void click(View view) {
    switch (view.getId()) {
      // Sends the number field as typed; the phone watcher disables this button whenever isPhone
      // rejects the current text. The countdown then blocks another click while it runs.
      case R.id.bt_get_msg_code:
        //获取验证码
        bindTelPresenter.getMsgCode(et_new_tel.getText().toString());
        //更新按钮操作:倒计时期间不能再次点击
        msgCodePresenter.startCountDown(bt_get_msg_code);
        break;
      case R.id.bt_next:
        // The number is checked again because Next depends only on the code field; an invalid
        // number shows str_toast_phone_fail and nothing is submitted.
        String newPhone = et_new_tel.getText().toString();
        String newPhoneMsgCode = et_msg_code.getText().toString();
        //提交绑定电话（下一步）
        //手机号码是否有效
        if (RegexMatcheUtil.isPhone(newPhone)) {
          //有效
          //提交更换手机号码
          bindTelPresenter.updatePhone(newPhone, newPhoneMsgCode);
        } else {
          //手机号码无效

          //提示
          ToastUtils.showToast(context, str_toast_phone_fail);
        }
        break;
      default:
        break;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (msgCodePresenter != null) msgCodePresenter.doDestroy();
    if (bindTelPresenter != null) bindTelPresenter.doDestroy();
    // The countdown is stopped before unbinding, because unbind nulls bt_get_msg_code.
    if (bt_get_msg_code != null) bt_get_msg_code.stopCountDown();
    if (unbinder != null) unbinder.unbind();
  }

  @Override public void showMsgCodeEnable() {
    bt_get_msg_code.setEnabled(true);
    bt_get_msg_code.setText(str_get_msg_code);
    bt_get_msg_code.setTextColor(color_main);
  }

  /**
   * Only the enabled state and colour change; the label keeps its last text, such as a countdown
   * value.
   */
  @Override public void showMsgCodeUnnable() {
    bt_get_msg_code.setEnabled(false);
    bt_get_msg_code.setTextColor(color_white);
  }

  @Override public void showMsgCodeText(String msgCode) {
    bt_get_msg_code.setText(msgCode);
  }

  /**
   * Nothing happens here; this step reacts through bindSuccess and bindFail instead.
   */
  @Override public void onSuccess(ReturnMessageModel model) {

  }

  @Override public void onFail(ReturnMessageModel model) {

  }

  @Override public void bindSuccess(String msg) {
    ToastUtils.showToast(context, msg);
    // Starts the login screen; this fragment and its activity are not finished here.
    startActivity(new Intent(context, LoginActivity.class));
  }

  @Override public void bindFail(String msg) {
    ToastUtils.showToast(context, msg);
  }
}
