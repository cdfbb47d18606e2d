package yf.o2o.customer.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.home.activity.ConsultActivity;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.util.scanner.CaptureActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/**
 * Home tab on a device in 长沙 (五一广场): the nearest store's home data, pull to refresh and the
 * specials' 更多, the QR scan from the title bar (after the camera permission) and the consult shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @After
    public void device() {
        System.clearProperty("baidu.location");
    }

    /** The main screen with the home tab filled for the store nearest the device. */
    static MainActivity homeAt(String latLng, String storeCode) {
        System.setProperty("baidu.location", latLng);
        MainActivity main = startToMain();
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        assertEquals(storeCode, AppUtil.getStoreInfo().getStoreCode());
        return main;
    }

    static HomeFragment2 home(MainActivity main) {
        return (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[0]);
    }

    /** A 640x480 NV21 preview frame, white, with the QR code of text in it (none for null). */
    private static byte[] frame(String text) throws Exception {
        return frame(text, BarcodeFormat.QR_CODE);
    }

    /** A frame with the code of text in the format (a goods' EAN-13 label: its check digit must hold). */
    private static byte[] frame(String text, BarcodeFormat format) throws Exception {
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, 640 * 480, nv21.length, (byte) 0x80);
        if (text != null) {
            BitMatrix qr = new MultiFormatWriter().encode(text, format, 300, 300);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    if (qr.get(x, y)) {
                        nv21[(y + 90) * 640 + x + 170] = 0;
                    }
                }
            }
        }
        return nv21;
    }

    @Test
    public void nearestStoreFillsHomeAndScannedBarcodeOpensItsGoods() throws Exception {
        MainActivity main = homeAt("28.1968,112.997", "5857");
        Wait.until(() -> ((TextView) main.findViewById(R.id.tv_current_addr)).getText().toString()
                .equals("送货至：湖南省长沙市芙蓉区五一大道368号"), 10000);
        // the store's timed specials
        Wait.until(() -> {
            RecyclerView specials = main.findViewById(R.id.tj_recycler_view);
            return specials != null && specials.getAdapter().getItemCount() == 3;
        }, 10000);

        // scrolling down (nudging back up a little at the end of the list) pages in the
        // categories, the ad topics and then the recommendations
        RecyclerView list = main.findViewById(R.id.rv_home);
        List<HomeModel> models = ReflectionHelpers.getField(home(main), "homeModels");
        // recommendations come six at a time, the next page after the last goods shown: all nine of the store's goods in stock
        List<O2oHealthAppsGoodsModel> recommends = models.get(HomeModel.TYPE_HOME_RECOMMEND).recommendProModel;
        Wait.until(() -> {
            list.scrollBy(0, -100);
            list.scrollBy(0, 300);
            return recommends.size() >= 9;
        }, 40000);
        List<String> codes = new ArrayList<>();
        for (O2oHealthAppsGoodsModel g : recommends) {
            codes.add(g.getGoodsCode());
        }
        assertEquals(Arrays.asList("6013847", "1002179", "1007052", "2004120", "3001001", "3002005", "4001003", "4002008", "9000001"), codes);
        assertEquals(4, models.get(HomeModel.TYPE_HOME_GOODS_CATEGORY).goodsCategoryModels.size());
        assertEquals(3, models.get(HomeModel.TYPE_HOME_ADS_LIST).bottomADModels.size());

        main.findViewById(R.id.iv_2code).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // the scanner asks for the camera first; denied, it closes
        CaptureActivity denied = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertNull(ReflectionHelpers.getField(denied, "camera"));
        denied.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        // allowed: back from the system's permission dialog, it opens the camera
        ActivityController<CaptureActivity> allowed = Robolectric.buildActivity(CaptureActivity.class, scan).setup();
        for (int dialogs = 0; dialogs < 2; dialogs++) {
            assertTrue(shadowOf(main).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        allowed.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        CaptureActivity capture = allowed.pause().resume().get();
        Camera camera = ReflectionHelpers.getField(capture, "camera");

        // a frame with no code in sight: the scanner keeps looking
        shadowOf(camera).invokePreviewCallback(frame(null));
        long until = System.currentTimeMillis() + 500;
        Wait.until(() -> System.currentTimeMillis() > until, 2000);
        assertFalse(capture.isFinishing());

        shadowOf(camera).invokePreviewCallback(frame("6901234567014", BarcodeFormat.EAN_13));
        Wait.until(capture::isFinishing, 5000);
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6013847", ((O2oHealthAppsGoodsModel) detail.getSerializableExtra("extra_pro")).getGoodsCode());

        // a code the store does not sell is refused
        capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf((Camera) ReflectionHelpers.getField(capture, "camera")).invokePreviewCallback(frame("1234567890"));
        Wait.until(() -> "找不到对应商品".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The specials row, found afresh in the list (a refresh may bind it to another holder). */
    private static RecyclerView specials(MainActivity main) {
        return main.findViewById(R.id.tj_recycler_view);
    }

    @Test
    public void pullToRefreshKeepsSpecialsAndPagingAndMoreOpensThePromotion() {
        MainActivity main = homeAt("28.1968,112.997", "5857");
        Wait.until(() -> specials(main) != null && specials(main).getAdapter().getItemCount() == 3
                && specials(main).getChildCount() > 0, 10000);
        int height = specials(main).getHeight();
        int shown = specials(main).getChildCount();

        // pull to refresh: the specials row shows its goods again at its height
        home(main).onRefresh();
        Wait.until(() -> !((SwipeRefreshLayout) main.findViewById(R.id.srl_home)).isRefreshing(), 10000);
        long settled = System.currentTimeMillis() + 1000;
        Wait.until(() -> System.currentTimeMillis() > settled, 3000);
        assertEquals(shown, specials(main).getChildCount());
        assertEquals(height, specials(main).getHeight());

        // and paging on scrolling down loads the rows below again
        RecyclerView list = main.findViewById(R.id.rv_home);
        List<HomeModel> models = ReflectionHelpers.getField(home(main), "homeModels");
        Wait.until(() -> {
            list.scrollBy(0, -100);
            list.scrollBy(0, 300);
            return !models.get(HomeModel.TYPE_HOME_RECOMMEND).recommendProModel.isEmpty();
        }, 40000);

        // 更多 opens the page of the specials' promotion
        list.scrollToPosition(HomeModel.TYPE_HOME_TIME_SPECIAL);
        Wait.until(() -> main.findViewById(R.id.tv_more) != null, 5000);
        main.findViewById(R.id.tv_more).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreProActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(H5UrlBiz.makePromotionUrl("P002"), page.getStringExtra("url_address"));

        // the specials' countdown ticks while the home screen is there, and stops once it is gone
        TextView seconds = main.findViewById(R.id.tv_time_second);
        String shownNow = seconds.getText().toString();
        Wait.until(() -> !seconds.getText().toString().equals(shownNow), 3000);
        main.getSupportFragmentManager().beginTransaction().remove(home(main)).commitNow();
        String left = seconds.getText().toString();
        long later = System.currentTimeMillis() + 2500;
        Wait.until(() -> System.currentTimeMillis() > later, 4000);
        assertEquals(left, seconds.getText().toString());
    }

    @Test
    public void consultShortcutCallsThePharmacist() {
        MainActivity main = homeAt("28.1968,112.997", "5857");
        Wait.until(() -> main.findViewById(R.id.ll_consultant) != null, 5000);
        main.findViewById(R.id.ll_consultant).performClick();
        Intent consult = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), consult.getComponent().getClassName());
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class, consult).setup().get();
        activity.findViewById(R.id.bt_prompt).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + activity.getString(R.string.consult_tell), call.getDataString());
    }
}
