package yf.app.libs.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Scales sizes given on the 720x1280 px design to the current screen.
 */
public class DisplayUtil {

    public static final float DESIGN_WIDTH = 720f;
    public static final float DESIGN_HEIGHT = 1280f;

    /** A horizontal design size in px on this screen. */
    public static float getDimensionX(Context context, int size) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // On a 1080 px wide screen, a design size of 100 gives 150 px. The width is taken in the
        // current orientation.
        return size * dm.widthPixels / DESIGN_WIDTH;
    }

    /** A vertical design size in px on this screen. */
    public static float getDimensionY(Context context, int size) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return size * dm.heightPixels / DESIGN_HEIGHT;
    }
}
