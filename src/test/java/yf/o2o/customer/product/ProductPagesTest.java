/*
 * Robolectric tests that drive the product pages from the main screen and from search, and check
 * what they show and what they send to a HealthServer started once for the whole class. Each test
 * starts with home or searchFromHome, clicks a view, and then calls open, which builds the next
 * page from the intent the previous activity recorded and returns it set up. Carts and favourites
 * are checked by reading the server's data under the customer key that StandIn.login returns.
 * Every page built by open is kept in screens so that leave can close it after the test, and leave
 * also clears the location property that home sets.
 */
package yf.o2o.customer.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import standin.server.Data;
import standin.server.HealthServer;
import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.product.activity.ProCommentActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.activity.ProPhotoViewActivity;
import yf.o2o.customer.product.activity.ProRecordActivity;
import yf.o2o.customer.product.activity.ProductTypeActivity;
import yf.o2o.customer.product.activity.SetDetailActivity;
import yf.o2o.customer.product.presenter.ProInstructionPresenter;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.testsupport.H5Page;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.view.PreDrugGuideDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** Product pages and categories at 五一广场 (store 5857), reached from the home tab and search. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {
    /**
     * The server is static and shared by every test. Tests look only at their own customer's
     * entries in its data, so they do not depend on what other tests stored.
     */
    private static HealthServer server;
    /**
     * Holds only the controllers built in open. The MainActivity from startToMain is not a
     * controller here, so leave never closes it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /** ToastUtils keeps its Toast in a static field, made in an earlier test's application. */
    @Before
    public void freshToast() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    /** Pages of the test are closed after it, so none stays on the app's event bus. */
    @After
    public void leave() {
        // Clears the property home sets, so a test that never calls home starts without it.
        System.clearProperty("baidu.location");
        // Each page is paused, then stopped, then destroyed, which is the same order as a real
        // teardown.
        for (ActivityController<?> opened : screens) {
            opened.pause().stop().destroy();
        }
    }

    /** The main screen, its home list scrolled to the row. */
    private static MainActivity home(int row) {
        // The property must be set before startToMain, because the main screen is started inside
        // that call.
        System.setProperty("baidu.location", "28.1968,112.997");
        MainActivity main = startToMain();
        // The list is only touched once a store is known.
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_home);
        // Callers pass HomeModel type constants as the row, so this relies on each type's row
        // sitting at the adapter position equal to its constant. scrollToPosition only asks for a
        // scroll, so the next line polls until layout has made the holder. Callers can then fetch
        // it without a null check.
        rv.scrollToPosition(row);
        Wait.until(() -> rv.findViewHolderForAdapterPosition(row) != null, 10000);
        return main;
    }

    /** Starts the page the last activity asked for, checking its class. */
    private <T extends Activity> T open(Activity from, Class<T> page) {
        // getNextStartedActivity removes the intent from the recorded queue, so each call to open
        // uses up one start. If nothing was started the result is null, and the next line fails at
        // getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names first gives a plain assertion failure when a tap opened the wrong
        // page.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Passing the same intent hands the caller's extras to the new page. setup runs it through
        // create, start and resume so that it is visible.
        ActivityController<T> screen = Robolectric.buildActivity(page, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The first goods of the home tab's timed specials (感冒灵胶囊) opens its page, loaded. */
    private ProDetailActivity detailFromHome() {
        // The same constant scrolls the list and then looks up the holder, as home requires.
        MainActivity main = home(HomeModel.TYPE_HOME_TIME_SPECIAL);
        View row = ((RecyclerView) main.findViewById(R.id.rv_home)).findViewHolderForAdapterPosition(HomeModel.TYPE_HOME_TIME_SPECIAL).itemView;
        RecyclerView specials = (RecyclerView) row.findViewById(R.id.tj_recycler_view);
        // The inner list of specials fills on its own after the row is bound, hence this second
        // wait.
        Wait.until(() -> specials.getChildCount() > 0, 10000);
        specials.getChildAt(0).performClick();
        ProDetailActivity pro = open(main, ProDetailActivity.class);
        // The name text is used as the sign that the detail page has loaded its goods.
        Wait.until(() -> text(pro, R.id.tv_pro_name).startsWith("感冒灵胶囊"), 10000);
        return pro;
    }

    /** Searches the keyword from the home tab's search box; gives the search page once the goods is among the results. */
    private SearchActivity searchFromHome(String keyword, String goodsCode) {
        // The head row is the one that holds the search box.
        MainActivity main = home(HomeModel.TYPE_HOME_HEAD);
        main.findViewById(R.id.et_search).performClick();
        SearchActivity search = open(main, SearchActivity.class);
        EditText et = search.lay_top.getEditTextSearch();
        et.setText(keyword);
        // Sending IME_ACTION_SEARCH runs the search the same way the keyboard's search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both checks sit inside the lambda because the result fragment and its rows appear some
        // time after the search starts.
        Wait.until(() -> resultList(search) != null && row(resultList(search), goodsCode) != null, 10000);
        return search;
    }

    /** The result row of the goods, bound by the list's own adapter. */
    private static View row(ListView list, String goodsCode) {
        // The adapter is checked on every pass, so a list with no adapter yet gives null. For
        // example, with three items where the second matches, the method returns getView(1, null,
        // list). That is a freshly bound row, not one attached to the list, and clicking inside it
        // runs the listeners the adapter set.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items of any other type are skipped.
            if (item instanceof O2oHealthAppsGoodsModel && goodsCode.equals(((O2oHealthAppsGoodsModel) item).getGoodsCode())) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }

    private static ListView resultList(SearchActivity search) {
        // Returns null while the fragment is not added or its view is not yet created, which lets
        // callers poll.
        Fragment result = search.getSupportFragmentManager().findFragmentByTag(SearchActivity.FRAGMENT_FLAG[2]);
        return result == null || result.getView() == null ? null
                : ((PullToRefreshListView) result.getView().findViewById(R.id.prl_layout)).getRefreshableView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Data.Line inCart(String customer, String goodsCode) {
        // Returns null when the customer has no cart, or when the cart has no line for the goods.
        Data.Cart cart = server.data.carts.get(customer);
        return cart == null ? null : cart.lines.get(goodsCode);
    }

    @Test
    public void detailShowsPromotionAndInstructions_addsToCartAndFavourites() throws Exception {
        ProDetailActivity pro = detailFromHome();
        // in stock at the store: no out-of-stock banner, the button takes it, the goods' own per-order limit
        assertEquals(View.GONE, pro.findViewById(R.id.ll_box2).getVisibility());
        assertTrue(pro.findViewById(R.id.bt_pro_add_cart).isEnabled());
        assertEquals("每单限购5件", text(pro, R.id.tv_pro_limit_name));
        // The returned key is what the server's carts and favourites are stored under.
        String customer = StandIn.login(pro, "13800001201");
        // The promotion box is waited for only after login.
        Wait.until(() -> pro.findViewById(R.id.ll_promotion).getVisibility() == View.VISIBLE, 10000);
        View promotion = ((ViewGroup) pro.findViewById(R.id.ll_promotion_box)).getChildAt(0);
        assertEquals("特惠", ((TextView) promotion.findViewById(R.id.tv_prot_mark)).getText().toString());

        // pulled up to the second page, the instructions of the goods load
        pro.findViewById(R.id.root_vp).scrollTo(0, 100000);
        WebView instructions = (WebView) pro.findViewById(R.id.viewPager).findViewById(R.id.ll_content);
        Wait.until(() -> shadowOf(instructions).getLastLoadedUrl() != null, 5000);
        assertTrue(shadowOf(instructions).getLastLoadedUrl().endsWith("goodCode=6013847"));
        String page = H5Page.fetch(shadowOf(instructions).getLastLoadedUrl());
        assertTrue(page.contains("用法用量：</b>口服，一次2粒，一日3次。"));
        // a set's instructions are its parts', each linked to its own page
        String set = H5Page.fetch(H5UrlBiz.makeGoodsDescriptionUrl("9000001"));
        assertEquals(new HashSet<>(Arrays.asList("goodDetail('6013847','1')", "goodDetail('1002179','1')")),
                new HashSet<>(H5Page.bridgeCalls(set, ProInstructionPresenter.class)));

        // two boxes into the cart
        ((ViewGroup) pro.findViewById(R.id.operate)).getChildAt(2).performClick();
        pro.findViewById(R.id.bt_pro_add_cart).performClick();
        Wait.until(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A delta of 0 makes the number comparison exact.
        assertEquals(2.0, inCart(customer, "6013847").number, 0);

        // the heart adds the goods to the favourites, a second tap takes it out
        pro.findViewById(R.id.ll_pro_collect).performClick();
        Wait.until(() -> server.data.favorites.get(customer) != null && server.data.favorites.get(customer).contains("1:6013847"), 10000);
        // the page takes the server's answer before the heart toggles back
        Object presenter = ReflectionHelpers.getField(pro, "proDetailPresenter");
        Wait.until(() -> ReflectionHelpers.<Boolean>getField(presenter, "isFavorite"), 10000);
        pro.findViewById(R.id.ll_pro_collect).performClick();
        // The list is known to be non-null here, because the earlier wait saw it holding the
        // goods.
        Wait.until(() -> server.data.favorites.get(customer).isEmpty(), 10000);
    }

    @Test
    public void signedOutAddToCartAsksLogin_prescriptionDrugPointsToStores() {
        ProDetailActivity pro = detailFromHome();
        // No login has happened in this test, so adding to the cart has to start the login page.
        pro.findViewById(R.id.bt_pro_add_cart).performClick();
        // Only the started intent is checked; the login page itself is never built.
        assertEquals(LoginActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());

        SearchActivity search = searchFromHome("高血压", "3001001");
        row(resultList(search), "3001001").findViewById(R.id.rl_product).performClick();
        ProDetailActivity rx = open(search, ProDetailActivity.class);
        // The button's text changes once the prescription goods has loaded, so the wait is on that
        // text.
        Wait.until(() -> "查看附近门店".equals(text(rx, R.id.bt_pro_add_cart)), 10000);
        assertEquals(View.GONE, rx.findViewById(R.id.operate).getVisibility());
        rx.findViewById(R.id.bt_pro_add_cart).performClick();
        // The instanceof check also fails if no dialog was shown and this is null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PreDrugGuideDialog && dialog.isShowing());

        // the same drug opened by a web page's link, which hands on only its code and type
        O2oHealthAppsGoodsModel link = new O2oHealthAppsGoodsModel();
        link.setGoodsCode("3001001");
        link.setGoodsType(1);
        // The model carries only a code and a type, so the opened page has to load everything else
        // itself.
        ProDetailActivity.startActivity(rx, link);
        ProDetailActivity linked = open(rx, ProDetailActivity.class);
        Wait.until(() -> "查看附近门店".equals(text(linked, R.id.bt_pro_add_cart)), 10000);
    }

    /** As started (StandIn.start(), the README's start command), with no settings of the test's own. */
    @Test
    public void photosOfTheGoodsComeFromTheImageStore() {
        ProDetailActivity pro = detailFromHome();
        ViewPager images = (ViewPager) pro.findViewById(R.id.adv_pager);
        // The pager gets children only once the goods' images have arrived.
        Wait.until(() -> images.getChildCount() > 0, 10000);
        images.getChildAt(0).performClick();
        ProPhotoViewActivity photos = open(pro, ProPhotoViewActivity.class);
        assertEquals("第1张/第3张", text(photos, R.id.tv_current_pager));
        ((ViewPager) photos.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals("第3张/第3张", text(photos, R.id.tv_current_pager));
    }

    @Test
    public void commentsAreCountedAndSortedByKind() {
        ProDetailActivity pro = detailFromHome();
        // The count waited for here is two comments.
        Wait.until(() -> "商品评价(2)".equals(text(pro, R.id.tv_comment_count)), 10000);
        // newest first: the comments were written two and five days ago (seed)
        assertEquals(daysAgo(2), text(pro, R.id.tv_com_publish_time));
        pro.findViewById(R.id.ll_comment).performClick();
        ProCommentActivity comments = open(pro, ProCommentActivity.class);
        ViewGroup tabs = (ViewGroup) comments.findViewById(R.id.indicator);
        // The four tabs hold all, good, middling and bad comments, in child order 0 to 3.
        Wait.until(() -> "全部(2)".equals(((TextView) tabs.getChildAt(0)).getText().toString()), 10000);
        assertEquals("好评(1)", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("中评(1)", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals("差评(0)", ((TextView) tabs.getChildAt(3)).getText().toString());
        ViewPager pager = (ViewPager) comments.findViewById(R.id.viewPager);
        // The pager's first child is the page of the "all" tab.
        ListView all = ((PullToRefreshListView) pager.getChildAt(0).findViewById(R.id.prl_layout)).getRefreshableView();
        Wait.until(() -> all.getAdapter().getCount() == 2, 10000);
        View second = all.getAdapter().getView(1, null, all);
        assertEquals(daysAgo(5), ((TextView) second.findViewById(R.id.tv_com_publish_time)).getText().toString());
        // a comment of a customer without a phone or a score, bound in a row reused from another, shows no name or stars
        ((O2oHealthAppsGoodsFeedbackDetailModel) all.getAdapter().getItem(1)).setMobilePhone(null);
        ((O2oHealthAppsGoodsFeedbackDetailModel) all.getAdapter().getItem(1)).setGoodsScore(null);
        // Item 0 is bound first, and then the same view is bound again with item 1. Any name or
        // stars left over from item 0 must therefore be cleared by the adapter.
        View reused = all.getAdapter().getView(0, null, all);
        all.getAdapter().getView(1, reused, all);
        assertEquals("", ((TextView) reused.findViewById(R.id.tv_com_user_name)).getText().toString());
        assertEquals(0f, ((RatingBar) reused.findViewById(R.id.rb_rating)).getRating(), 0f);
    }

    private static String daysAgo(int days) {
        // days times the long literal is computed in long; 86400000 is one day in milliseconds.
        // For example, daysAgo(2) subtracts 172800000 from now and formats the result in the
        // default time zone.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    @Test
    public void setFromSearchResultsShowsItsPartsAndGoesToCart() throws Exception {
        SearchActivity search = searchFromHome("感冒", "9000001");
        row(resultList(search), "9000001").findViewById(R.id.rl_product).performClick();
        SetDetailActivity set = open(search, SetDetailActivity.class);
        Wait.until(() -> text(set, R.id.tv_pro_name).startsWith("感冒退热组合"), 10000);
        ListView parts = (ListView) set.findViewById(R.id.lv_pros);
        // The adapter holds both goods of the set.
        assertEquals(2, parts.getAdapter().getCount());
        assertEquals(2, parts.getChildCount()); // both goods laid out in the scroll view

        // Login happens on the set page, after the parts have already been checked.
        String customer = StandIn.login(set, "13800001202");
        set.findViewById(R.id.bt_pro_add_cart).performClick();
        Wait.until(() -> inCart(customer, "9000001") != null, 10000);
        // The set goes into the cart as one line under its own code, with a quantity of 1.
        assertEquals(1.0, inCart(customer, "9000001").number, 0);
    }

    @Test
    public void purchaseRecordTakesAPhotoIntoTheFrameTapped() {
        SearchActivity search = searchFromHome("感冒", "6013847");
        // The banner button on the search page is what opens the purchase record page.
        search.findViewById(R.id.bt_banner_todo).performClick();
        ProRecordActivity record = open(search, ProRecordActivity.class);
        // Tapping a frame must open a dialog before any photo is taken.
        record.findViewById(R.id.iv_pro2).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The bitmap is put under "data", the extra a camera app uses for its thumbnail. A 3×3
        // image is enough to give the frame a drawable.
        Intent result = new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(3, 3, android.graphics.Bitmap.Config.ARGB_8888));
        // The result is delivered straight to the page, with no camera started.
        record.onActivityResult(1009, Activity.RESULT_OK, result);
        assertNotNull(((android.widget.ImageView) record.findViewById(R.id.iv_pro2)).getDrawable());
        // The frame that was not tapped stays empty, which shows the photo went only to iv_pro2.
        assertNull(((android.widget.ImageView) record.findViewById(R.id.iv_pro1)).getDrawable());
    }

    @Test
    public void categoriesListTheirKindsAndOpenSearchForOne() {
        // The category row is found by its type constant as a position, as in home.
        MainActivity main = home(HomeModel.TYPE_HOME_GOODS_CATEGORY);
        ((RecyclerView) main.findViewById(R.id.rv_home)).findViewHolderForAdapterPosition(HomeModel.TYPE_HOME_GOODS_CATEGORY)
                .itemView.findViewById(R.id.rl_pro_type).performClick();
        ProductTypeActivity types = open(main, ProductTypeActivity.class);
        ListView left = (ListView) types.findViewById(R.id.lv_left);
        GridView right = (GridView) types.findViewById(R.id.gv_type);
        // The grid first shows the kinds of the first category on the left.
        Wait.until(() -> right.getAdapter().getCount() == 2, 10000);
        assertEquals(Arrays.asList("感冒药", "退烧止痛"), names(right));

        // The click goes to a freshly bound view from getView, so it runs the listener the adapter
        // put on ll_sympon_pedia_left.
        left.getAdapter().getView(1, null, left).findViewById(R.id.ll_sympon_pedia_left).performClick();
        Wait.until(() -> names(right).equals(Arrays.asList("胃药", "止泻药")), 10000);
        right.getAdapter().getView(1, null, right).findViewById(R.id.ll_type_right).performClick();
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The code is matched anywhere in the Bundle's text, not under one particular key.
        assertTrue(intent.getExtras().toString().contains("0202"));
    }

    private static List<String> names(GridView grid) {
        List<String> out = new ArrayList<>();
        // Every name comes from a view built by getView(i, null, grid), so it reflects the
        // adapter's current data, not what is laid out on screen.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_type_txt)).getText().toString());
        }
        return out;
    }
}
