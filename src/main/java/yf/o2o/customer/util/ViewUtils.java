/*
 * Static helpers for finding views by id and for showing or hiding the soft keyboard.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 控件查找与软键盘开关。
 */
public class ViewUtils {

    private ViewUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 在parent中按id查找控件，返回值按接收处的类型转换。
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T $(View parent, int id) {
        // The unchecked cast is checked only where the result is used, so a wrong target type
        // fails there with ClassCastException.
        return (T) parent.findViewById(id);
    }

    public static void openSoftInputFromWindow(Context context, View view) {
        // Focus is requested first because the input method opens for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInputFromWindow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
