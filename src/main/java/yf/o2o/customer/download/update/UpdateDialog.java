/*
 * Shows an app-update prompt with an update log, a confirm button and, unless the update is
 * forced, a cancel button. Pressing confirm runs the caller's confirm listener and swaps the
 * buttons for an in-progress view. After that, EventBus messages with command 524289 carrying an
 * Integer drive the tip text and progress bar through updateProgress. The setters return this for
 * chaining and write to views bound in the constructor. While a forced update or a download is
 * running, back needs two presses within two seconds, and the second press dismisses the dialog
 * and posts message 458753.
 */
package yf.o2o.customer.download.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;

import yf.o2o.customer.App;
import yf.o2o.customer.R;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.util.ToastUtils;

public class UpdateDialog extends Dialog {
    @BindView(R.id.tv_update_tip)
    TextView tv_update_tip;

    @BindView(R.id.tv_update_log)
    TextView tv_update_log;

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    @Optional
    public void innerListener(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                    // Hiding the buttons and showing tv_in_progress is what lets updateProgress
                    // act, since it ignores updates while tv_in_progress is GONE.
                    tv_confirm.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    tv_in_progress.setVisibility(View.VISIBLE);
                    break;

                case R.id.tv_cancel:
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                    break;
            }
    }

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_in_process)
    TextView tv_in_progress;

    @BindView(R.id.pb_indicator)
    ProgressBar pb_indicator;

    @BindString(R.string.update_app_advice_tip)
    String str_update_app_advice_tip;
    @BindString(R.string.update_app_force_tip)
    String str_update_app_force_tip;
    @BindString(R.string.update_app_prgress)
    String str_update_app_prgress;
    @BindString(R.string.toast_exit_app)
    String str_toast_exit_app;

    public UpdateDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public UpdateDialog(Context context, int style) {
        super(context, style);
        setContentView(R.layout.dialog_check_version);
        // Binding has to come before any setter or the key listener touches the view and string
        // fields.
        ButterKnife.bind(this);
        // Registers for EventBus progress messages; onStop unregisters when the dialog is
        // dismissed and onStart registers again when it is shown.
        EventBus.getDefault().register(this);
        // Set so that onStart, which runs when the dialog is first shown, does not register a
        // second time.
        registered = true;
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        // During a forced update or a running download, back must be pressed twice within 2s to exit
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()
                    && (isForceUpdate||isInProgress)) {
                // Example: a press at t=10000 shows the toast and sets exitTime; a press at
                // t=11500 is within 2000 ms and exits, while one at t=12500 shows the toast again.
                // Because exitTime starts at 0, the first press only shows the toast.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.showToast(App.app, str_toast_exit_app);
                    exitTime = System.currentTimeMillis();
                } else {
                    dismiss();
                    EventBus.getDefault().post(
                            new EventBusMessage(458753, null));
                }
                // Returning true keeps the dialog's default back handling from cancelling it; in
                // every other case false lets that handling run.
                return true;
            }
            return false;
        });
    }
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private long exitTime = 0;
    private boolean isForceUpdate = false;
    private boolean isInProgress = false;
    private boolean registered = false;

    @Override
    protected void onStart() {
        super.onStart();
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }

    /**
     * Besides the button layout, a forced update makes the key listener require a double back
     * press.
     */
    public UpdateDialog setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        if (isForceUpdate) {
            tv_update_tip.setText(str_update_app_force_tip);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_update_tip.setText(str_update_app_advice_tip);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public UpdateDialog setUpdateLog(String updateLog) {
        // Html.fromHtml renders markup in the log text instead of showing tags literally.
        tv_update_log.setText(Html.fromHtml(updateLog));
        return this;
    }

    public UpdateDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public UpdateDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public void onEventMainThread(EventBusMessage msg) {
        // Only Integer payloads pass, which the int cast below relies on.
        if (msg != null && msg.obj != null && msg.obj instanceof Integer) {
            if (524289 == msg.cmd) {
                int progress = (int) msg.obj;
                updateProgress(progress);
            }
        }
    }

    private void updateProgress(int progress) {
        // Progress is ignored until confirm has been pressed, and isInProgress turns true on the
        // first update accepted after that.
        if (tv_in_progress != null && View.GONE != tv_in_progress.getVisibility()) {
            isInProgress = true;
            // Clamped to 0..100, so 130 shows as 100 and -5 as 0 in both the formatted tip and the
            // bar.
            if (progress > 100) {
                progress = 100;
            }
            if(progress<0){
                progress=0;
            }
            tv_update_tip.setText(String.format(str_update_app_prgress,progress));
            pb_indicator.setProgress(progress);
        }
    }
}
