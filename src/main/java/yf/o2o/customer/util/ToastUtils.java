/*
 * Shows short toasts through one shared static Toast.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示。连续调用时复用同一个Toast，新的提示替换正在显示的提示。
 */
public class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            // The application context is kept instead of the caller's, because the static Toast
            // outlives the screen that first created it.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
