package yf.o2o.customer.app.presenter;

import android.content.Context;

import yf.o2o.customer.app.iview.IMsgCodeView;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.view.CountDownButton;

/**
 * Drives the enabled state and countdown text of the message code button through IMsgCodeView.
 * startCountDown starts the button's timer, disables the view, and forwards each tick and the end
 * of the count to the view. stopCountDown, also run from doDestroy, detaches the listener and
 * stops the timer.
 */
public class MsgCodePresenter extends BasePresenter {
    private IMsgCodeView msgCodeView;
    /**
     * Holds the last button given to startCountDown, so stopCountDown can reach it later; it stays
     * null until then.
     */
    private CountDownButton bt_get_msg_code;

    public MsgCodePresenter(Context context, IMsgCodeView iMsgCodeView) {
        super(context);
        this.msgCodeView = iMsgCodeView;
    }

    /* 开始倒计时 */
    public void startCountDown(CountDownButton bt_get_msg_code) {
        // A null button is ignored and the view state is left as it is.
        if(bt_get_msg_code != null) {
            this.bt_get_msg_code = bt_get_msg_code;
            this.bt_get_msg_code.startCountDown();
            msgCodeView.showMsgCodeUnnable();
            this.bt_get_msg_code.setOnCountDownChangeListener(new CountDownButton.OnCountDounChangeListener() {
                @Override
                public void onEnd(CountDownButton cdb) {
                    msgCodeView.showMsgCodeEnable();
                }

                @Override
                public void onChange(CountDownButton cdb, long time) {
                    // The remaining time is shown as plain text, for example 45 becomes "45".
                    msgCodeView.showMsgCodeText(time+"");
                }
            });
        }
    }

    /* 停止倒计时 */
    public void stopCountDown() {
        if(bt_get_msg_code != null) {
            // The listener is detached before stopping, so a stopped countdown sends no more
            // callbacks to a view that may be gone.
            bt_get_msg_code.setOnCountDownChangeListener(null);
            bt_get_msg_code.stopCountDown();
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Runs after the base cleanup so the timer cannot keep running after the screen is
        // destroyed.
        stopCountDown();
    }
}
