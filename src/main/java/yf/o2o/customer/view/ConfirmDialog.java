/*
 * Builds a two-button confirm dialog from a layout the caller supplies. The constructor sets it
 * with the DialogStyle theme and looks up the four TextViews. The chained setters then change
 * texts or listeners, or hide the cancel button, and each returns the dialog so the calls can be
 * strung together before show().
 */
package yf.o2o.customer.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import yf.o2o.customer.R;

/**
 * 确认对话框：标题、副标题、确定与取消按钮。布局由调用方给出，须含
 * tv_title、tv_sub_title、tv_confirm、tv_cancel 四个TextView。未设监听的按钮点击后关闭对话框。
 */
public class ConfirmDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_sub_title;
    private TextView tv_confirm;
    private TextView tv_cancel;

    public ConfirmDialog(Context context, int layoutId) {
        super(context, R.style.DialogStyle);
        setContentView(layoutId);
        // findViewById gives null for a missing id, so a layout without one of these views fails
        // where that view is first used: below for the buttons, in the matching setter for the
        // titles.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // Both buttons start out only closing the dialog, and this is the default a caller's
        // listener replaces.
        View.OnClickListener dismiss = v -> dismiss();
        tv_confirm.setOnClickListener(dismiss);
        tv_cancel.setOnClickListener(dismiss);
    }

    public ConfirmDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public ConfirmDialog setTitleRes(int resId) {
        tv_title.setText(resId);
        return this;
    }

    public ConfirmDialog setSubTitle(String subTitle) {
        tv_sub_title.setText(subTitle);
        return this;
    }

    public ConfirmDialog setSubTitleRes(int resId) {
        tv_sub_title.setText(resId);
        return this;
    }

    public ConfirmDialog setConfirm(String text) {
        tv_confirm.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmRes(int resId) {
        tv_confirm.setText(resId);
        return this;
    }

    public ConfirmDialog setCancel(String text) {
        tv_cancel.setText(text);
        return this;
    }

    public ConfirmDialog setCancelRes(int resId) {
        tv_cancel.setText(resId);
        return this;
    }

    /**
     * The listener replaces the default dismiss, so it must close the dialog itself if closing is
     * wanted.
     */
    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        tv_confirm.setOnClickListener(listener);
        return this;
    }

    /**
     * The same applies here: after this call, cancel no longer closes the dialog on its own.
     */
    public ConfirmDialog setCancelListener(View.OnClickListener listener) {
        tv_cancel.setOnClickListener(listener);
        return this;
    }

    /**
     * GONE takes the button out of the layout as well as out of sight.
     */
    public ConfirmDialog hideCancel() {
        tv_cancel.setVisibility(View.GONE);
        return this;
    }
}
