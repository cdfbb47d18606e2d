/*
 * Drives a CountDownButton and mirrors its state to an IMsgCodeView. The view is disabled when the
 * countdown starts, gets the remaining time as text on each change, and is enabled at the end. The
 * button is kept so that stopCountDown and doDestroy can detach the listener and stop it.
 */
package yf.o2o.customer.presenter;

import android.content.Context;

import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.iview.IMsgCodeView;
import yf.o2o.customer.view.CountDownButton;

/**
 * 获取短信的Presenter
 */

public class MsgCodePresenter extends BasePresenter {
    private IMsgCodeView msgCodeView;
    /**
     * Set by startCountDown; it stays null until then, so stopping earlier does nothing.
     */
    private CountDownButton bt_get_msg_code;

    public MsgCodePresenter(Context context, IMsgCodeView msgCodeView) {
        super(context);
        this.msgCodeView = msgCodeView;

    }

    public void startCountDown(CountDownButton bt_get_msg_code) {
        if (bt_get_msg_code != null) {
            this.bt_get_msg_code = bt_get_msg_code;
            bt_get_msg_code.startCountDown();
            // The view is disabled right after the countdown starts and stays disabled until
            // onEnd.
            msgCodeView.showMsgCodeUnnable();
            bt_get_msg_code.setOnCountDownChangeListener(new CountDownButton.OnCountDounChangeListener() {
                @Override
                public void onEnd(CountDownButton button) {
                    msgCodeView.showMsgCodeEnable();
                }

                @Override
                public void onChange(CountDownButton button, long millisUntilFinished) {
                    // Passes the remaining seconds as text, e.g. 59 becomes "59".
                    msgCodeView.showMsgCodeText((millisUntilFinished + ""));
                }
            });
        }
    }

    public void stopCountDown() {
        if (bt_get_msg_code != null) {
            // The listener is removed first, so any callback fired while stopping no longer
            // reaches the view.
            bt_get_msg_code.setOnCountDownChangeListener(null);
            bt_get_msg_code.stopCountDown();
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Stopping here on destroy keeps countdown callbacks from reaching the view afterwards.
        stopCountDown();
    }
}
