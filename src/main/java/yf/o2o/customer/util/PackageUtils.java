/*
 * Reads this app's version name, mapping both a null name and a missing package to an empty
 * string.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本应用的包信息。
 */
public class PackageUtils {

    private PackageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** 应用版本名，取不到时为空串 */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
