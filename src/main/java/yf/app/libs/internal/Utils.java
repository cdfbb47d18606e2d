package yf.app.libs.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package information of the running app.
 */
public class Utils {

    /** The app's versionCode as text, "" when the package cannot be read. */
    public static String getAPKVersionCode(Context context) {
        try {
            // This is the integer versionCode, not versionName. A code of 12 gives "12".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
