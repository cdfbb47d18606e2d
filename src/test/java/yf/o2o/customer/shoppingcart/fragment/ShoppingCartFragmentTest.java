/*
 * Drives the cart tab of MainActivity under Robolectric against the HealthServer that StandIn runs
 * in-process, and checks both what the fragment shows and what the server's cart holds. openCart
 * logs a customer in, sets an address and its store, fills the server cart through the app's own
 * service and opens the cart tab. The tests then click rows, buttons and title bar items, and use
 * waitTotal and Wait.until to let the app's background loads finish. The server and its goods data
 * are shared by every test in the JVM, so a test that changes a goods' stock puts it back at its
 * end. Each test uses its own phone, so carts never mix.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Data;
import yf.app.libs.PullToRefreshListView;
import standin.server.HealthServer;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.shoppingcart.activity.MergeOrderActivity;
import yf.o2o.customer.shoppingcart.activity.SimilarProActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** The cart tab against the stand-in: list, total, quantity, selection, delete, checkout refusal, out of stock. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {
    /**
     * Set by every call of StandIn.start, which hands back the one server of the JVM; goods and
     * standInCart read its data directly.
     */
    static HealthServer server;

    /**
     * Starts the server before any test, so the static helpers can read its data even before
     * openCart runs, as the out-of-stock test does.
     */
    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /**
     * The main screen of a customer logged in by SMS code who chose an address near store 6369 (as
     * LocMyAddrActivity stores it), with the goods (code, count, ...) put in the cart, its cart tab
     * opened and loaded.
     */
    public static ShoppingCartFragment openCart(String phone, String linkPerson, Object... goods) throws Exception {
        // Reassigned here as well because openCart is public and static and may be called from
        // test classes that never ran this class's @BeforeClass; it is the same server either way.
        server = StandIn.start();
        MainActivity main = startToMain();
        // login gives the customer code under which the server keeps the cart filled below.
        String customerCode = StandIn.login(main, phone);

        O2oHealthVipCustomerAddrModel addr = new O2oHealthVipCustomerAddrModel();
        addr.setLinkPerson(linkPerson);
        // The phone is kept only with a contact name; with a null name the address has neither.
        addr.setLinkPhone(linkPerson == null ? null : phone);
        addr.setProvinceName("湖南省");
        addr.setCityName("长沙市");
        addr.setDistrictName("岳麓区");
        addr.setAddress("麓山南路90号");
        addr.setLongitude(112.9390);
        addr.setLatitude(28.1736);
        O2oHealthAppsUserLocateModel where = new O2oHealthAppsUserLocateModel();
        where.setCityName(addr.getCityName());
        where.setLongitude(addr.getLongitude());
        where.setLatitude(addr.getLatitude());
        // Asks the app's home service which store serves this location, so the address and the
        // app's store info both name the store the server picks for it.
        O2oHealthAppsUserLocateModel store = HealthFactory.getAppPageHomeService().cityLocation(where);
        addr.setStoreCode(store.getStoreCode());
        addr.setStoreName(store.getStoreName());
        // Both are set before the cart tab is opened.
        AppUtil.setCurrentAddr(main, addr);
        AppUtil.setStoreInfo(store);

        // goods is read in pairs of code then count, e.g. "1002179", 1, "1007052", 1 gives two
        // adds; an odd length throws ArrayIndexOutOfBoundsException, and a count that is not an
        // Integer throws ClassCastException.
        for (int i = 0; i < goods.length; i += 2) {
            O2oHealthAppsGoodsModel g = new O2oHealthAppsGoodsModel();
            g.setGoodsCode((String) goods[i]);
            g.setStoreCode(store.getStoreCode());
            O2oHealthAppsReqAddGoodsModel req = new O2oHealthAppsReqAddGoodsModel();
            req.setReqAddGoodsModel(g);
            req.setType(1);
            req.setGoodsNumber(((Integer) goods[i + 1]).doubleValue());
            req.setCustomerCode(customerCode);
            // Goes through the app's own cart service to the server rather than through the
            // fragment, so the cart already holds the goods when the tab first loads.
            HealthFactory.getAppShoppingCartService().addGoodsToShopCart(req);
        }

        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // Tapping the third navigation item (position 2) switches to the cart, whose fragment is
        // found under the tag Constant.iconName[2].
        tabs.performItemClick(tabs.getChildAt(2), 2, 2);
        // The fragment is attached asynchronously, so this polls for up to 5 s instead of looking
        // it up at once.
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[2]) != null, 5000);
        ShoppingCartFragment cart = (ShoppingCartFragment) main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[2]);
        // With no goods neither adapter may ever be set, so the wait is skipped; otherwise it
        // waits until either the in-stock list or the out-of-stock group is bound.
        if (goods.length > 0) {
            Wait.until(() -> cart.list_today_pro.getAdapter() != null || cart.lv_out_of_stock.getExpandableListAdapter() != null, 10000);
        }
        return cart;
    }

    /**
     * Finds the server's goods entry by scanning the list for the code; gives null for an unknown
     * code, so a caller such as goods(code).stock would then throw NullPointerException.
     */
    static Data.Goods goods(String code) {
        for (Data.Goods g : server.data.goods) {
            if (g.getGoodsCode().equals(code)) {
                return g;
            }
        }
        return null;
    }

    /**
     * The server's cart of the customer with this phone, looked up through the customer code; the
     * customer must have logged in already, or customers.get gives null and this throws.
     */
    public static Data.Cart standInCart(String phone) {
        server = StandIn.start();
        return server.data.carts.get(server.data.customers.get(phone).getCustomerCode());
    }

    /** Row of the list for the goods (bound by the list's own adapter). */
    static View row(ListView list, String goodsCode) {
        // getView with no recycled view gives a new row bound by the adapter, so clicks on it go
        // through the same listeners as a shown row; the method gives null when no item has the
        // code.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (goodsCode.equals(((O2oHealthAppsGoodsModel) adapter.getItem(i)).getGoodsCode())) {
                return adapter.getView(i, null, list);
            }
        }
        return null;
    }

    static String total(ShoppingCartFragment cart) {
        return cart.tv_total_amount.getText().toString();
    }

    static void waitTotal(ShoppingCartFragment cart, String amount) {
        // Matches the whole label, so amount needs two decimals: "17.00", not "17".
        Wait.until(() -> ("合计：¥" + amount).equals(total(cart)), 10000);
    }

    @Test
    public void twoGoodsShowWithTotal_quantityUnselectAndDeleteChangeIt() throws Exception {
        ShoppingCartFragment cart = openCart("13800001101", "张三", "1002179", 1, "1007052", 1);
        waitTotal(cart, "22.40"); // 8.50 + 13.90
        assertEquals(2, cart.list_today_pro.getAdapter().getCount());
        // The checkout button counts the selected goods, here both.
        assertEquals("去结算(2)", cart.bt_check.getText().toString());
        Wait.until(() -> cart.gd_tuijian.getAdapter() != null && cart.gd_tuijian.getAdapter().getCount() > 0, 10000); // recommended
        assertEquals(2, cart.list_today_pro.getChildCount()); // both rows laid out in the scroll view

        // + on 布洛芬混悬液: 2 x 8.50 + 13.90
        ViewGroup operate = (ViewGroup) row(cart.list_today_pro, "1002179").findViewById(R.id.operate);
        operate.getChildAt(2).performClick();
        waitTotal(cart, "30.90");
        // The server's line holds 2, so the new count was sent and not only shown.
        assertEquals(2.0, standInCart("13800001101").lines.get("1002179").number, 0);

        // unselect 连花清瘟胶囊: only 2 x 8.50 counts
        row(cart.list_today_pro, "1007052").findViewById(R.id.cb_pro).performClick();
        // Dropping the unselected goods' 13.90 from 30.90 leaves 17.00.
        waitTotal(cart, "17.00");
        // The server keeps the selection per line, with the string "0" for unselected.
        assertEquals("0", standInCart("13800001101").lines.get("1007052").checked);

        // edit mode, delete the selected goods: the unselected one stays, nothing counts
        cart.baseTitleBar.findViewById(R.id.tv_right_txt).performClick();
        assertEquals(View.VISIBLE, cart.bt_delete.getVisibility());
        // Delete removes only the selected 1002179; the unselected 1007052 stays, and with nothing
        // selected the total is 0.00.
        cart.bt_delete.performClick();
        Wait.until(() -> cart.list_today_pro.getAdapter().getCount() == 1, 10000);
        waitTotal(cart, "0.00");
        // The server cart's keys show that the deletion reached it.
        assertEquals("[1007052]", standInCart("13800001101").lines.keySet().toString());
    }

    @Test
    public void unselectAllThenCheckoutIsRefused() throws Exception {
        ShoppingCartFragment cart = openCart("13800001102", "李四", "1002179", 1);
        waitTotal(cart, "8.50");
        // Goods added through the service start selected, so select-all is checked.
        assertTrue(cart.cb_seleced_all.isChecked());

        // Clicking the frame around the checkbox unselects all, and the server line turns "0" as
        // well.
        cart.fl_select_all.performClick();
        Wait.until(() -> "去结算(0)".equals(cart.bt_check.getText().toString()), 10000);
        assertEquals("0", standInCart("13800001102").lines.get("1002179").checked);

        // With nothing selected, checkout shows a toast and starts no activity, so
        // getNextStartedActivity gives null.
        cart.bt_check.performClick();
        assertEquals("请选择您要购买的商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart.getActivity()).getNextStartedActivity());
    }

    @Test
    public void outOfStockGoodsOfferSimilarAndClean() throws Exception {
        // Gives 2003011 stock 15 at store 6369 before loading, so it is first listed as in stock;
        // the goods data is shared by all tests, hence the reset at the end.
        goods("2003011").stock.put("6369", 15);
        ShoppingCartFragment cart = openCart("13800001103", "王五", "2003011", 2, "4001003", 1);
        // 35.00 = 2 x 15.00 + 5.00, the 5.00 being 4001003, as the total after the sell-out shows.
        waitTotal(cart, "35.00");
        // the store sells out of 三九胃泰颗粒: on reload it leaves the list for the out-of-stock group
        goods("2003011").stock.put("6369", 0);
        // Calls the pull-to-refresh handler directly to reload the cart with the new stock.
        cart.onRefresh(cart.pr_refresh);
        Wait.until(() -> cart.lv_out_of_stock.getVisibility() == View.VISIBLE, 10000);
        // Only 4001003 still counts: 35.00 − 2 x 15.00 = 5.00.
        waitTotal(cart, "5.00");

        // Builds the header of out-of-stock group 0 through its adapter; its similar button starts
        // SimilarProActivity.
        View group = cart.lv_out_of_stock.getExpandableListAdapter().getGroupView(0, true, null, cart.lv_out_of_stock);
        group.findViewById(R.id.tv_pro_similar).performClick();
        Intent similar = shadowOf(cart.getActivity()).getNextStartedActivity();
        assertEquals(SimilarProActivity.class.getName(), similar.getComponent().getClassName());
        // The goods code reaches the similar page under "extra_pro_id".
        assertEquals("2003011", similar.getStringExtra("extra_pro_id"));
        // Robolectric only records a started activity, so the page is built by hand from the
        // recorded intent and must load at least one similar goods.
        SimilarProActivity similars = Robolectric.buildActivity(SimilarProActivity.class, similar).setup().get();
        ListView list = ((PullToRefreshListView) similars.findViewById(R.id.prl_layout)).getRefreshableView();
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);

        // The clean button empties the out-of-stock group; after it the test expects the server
        // cart to have no lines at all.
        cart.ll_disabled_clear.findViewById(R.id.bt_clean_disable).performClick();
        Wait.until(() -> cart.lv_out_of_stock.getVisibility() == View.GONE, 10000);
        assertTrue(standInCart("13800001103").lines.isEmpty());
        // Restores the stock for later tests; this line is skipped when an assertion above fails.
        goods("2003011").stock.put("6369", 15);
    }

    @Test
    public void promotionNoteOpensMergeOrderWhoseGoodsCompleteIt() throws Exception {
        // two goods of the 特惠 promotion: each row shows its own promotion and promotion price
        ShoppingCartFragment cart = openCart("13800001104", "赵六", "4002008", 1, "2004120", 1);
        waitTotal(cart, "15.75"); // 5.85 + 9.90
        for (String code : new String[]{"4002008", "2004120"}) {
            // Each row's own promotion list holds exactly one promotion.
            assertEquals(1, ((ListView) row(cart.list_today_pro, code).findViewById(R.id.lv_promotion)).getAdapter().getCount());
        }
        // The row shows 4002008 at its promotion price, 5.85.
        assertEquals("¥5.85", ((TextView) row(cart.list_today_pro, "4002008").findViewById(R.id.tv_pro_price)).getText().toString());
        // Waits for the link that opens MergeOrderActivity to become visible.
        Wait.until(() -> cart.tv_coudan.getVisibility() == View.VISIBLE, 10000);
        // The note names the store-wide rule of 5 off at 50.
        assertEquals("全场满50减5", cart.tv_youhui_info.getText().toString());
        cart.tv_coudan.performClick();
        Intent intent = shadowOf(cart.getActivity()).getNextStartedActivity();
        assertEquals(MergeOrderActivity.class.getName(), intent.getComponent().getClassName());

        // Built by hand from the recorded intent, as with the similar page above.
        MergeOrderActivity merge = Robolectric.buildActivity(MergeOrderActivity.class, intent).setup().get();
        TextView total = (TextView) merge.findViewById(R.id.tv_total_amount);
        TextView tip = (TextView) merge.findViewById(R.id.tv_total_off_amount);
        Wait.until(() -> "¥15.75".equals(total.getText().toString()), 10000);
        // The tip is the threshold less the cart total: 50 − 15.75 = 34.25.
        assertEquals("再买¥34.25即可享受优惠", tip.getText().toString());
        ListView list = ((PullToRefreshListView) merge.findViewById(R.id.ll_content)).getRefreshableView();
        Wait.until(() -> list.getAdapter().getCount() > 0, 10000);

        // add the first gather goods to the cart: the total follows
        ListAdapter goods = list.getAdapter();
        O2oHealthAppsGoodsModel first = (O2oHealthAppsGoodsModel) goods.getItem(0);
        // The add button of the first gather goods row, in a row built fresh by the adapter.
        goods.getView(0, null, list).findViewById(R.id.iv_add_car).performClick();
        // Waits for the server to hold the added goods, then for the shown total to move off
        // 15.75; the new value itself is not checked.
        Wait.until(() -> standInCart("13800001104").lines.containsKey(first.getGoodsCode()), 10000);
        Wait.until(() -> !"¥15.75".equals(total.getText().toString()), 10000);
    }
}
