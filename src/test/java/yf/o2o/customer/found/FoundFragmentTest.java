package yf.o2o.customer.found;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.HealthServer;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.app.presenter.H5InterfacePresenter;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.promotion.view.CouponDialog;
import yf.o2o.customer.testsupport.H5Page;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

@RunWith(RobolectricTestRunner.class)
public class FoundFragmentTest {
    /**
     * Kept so tests can inspect the server's data, such as the coupons recorded per customer.
     */
    private static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /** The device stands at 麓山南路 (store 6369). */
    @Before
    public void device() {
        // Set before each test and cleared after it, so the fixed location does not leak into
        // other test classes.
        System.setProperty("baidu.location", "28.1735,112.9388");
    }

    @After
    public void leave() {
        System.clearProperty("baidu.location");
    }

    /** The main screen once the store of the place is known. */
    private static MainActivity home() {
        MainActivity main = startToMain();
        // The store is known only after location and store lookup finish, which the tiles' URLs
        // need.
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        return main;
    }

    /** Opens the found tab and taps one of its tiles. */
    private static StoreProActivity openTile(MainActivity main, int tile) {
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // Index 1 is the found tab, matching Constant.iconName[1] below.
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        Wait.until(() -> true, 0);
        Fragment found = main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[1]);
        found.getView().findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreProActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is only recorded, so the page is built from it here to inspect its
        // WebView.
        return Robolectric.buildActivity(StoreProActivity.class, intent).setup().get();
    }

    private static String title(StoreProActivity page) {
        return ((TextView) page.findViewById(R.id.baseTitleBar).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The pages the stand-in serves at those URLs list the promotions and coupons, their links calling the page bridge. */
    @Test
    public void tilesOpenStoreGoodsAndCouponPages() throws Exception {
        MainActivity main = home();
        StoreProActivity store = openTile(main, R.id.ll_type_activity);
        String listUrl = shadowOf((WebView) store.findViewById(R.id.ll_content)).getLastLoadedUrl();
        assertEquals(H5UrlBiz.makePromotionListUrl(), listUrl);
        assertEquals(store.getString(R.string.store_pro_title), title(store));
        String list = H5Page.fetch(listUrl);
        assertTrue(list.contains("全场满50减5") && list.contains("限时特惠"));
        // The list page's links call exactly one bridge method: opening the coupon list of
        // promotion P001.
        assertEquals(Collections.singletonList("openGetCouponList('P001')"), H5Page.bridgeCalls(list, H5InterfacePresenter.class));
        // a promotion's link is the app's own address of its detail page, which lists its goods at the store
        Matcher link = Pattern.compile("href=\"(detail\\.html[^\"]*promotionCode=P002)\"").matcher(list);
        assertTrue(link.find());
        // The href is relative and HTML-escaped, so &amp; is turned back into & and the path is
        // resolved against the list URL before comparing.
        String detailUrl = new URL(new URL(listUrl), link.group(1).replace("&amp;", "&")).toString();
        assertEquals(H5UrlBiz.makePromotionUrl("P002"), detailUrl);
        // The detail page asks the bridge for three goods details and the cart, in page order.
        assertEquals(Arrays.asList("goodDetail('6013847','1')", "goodDetail('2004120','1')", "goodDetail('4002008','1')", "cart()"),
                H5Page.bridgeCalls(H5Page.fetch(detailUrl), H5InterfacePresenter.class));
        // that link opens in the page; a link to another site goes to the browser, away from the page bridge
        WebView web = (WebView) store.findViewById(R.id.ll_content);
        // True for both URLs. The in-site link is loaded in the page, as the next line shows. The
        // off-site link leaves the last loaded URL unchanged and starts a VIEW intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, detailUrl));
        assertEquals(detailUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.org/"));
        assertEquals(detailUrl, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/", browser.getDataString());

        StoreProActivity coupons = openTile(main, R.id.ll_type_coupon);
        String couponUrl = shadowOf((WebView) coupons.findViewById(R.id.ll_content)).getLastLoadedUrl();
        assertEquals(H5UrlBiz.makeCouponUrl(), couponUrl);
        assertEquals(coupons.getString(R.string.found_type_coupon), title(coupons));
        String centre = H5Page.fetch(couponUrl);
        assertTrue(centre.contains("满30减3元券") && centre.contains("满100减15元券"));
        assertEquals(Collections.singletonList("openGetCouponList('P001')"), H5Page.bridgeCalls(centre, H5InterfacePresenter.class));
    }

    /** The coupon page asks for a promotion's coupons through the page bridge; taken logged out it is refused, logged in the user takes one. */
    @Test
    public void promotionCouponTakenFromCouponPage() throws Exception {
        MainActivity main = home();

        StoreProActivity page = openTile(main, R.id.ll_type_coupon);
        WebView web = (WebView) page.findViewById(R.id.ll_content);
        ((H5InterfacePresenter) shadowOf(web).getJavascriptInterface("control")).openGetCouponList("P001");
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.lv_coupon);
        // The promotion has two coupons; the first row's state button is used to take one.
        Wait.until(() -> list.getChildCount() == 2, 5000);
        TextView take = (TextView) list.getChildAt(0).findViewById(R.id.tv_state);
        assertEquals(page.getString(R.string.coupon_state_no_receive), take.getText().toString());

        take.performClick();
        // Logged out, the take fails with a toast, the dialog stays open and the server records no
        // coupon.
        Wait.until(() -> page.getString(R.string.coupon_get_fail).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(dialog.isShowing());
        assertTrue(server.data.myCoupons.isEmpty());

        // After logging in, the same button is tapped again; success closes the dialog.
        StandIn.login(main, "13800000010");
        take.performClick();
        Wait.until(() -> !dialog.isShowing(), 10000);
        assertEquals(page.getString(R.string.coupon_get_success), ShadowToast.getTextOfLatestToast());
        List<String> mine = new ArrayList<>();
        // Coupons are keyed by the logged-in user's customer code; exactly one, C001, must be
        // recorded.
        for (O2oHealthAppsCouponsModel c : server.data.myCoupons.get(new UserDBBiz(main).getUser().getCustomerCode())) {
            mine.add(c.getCupnCode());
        }
        assertEquals(1, mine.size());
        assertEquals("C001", mine.get(0));
    }
}
