/*
 * startToMain, shared with other tests, marks the app as already started, waits for Start to
 * launch MainActivity and builds it. The test then checks that the global config and the HTTP
 * prefix point at the StandIn server, and that the bottom grid shows one tab per Constant.iconName
 * entry. Finally it renders the decor view into a PNG. The location set through the baidu.location
 * system property is cleared after each test.
 */
package yf.o2o.customer.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the launcher Start (splash, global config from the stand-in) through
 * to MainActivity, whose screen is saved to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartToMainScreenshot {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /** Runs Start as a returning user (no guide) and opens the MainActivity it starts. */
    public static MainActivity startToMain() {
        // Setting firststart to false in the phone preferences makes Start treat the user as
        // returning and skip the guide.
        RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE)
                .edit().putBoolean("firststart", false).commit();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Wait.until(() -> shadowOf(start).peekNextStartedActivity() != null, 10000);
        Intent main = shadowOf(start).getNextStartedActivity();
        // The test fails here if Start opened anything else, such as Guide.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @After
    public void clearLocation() {
        // System properties last for the whole JVM, so without clearing, a later test would
        // inherit this location.
        System.clearProperty("baidu.location");
    }

    @Test
    public void startShowsMainScreenWithTabs() throws Exception {
        System.setProperty("baidu.location", "28.1968,112.997"); // the device stands in a city the stand-in serves
        MainActivity main = startToMain();
        // Calling start again here only reads baseUrl, and the asserts expect it to equal the
        // address the app took its config from.
        String base = StandIn.start().baseUrl;
        assertEquals(base, AppUtil.getGlobalConfig().baseUrl);
        assertEquals(base + "openx/", ConfigBiz.O2O_HTTP_PREFIX);
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // The grid gets its children after the adapter fills, so the test waits for one child per
        // icon name before reading any titles.
        Wait.until(() -> tabs.getChildCount() == Constant.iconName.length, 5000);
        for (int i = 0; i < Constant.iconName.length; i++) {
            assertEquals(Constant.iconName[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.nav_title)).getText().toString());
        }
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        long shown = System.currentTimeMillis() + 2000; // let the home tab draw what the stand-in sent
        Wait.until(() -> System.currentTimeMillis() > shown, 5000);
        View decor = main.getWindow().getDecorView();
        // The qualifiers w360dp-h640dp-xhdpi give a density of 2, so the window is laid out on a
        // 720 by 1280 pixel screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        // mkdirs creates the target directory when it is missing, which FileOutputStream needs
        // before it can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main screen saved to " + png.getAbsolutePath());
    }
}
