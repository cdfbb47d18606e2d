/*
 * Reads a color value from the context's resources by resource id.
 */
package yf.o2o.customer.util;

import android.content.Context;

public class ResourceUtil {

    public static int getColor(Context context, int resId) {
        return  context.getResources().getColor(resId);
    }
}
