/*
 * Phone-number login screen: the user types a phone number, requests an SMS code, types the code
 * and logs in. Text-change callbacks enable the code and login buttons by regex checks. click
 * sends requests to LoginPresenter and starts the button countdown through MsgCodePresenter, and
 * both presenters call back through the ILoginView and IMsgCodeView methods. On success it posts
 * LOGIN_SUCCESS, and for a caller other than FROM_OTHER also posts the caller's code, on EventBus,
 * then finishes. A global layout listener detects the soft keyboard opening or closing, then
 * scrolls the content and animates the logo and back button.
 */
package yf.o2o.customer.me.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.pc.ioc.event.EventBus;

import yf.app.libs.Utils.DisplayUtil;
import yf.app.libs.Utils.RegexMatcheUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.app.iview.IMsgCodeView;
import yf.o2o.customer.app.presenter.MsgCodePresenter;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.db.model.UserModel;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.me.iview.ILoginView;
import yf.o2o.customer.me.presenter.LoginPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.AbScrollView;
import yf.o2o.customer.view.ConfirmDialog;
import yf.o2o.customer.view.CountDownButton;
import yf.o2o.customer.view.PromptLayout;

public class LoginActivity extends BaseActivity implements ILoginView,IMsgCodeView {
    /**
     * The FROM_* value travels in this extra and, after a successful login, is posted back on
     * EventBus so the calling screen can react.
     */
    public static final String EXTRA_FROM = "extra_from";
    /**
     * 购物车
     */
    public static final int FROM_CART = 2;
    /**
     * 我的
     */
    public static final int FROM_ME = 3;
    /**
     * 其他
     */
    public static final int FROM_OTHER = 10;

