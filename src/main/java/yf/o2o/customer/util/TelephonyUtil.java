/*
 * Static getters for the device fields sent to the server. The three type getters use one
 * HealthConstant value, and getDevType parses it into an Integer.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.jalnedex.o2o.health.api.model.app.HealthConstant;

/**
 * 设备信息：登录、下单、支付时上报给服务端的设备类型、设备码、分辨率与版本。
 */
public class TelephonyUtil {

    private TelephonyUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** 登录设备类型：Android */
    public static String getLoginDevType() {
        return HealthConstant.AppDevType.ANDROID;
    }

    /** 订单来源：Android */
    public static Integer getDevType() {
        // Integer.valueOf throws NumberFormatException if the constant is not decimal text.
        return Integer.valueOf(HealthConstant.AppDevType.ANDROID);
    }

    /** 支付终端类型：Android */
    public static String getPayTerminalType() {
        return HealthConstant.AppDevType.ANDROID;
    }

    /** 设备码 */
    public static String getLoginDevCode(Context context) {
        // Reads ANDROID_ID from the secure settings through the context's ContentResolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 设备分辨率，如 1080*1920 */
    public static String getLoginDevPixel(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Uses the current display metrics, width first, so the values follow the current
        // orientation.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** 设备系统版本 */
    public static String getLoginDevAppVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 应用版本名 */
    public static String getVersionName(Context context) {
        return PackageUtils.getVersionName(context);
    }
}
