/*
 * Checks a push message's custom action end to end under Robolectric. With the main screen up and
 * a store chosen for a fixed location, the click handler is given a message whose extras carry a
 * redirect type and a goods code; it starts MainActivity, and handing that intent to the open main
 * screen makes it start ProDetailActivity for that goods.
 */
package yf.o2o.customer.umeng;

import android.content.Intent;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.app.presenter.JumpLogicPresenter;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** A tapped push message opens the main screen, which opens the message's target. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    @BeforeClass
    public static void server() {
        // The server must be running before the main screen starts loading.
        StandIn.start();
    }

    @After
    public void clearLocation() {
        // The location property is set per test, so it is cleared after each one to keep it out of
        // later tests in the JVM.
        System.clearProperty("baidu.location");
    }

    @Test
    public void pushedGoodsMessageOpensItsProductPage() {
        System.setProperty("baidu.location", "28.1968,112.997"); // a city the stand-in serves
        MainActivity main = startToMain();
        // The store is chosen from the location in the background; the push is handled only once
        // it is known.
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);

        UMessage msg = new UMessage();
        msg.extra = new HashMap<>();
        msg.extra.put(JumpLogicPresenter.REDIRECT_TYPE, "2");
        msg.extra.put(JumpLogicPresenter.REDIRECT_CONTENT, "6013847");
        // Calls the handler directly, in place of a tap on the notification.
        PushHelper.getInstance().notificationClickHandler.dealWithCustomAction(main.getApplication(), msg);

        Intent pushed = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), pushed.getComponent().getClassName());
        main.onNewIntent(pushed); // the main screen is on top: the message comes to it

        // peek leaves the intent in place for the getNextStartedActivity below.
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods arrive as a serialized goods model under "extra_pro".
        assertEquals("6013847", ((O2oHealthAppsGoodsModel) detail.getSerializableExtra("extra_pro")).getGoodsCode());
    }
}
