/*
 * Runs the first step of changing the bound phone: it shows the customer's current number, lets
 * them request a verification code and submit it, and switches the host BindTelActivity to the
 * next fragment once onSuccess is called. initView binds the views and creates three presenters
 * that call back into this fragment's view interfaces: the user presenter reports login state, the
 * message-code presenter drives the countdown text on the code button, and the bind-phone
 * presenter sends the code request and the verification. The Next button is enabled only while the
 * typed code matches the message-code pattern.
 */
package yf.o2o.customer.me.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.app.libs.Utils.RegexMatcheUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IMsgCodeView;
import yf.o2o.customer.app.presenter.MsgCodePresenter;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.me.activity.BindTelActivity;
import yf.o2o.customer.me.iview.IBindTelView;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.BindTelPresenter;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.CountDownButton;

public class BindTelFirstStepFragment extends BaseLazyFragment implements TextWatcher, IBindTelView, IUserView,
    IMsgCodeView {
  @BindView(R.id.bt_get_msg_code) CountDownButton bt_get_msg_code;
  @BindView(R.id.et_msg_code) EditText et_msg_code;
  @BindView(R.id.tv_bind_phone) TextView tv_bind_phone;
  @BindView(R.id.bt_next) Button bt_next;
  @BindString(R.string.bt_get_msg_code) String str_get_msg_code;
  @BindColor(R.color.main_color) int color_main;
  @BindColor(R.color.white) int color_white;
  @BindString(R.string.hint_bind_tel_current_tel) String str_hint_bind_tel_current_tel;
  private UserPresenter userPresenter;
  private MsgCodePresenter msgCodePresenter;
  private BindTelPresenter bindTelPresenter;
  private Unbinder unbinder;

  @Override protected void initView() {
    // Binding comes first because the presenter callbacks and the text watcher below use the bound
    // views.
    unbinder = ButterKnife.bind(this, mView);
    //presenters
    bindTelPresenter = new BindTelPresenter(context, this);
    userPresenter = new UserPresenter(context, this);
    msgCodePresenter = new MsgCodePresenter(context, this);

    // The login-state answer arrives in showLogin or showUnLogin, which fill the current-number
    // label.
    userPresenter.doLogin(9002);
    et_msg_code.addTextChangedListener(this);
  }

  @OnClick({R.id.bt_get_msg_code, R.id.bt_next}) public void click(View view) {
    switch (view.getId()) {
      case R.id.bt_get_msg_code:
        bindTelPresenter.getMsgCodeForUser();
        // The countdown starts as soon as the request is sent, regardless of its outcome.
        msgCodePresenter.startCountDown(bt_get_msg_code);
        break;
      case R.id.bt_next:
        // Submits the code field as typed; the button is clickable only after onTextChanged has
        // seen a matching code.
        bindTelPresenter.verifyPhoneForUser(et_msg_code.getText().toString());
        break;
      default:
        break;
    }
  }

  @Override protected int setContentViewId() {
    return R.layout.fragment_layout_me_bind_tel_first;
  }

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

  /**
   * Index 1 of FRAGMENT_FLAG selects the second step; the cast requires this fragment to be hosted
   * by BindTelActivity.
   */
  @Override public void onSuccess(ReturnMessageModel model) {
    //切换fragment
    ((BindTelActivity) getActivity()).changeFragment(BindTelActivity.FRAGMENT_FLAG[1]);
  }

  @Override public void onFail(ReturnMessageModel model) {
    //提示验证失败
    ToastUtils.showToast(context, model.getErrmsg());
  }

  /**
   * Presenters are released before unbind, so the view fields are still set while that happens.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (bindTelPresenter != null) bindTelPresenter.doDestroy();
    if (userPresenter != null) userPresenter.doDestroy();
    if (msgCodePresenter != null) msgCodePresenter.doDestroy();
    if (unbinder != null) unbinder.unbind();
  }

  @Override public void showUnLogin(int fucFlag) {
    //未登录
    tv_bind_phone.setText("");
  }

  @Override public void showLogin(O2oHealthVipCustomerModel user, int fucFlag) {
    // The code button is enabled once a logged-in customer is known.
    showMsgCodeEnable();
    // With no phone on record the label is blanked instead of formatting null into the hint, which
    // would show the text "null".
    if (user.getMobilePhone() != null) {
      tv_bind_phone.setText(String.format(str_hint_bind_tel_current_tel, user.getMobilePhone()));
    } else {
      tv_bind_phone.setText("");
    }
  }

  @Override
  public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v,
      int[] start_location, O2oHealthAppsGoodsModel model) {

  }

  @Override public void showMsgCodeEnable() {
    // Enabling happens before the finishing check, so the enabled state changes even while the
    // page closes; only the text and colour updates are skipped.
    bt_get_msg_code.setEnabled(true);
    //  如果页面已经关闭，那么不执行更新UI操作
    if (getActivity() == null || getActivity().isFinishing()) return;
    bt_get_msg_code.setText(str_get_msg_code);
    bt_get_msg_code.setTextColor(color_main);
  }

  @Override public void showMsgCodeUnnable() {
    bt_get_msg_code.setEnabled(false);
    //  如果页面已经关闭，那么不执行更新UI操作
    if (getActivity() == null || getActivity().isFinishing()) return;
    bt_get_msg_code.setTextColor(color_white);
  }

  @Override public void showMsgCodeText(String text) {
    bt_get_msg_code.setText(text);
  }

  @Override public void bindSuccess(String msg) {

  }

  @Override public void bindFail(String msg) {

  }
}
