/*
 * Runs a 60-second CountDownTimer that writes the remaining whole seconds into the button text on
 * each tick. The button stays disabled while the timer runs and is enabled again when it finishes
 * or is stopped. The optional listener receives each second count and the end. Only one timer
 * exists at a time, because starting again first cancels the previous one.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取短信验证码的按钮：startCountDown后按秒倒数（文字为剩余秒数），倒数期间不可点，
 * 结束后恢复可点。
 */
public class CountDownButton extends Button {

    /** 倒计时总时长 */
    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    public interface OnCountDounChangeListener {
        void onEnd(CountDownButton cdb);

        /** time：剩余秒数 */
        void onChange(CountDownButton cdb, long time);
    }

    private CountDownTimer timer;
    private OnCountDounChangeListener listener;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownChangeListener(OnCountDounChangeListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Cancelling the old timer first keeps two timers from writing the text at once.
        stopTimer();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a first tick with about 59990 ms left shows 60 rather than 59.
                long seconds = (millisUntilFinished + 999) / 1000;
                setText(String.valueOf(seconds));
                if (listener != null) {
                    listener.onChange(CountDownButton.this, seconds);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the field means a later stopCountDown finds nothing left to cancel.
                timer = null;
                setEnabled(true);
                if (listener != null) {
                    listener.onEnd(CountDownButton.this);
                }
            }
        }.start();
    }

    /**
     * Only re-enables the button: the last number stays as the text, and onEnd is not called.
     */
    public void stopCountDown() {
        stopTimer();
        setEnabled(true);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