    /**
     * The string itself is the event object posted on success, so subscribers match on this value.
     */
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String LOGIN_FAIL = "login_fail";

    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.bt_get_msg_code)
    CountDownButton bt_get_msg_code;
    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.sv_content)
    AbScrollView sv_content;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.prompt)
    PromptLayout prompt;

    @BindColor(R.color.white)
    int color_white;
    @BindColor(R.color.main_color)
    int color_main;

    @BindString(R.string.loading_login)
    String str_loading_login;

    private MsgCodePresenter msgCodePresenter;
    private LoginPresenter loginPresenter;

    @Override
    protected int setContentView() {
        return R.layout.activity_layout_me_login;
    }

    /**
     * initView reads the extra back and uses FROM_OTHER when it is absent.
     */
    public static void startActivity(Context context, int from) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    //来源
    private int from;

    @OnTextChanged(R.id.et_tel)
    public void telChanged(CharSequence s) {
        // Runs on every edit, so deleting one digit of a valid number disables the button again
        // and turns its text white.
        if (RegexMatcheUtil.isPhone(s.toString())) {
            bt_get_msg_code.setEnabled(true);
            bt_get_msg_code.setTextColor(color_main);
        } else {
            bt_get_msg_code.setEnabled(false);
            bt_get_msg_code.setTextColor(color_white);
        }
    }

    @OnTextChanged(R.id.et_msg)
    public void msgChanged(CharSequence s) {
        // Only the code format is checked here; the phone field is not rechecked before enabling
        // login.
        if (RegexMatcheUtil.isMsgCode(s.toString()))
            bt_login.setEnabled(true);
        else
            bt_login.setEnabled(false);
    }


    @Override
    protected void initView() {
        from = getIntent().getIntExtra(EXTRA_FROM, FROM_OTHER);

        // The prompt is created against the window's decor view before showLoading can use it.
        prompt.create(getWindow().getDecorView());
        msgCodePresenter = new MsgCodePresenter(context, this);
        loginPresenter = new LoginPresenter(context, this);

        // This listener is registered once here and removed in finish.
        sv_content.getViewTreeObserver().addOnGlobalLayoutListener(softKeyChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 199 is scaled by DisplayUtil for this screen.
        scrollHeight = (int) DisplayUtil.getDimensionY(context, 199);
        // With no current address, the keyboard is kept hidden and a dialog is shown; confirm
        // opens the address screen without finishing, so onResume runs again on return and checks
        // again.
        if (AppUtil.getCurrentAddr() == null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            final ConfirmDialog confirmDialog = new ConfirmDialog(this, R.layout.dialog_permission_settings);
            confirmDialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only ACTION_UP is handled, so one back press finishes once rather than on both
                // key down and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()) {
                    confirmDialog.dismiss();
                    finish();
                    return true;
                }
                return false;
            });
            // Touching outside cannot dismiss the dialog, so the user must confirm, cancel or
            // press back.
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setTitleRes(R.string.locate_fail_title)
                    .setSubTitleRes(R.string.locate_fail_tip)
                    .setConfirmRes(R.string.locate_fail_ok)
                    .setCancelRes(R.string.cancel)
                    .setConfirmListener(v -> {
                        confirmDialog.dismiss();
                        LocMyAddrActivity.startActivityFromHome(LoginActivity.this);
                    })
                    .setCancelListener(v -> {
                        confirmDialog.dismiss();
                        finish();
                    }).show();
        }else{
            // Resize mode shrinks the window when the keyboard shows, which triggers the global
            // layout listener; the keyboard is opened on et_tel 500 ms later.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            et_tel.postDelayed(()-> ViewUtils.openSoftInputFromWindow(LoginActivity.this, et_tel),500);
        }
    }


    @OnClick({R.id.bt_get_msg_code, R.id.bt_login, R.id.fl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.fl_back://返回
                finish();
                break;
            case R.id.bt_get_msg_code:
                // The presenter gets the raw text; the button could only be pressed after
                // telChanged saw the text match isPhone.
                loginPresenter.getMsgCode(et_tel.getText().toString());
                msgCodePresenter.startCountDown(bt_get_msg_code);
                // Focus moves to the code field so the user can type the SMS code next.
                et_msg.requestFocus();
                break;
            case R.id.bt_login:
                loginPresenter.login(et_tel.getText().toString(), et_msg.getText().toString());
                break;
        }
    }


    @Override
    public void loginFail(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void loginSuccess(UserModel user) {
        // The customer code is passed to ConfigBiz.confHead before any event is posted.
        ConfigBiz.confHead(user.customerCode, null, null, null);
        //登陆成功
        EventBus.getDefault().post(LOGIN_SUCCESS);
        // from is posted as a boxed Integer; for example FROM_CART posts 2, while FROM_OTHER posts
        // only LOGIN_SUCCESS.
        if (from != FROM_OTHER) {
            //通知来源页面登陆成功
            EventBus.getDefault().post(from);
        }
        finish();
    }

    @Override
    public void loginToast(String toast) {
        // Sticky posting keeps the message available to a subscriber that registers after this
        // screen finishes.
        EventBus.getDefault().postSticky(new EventBusMessage(1048577, toast));
    }

    @Override
    public void showMsgCodeEnable() {
        bt_get_msg_code.setEnabled(true);
        // Restores the label from resources, because showMsgCodeText replaced it during the
        // countdown.
        bt_get_msg_code.setText(getResources().getString(R.string.bt_get_msg_code));
        bt_get_msg_code.setTextColor(color_main);
    }

    @Override
    public void showMsgCodeUnnable() {
        bt_get_msg_code.setEnabled(false);
        bt_get_msg_code.setTextColor(color_white);
    }

    @Override
    public void showMsgCodeText(String text) {
        bt_get_msg_code.setText(text);
    }


    @Override
    public void showLoading() {
        prompt.showPromptLoading(str_loading_login);
    }

    @Override
    public void hideLoading() {
        prompt.hidePromptLoading();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an activity destroyed before initView created the presenters; the
        // countdown is stopped so it no longer updates the button.
        super.onDestroy();
        if (msgCodePresenter != null)
            msgCodePresenter.doDestroy();
        if (loginPresenter != null)
            loginPresenter.doDestroy();
        if (bt_get_msg_code != null)
            bt_get_msg_code.stopCountDown();
    }

    @Override
    public void finish() {
        super.finish();
        // Removing the listener stops keyboard animations during exit; the keyboard is hidden for
        // both fields because either may hold focus.
        sv_content.getViewTreeObserver().removeGlobalOnLayoutListener(softKeyChangeListener);
        if (et_msg != null) {
            ViewUtils.hideSoftInputFromWindow(this, et_msg);
        }
        if (et_tel != null) {
            ViewUtils.hideSoftInputFromWindow(this, et_tel);
        }
    }

    //********************************【键盘开关监听】***************************************
    private int scrollHeight;
    /**
     * 键盘高度
     */
    private int heightDifference;
    /**
     * Half the keyboard height, saved when it opens so closing scrolls back by the same amount.
     */
    private int softHeight;
    /**
     * Last seen keyboard state, starting closed; layout passes that do not change the state return
     * early.
     */
    private boolean softOpen;

    private ViewTreeObserver.OnGlobalLayoutListener softKeyChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            //计算出可见屏幕的高度
            Rect r = new Rect();
            // The visible frame excludes the area covered by the keyboard.
            sv_content.getWindowVisibleDisplayFrame(r);
            //获得屏幕整体的高度
            int screenHeight = sv_content.getRootView().getHeight();
            //获得键盘高度
            heightDifference = screenHeight - (r.bottom - r.top);

            // Example: root height 1920 and visible height 1100 give a difference of 820, above
            // 640, so the keyboard counts as open; visible 1800 gives 120, so it counts as closed.
            boolean open = heightDifference > (screenHeight / 3);
            if (open == softOpen) return;
            softOpen = open;
            if (open) {//说明键盘打开
                // With a difference of 820, softHeight is 410 and doScroll gets (0, -410); on
                // close it gets (-410, 0).
                softHeight = heightDifference / 2;
                sv_content.doScroll(0, -softHeight);
                // The logo moves down by scrollHeight and the back button by twice that, both over
                // 500 ms, while the logo shrinks to 80%.
                ObjectAnimator animator = ObjectAnimator.ofFloat(iv_logo, "translationY", 0, scrollHeight);
                ObjectAnimator animatorBack = ObjectAnimator.ofFloat(fl_back, "translationY", 0, scrollHeight * 2);
                animator.setDuration(500).start();
                animatorBack.setDuration(500).start();

                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(iv_logo, "scaleX", 1.0f, 0.8f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(iv_logo, "scaleY", 1.0f, 0.8f);
                scaleYAnimator.setDuration(500).start();
                scaleXAnimator.setDuration(500).start();
            } else {//键盘已关闭
                // Uses softHeight saved at open, not the current difference, so the scroll is
                // reversed by the same amount.
                sv_content.doScroll(-softHeight, 0);
                // The closing animation starts from the offset position and returns to no
                // offset. It assumes the logo was moved by scrollHeight when the keyboard
                // opened.
                ObjectAnimator animator = ObjectAnimator.ofFloat(iv_logo, "translationY", scrollHeight, 0);
                ObjectAnimator animatorBack = ObjectAnimator.ofFloat(fl_back, "translationY", scrollHeight * 2, 0);
                animator.setDuration(500).start();
                animatorBack.setDuration(500).start();

                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(iv_logo, "scaleX", 0.8f, 1.0f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(iv_logo, "scaleY", 0.8f, 1.0f);
                scaleXAnimator.setDuration(500).start();
                scaleYAnimator.setDuration(500).start();
            }
        }
    };
}
