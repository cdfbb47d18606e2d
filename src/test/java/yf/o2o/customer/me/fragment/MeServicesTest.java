/*
 * Drives the me tab under Robolectric against the HealthServer from StandIn.start(), and each test
 * uses its own phone number so accounts don't mix. Each test reaches the tab through meTab, which
 * fixes the device location through a system property, waits for a store, and logs in through
 * LoginActivity with the SMS code the server recorded for that phone. Tiles are opened by open and
 * follow-on screens by start, which builds the activity from the intent that the caller's shadow
 * captured. So start has to follow the click that launched the screen. ShareActivityTest reuses
 * meTab, open and click.
 */
package yf.o2o.customer.me.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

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

import java.util.Arrays;

import standin.server.HealthServer;
import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.me.activity.AddReminderActivity;
import yf.o2o.customer.me.activity.FeedbackActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.activity.MyCollectActivity;
import yf.o2o.customer.me.activity.MyCouponActivity;
import yf.o2o.customer.me.activity.MyMessageListActivity;
import yf.o2o.customer.me.activity.PointsDetailActivity;
import yf.o2o.customer.me.activity.ReminderActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.time_picker.TimePickerLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** The me tab's services for a signed-in user: reminders, feedback, favourites, messages, points, share gift and coupons. */
@RunWith(RobolectricTestRunner.class)
public class MeServicesTest {
    /**
     * Set once for the class. Tests read its data (feedbacks, favorites, customers, messages,
     * smsCodes) to check what the app sent.
     */
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /** ToastUtils keeps its Toast in a static field, made in an earlier test's application. */
    @Before
    public void freshToast() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    /** The main screen at 五一广场 (store 5857). */
    static MainActivity atStore() {
        // Set before startToMain so start-up sees the location, and cleared once a store is known
        // so it does not leak into later tests.
        System.setProperty("baidu.location", "28.1968,112.997");
        MainActivity main = startToMain();
        // Waits up to 10000 ms for AppUtil to hold a store. Later steps, such as the share test's
        // city code, read AppUtil.getStoreInfo().
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        System.clearProperty("baidu.location");
        return main;
    }

    public static MeFragment meTab(String phone) {
        // Each call starts a fresh main screen, so every test logs in on its own activity.
        return meTab(atStore(), phone);
    }

    /** Opens the me tab, logs in there by the SMS code the stand-in sent, and opens the tab again. */
    static MeFragment meTab(MainActivity main, String phone) {
        // The server is fetched here rather than read from the static field, because this helper
        // is also called from ShareActivityTest, where MeServicesTest's @BeforeClass has not set
        // that field.
        HealthServer server = StandIn.start();
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // Position 3 of the bottom navigation grid is the me tab. Tapped while logged out, it
        // starts LoginActivity, which start takes next and asserts.
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        LoginActivity login = start(main, LoginActivity.class).get();
        ((TextView) login.findViewById(R.id.et_tel)).setText(phone);
        click(login, R.id.bt_get_msg_code);
        // The code request reaches the server, which files the code in smsCodes under the phone.
        // It is polled for up to 5000 ms before being typed in.
        Wait.until(() -> server.data.smsCodes.containsKey(phone), 5000);
        ((TextView) login.findViewById(R.id.et_msg)).setText(server.data.smsCodes.get(phone));
        click(login, R.id.bt_login);
        // The login screen finishes only after a successful login. The tab is tapped again only
        // then, so the fragment is shown in its signed-in state.
        Wait.until(login::isFinishing, 5000);
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        // One looper turn so the fragment switch caused by the tap is applied before the lookup by
        // tag.
        Wait.until(() -> true, 0);
        // The fragment's tag is Constant.iconName[3], the same index as the tab.
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[3]);
    }

    /** Taps a tile of the me tab's privilege grid and starts the activity it asks for. */
    public static <T extends Activity> ActivityController<T> open(MeFragment me, int tile, Class<T> type) {
        // The grid fills after loading, so the wait makes sure the child at index tile exists;
        // otherwise getChildAt would return null.
        Wait.until(() -> me.rv_privilege.getChildCount() > tile, 5000);
        me.rv_privilege.getChildAt(tile).performClick();
        return start(me.getActivity(), type);
    }

    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // getNextStartedActivity removes the oldest started intent from the shadow's queue. So
        // start is called once per launch and in launch order, and if nothing was started the null
        // intent makes the next line throw.
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the returned screen is
        // ready for taps.
        return Robolectric.buildActivity(type, it).setup();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per looper turn). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Wait.until(() -> true, 0);
    }

    static int count(ListView list) {
        Adapter a = list.getAdapter();
        // With no adapter yet the count is 0, so waits can poll a list before its data arrives.
        return a == null ? 0 : a.getCount();
    }

    @Test
    public void addReminder_timeAndNameRequired() {
        // Tile 3 opens reminders. The controller is kept so the list screen can later be paused
        // and resumed.
        ActivityController<ReminderActivity> rc = open(meTab("13900000201"), 3, ReminderActivity.class);
        ReminderActivity reminders = rc.get();
        click(reminders, R.id.tv_add);
        AddReminderActivity add = start(reminders, AddReminderActivity.class).get();
        GridView persons = (GridView) add.findViewById(R.id.gd_add_user);
        // Waits until the person grid holds more than one entry before checking that the last cell
        // fits.
        Wait.until(() -> persons.getAdapter().getCount() > 1, 5000);
        View last = persons.getChildAt(persons.getAdapter().getCount() - 1); // every person laid out, within the grid
        assertTrue(last != null && last.getBottom() <= persons.getHeight());

        // Submitting with nothing chosen shows the time toast first.
        click(add, R.id.bt_submit_reminder);
        assertEquals("请选择服药时间", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) add.findViewById(R.id.op_dosage)).getChildAt(2).performClick(); // 2 a time
        click(add, R.id.ll_pick_time);
        // The picker is found among all shown dialogs by its pl_picker view, since other dialogs
        // may be showing too.
        Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.pl_picker) != null).findFirst().get();
        ((TimePickerLayout) picker.findViewById(R.id.pl_picker)).setSelectedTime(Arrays.asList("08:30"));
        // Confirms the 08:30 choice. The next submit now fails on the missing medicine name
        // instead, which shows the time was taken.
        picker.findViewById(R.id.bt_finish).performClick();
        click(add, R.id.bt_submit_reminder);
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.et_med_name)).setText("阿莫西林");
        click(add, R.id.bt_submit_reminder);
        // The add screen finishes once the reminder is saved.
        Wait.until(add::isFinishing, 5000);
        // The return to the list is acted out by pausing and resuming its controller, after which
        // one row is expected.
        rc.pause().resume();
        ListView list = (ListView) reminders.findViewById(R.id.list);
        Wait.until(() -> count(list) == 1, 5000);
        // The row is built straight from the adapter rather than taken from the list's children,
        // so it doesn't depend on layout.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("阿莫西林", ((TextView) row.findViewById(R.id.tv_pro_name)).getText().toString());
    }

    @Test
    public void sendFeedback_typeAndTextRequired() {
        // Tile 5 opens feedback.
        FeedbackActivity feedback = open(meTab("13900000202"), 5, FeedbackActivity.class).get();
        click(feedback, R.id.tv_submit);
        // An empty submit is refused first for the missing problem type, and after a type is
        // picked, for the missing text.
        assertEquals(feedback.getString(R.string.toast_feedback_problem), ShadowToast.getTextOfLatestToast());
        GridView types = (GridView) feedback.findViewById(R.id.gd_sel);
        // Type 1 is picked by clicking the name view inside its grid cell, not the cell itself.
        types.getChildAt(1).findViewById(R.id.tv_sel_name).performClick();
        click(feedback, R.id.tv_submit);
        assertEquals(feedback.getString(R.string.toast_feedback_content), ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_txt)).setText("希望增加夜间配送");
        // The counter counts characters: the 8-character text gives 8 of a 200 limit.
        assertEquals("已输入8/200字", ((TextView) feedback.findViewById(R.id.tv_num)).getText().toString());
        click(feedback, R.id.tv_submit);
        Wait.until(feedback::isFinishing, 5000);
        // The newest feedback is the last entry of the server's list.
        assertEquals("希望增加夜间配送", server.data.feedbacks.get(server.data.feedbacks.size() - 1).getFeedbackContent());
    }

    @Test
    public void favouriteAddedOnProductShowsInList() {
        MeFragment me = meTab("13900000203");
        O2oHealthAppsGoodsModel goods = new O2oHealthAppsGoodsModel();
        goods.setGoodsCode("6013847");
        // A model holding only the goods code is enough to open the detail screen, which then
        // loads the product's name.
        ProDetailActivity.startActivity(me.getActivity(), goods);
        ProDetailActivity pro = start(me.getActivity(), ProDetailActivity.class).get();
        // The collect tap waits until the product name has loaded.
        Wait.until(() -> ((TextView) pro.findViewById(R.id.tv_pro_name)).getText().toString().startsWith("感冒灵胶囊"), 10000);
        click(pro, R.id.ll_pro_collect);
        // Searches every favorites entry on the server for one that contains the goods code with
        // its 1: prefix.
        Wait.until(() -> server.data.favorites.values().stream().anyMatch(f -> f.contains("1:6013847")), 5000);

        // Tile 4 opens favourites.
        MyCollectActivity collect = open(me, 4, MyCollectActivity.class).get();
        // The list lives in the first fragment's pull-to-refresh layout, and getRefreshableView
        // gives the inner ListView.
        ListView list = ((MyCollectFragment) collect.getSupportFragmentManager().getFragments().get(0)).prl_layout.getRefreshableView();
        Wait.until(() -> count(list) == 1, 5000);
        assertEquals("6013847", ((O2oHealthAppsGoodsModel) list.getAdapter().getItem(0)).getGoodsCode());
    }

    /** An empty favourites list that comes to rest after a drag shows no back-to-top button. */
    @Test
    public void emptyFavouritesListComesToRest() {
        // A phone that is used nowhere else, so its favourites start empty.
        MyCollectActivity collect = open(meTab("13900000207"), 4, MyCollectActivity.class).get();
        ListView list = ((MyCollectFragment) collect.getSupportFragmentManager().getFragments().get(0)).prl_layout.getRefreshableView();
        // The prompt view may be absent until the empty state is shown, so it is null-checked
        // before its text is read.
        Wait.until(() -> collect.findViewById(R.id.tv_prompt) != null
                && "您还没有收藏商品".equals(((TextView) collect.findViewById(R.id.tv_prompt)).getText().toString()), 5000);
        assertEquals(0, list.getChildCount());
        // The listener is read by reflection from AbsListView's field, and is then called with the
        // idle state to act out a drag coming to rest.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.GONE, collect.findViewById(R.id.btn_go_top).getVisibility());
    }

    @Test
    public void welcomeMessageIsReadThenDeleted_deleteNeedsSelection() {
        MeFragment me = meTab("13900000204");
        // The message entry of the me fragment opens the message list.
        me.fl_message.performClick();
        MyMessageListActivity messages = start(me.getActivity(), MyMessageListActivity.class).get();
        ListView list = (ListView) messages.findViewById(R.id.lv_msgs);
        // The new account holds exactly one message.
        Wait.until(() -> count(list) == 1, 5000);
        // The server keys messages by customer code, not by phone.
        String customer = server.data.customers.get("13900000204").getCustomerCode();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Tapping the row reaches the server, whose message status is polled until it is 2.
        Wait.until(() -> "2".equals(server.data.messages.get(customer).get(0).getMsgStatus()), 5000);

        messages.findViewById(R.id.tv_right_txt).performClick(); // 编辑
        // Delete with nothing selected is refused with a toast and the message stays.
        click(messages, R.id.bt_delete);
        assertEquals("请选择待删除的消息", ShadowToast.getTextOfLatestToast());
        // Selecting all and deleting empties the customer's messages on the server.
        messages.findViewById(R.id.cb_read_all).performClick();
        click(messages, R.id.bt_delete);
        Wait.until(() -> server.data.messages.get(customer).isEmpty(), 5000);
    }

    @Test
    public void pointsDetailListsRegistrationPoints() {
        MeFragment me = meTab("13900000205");
        // A new account shows 100 points. The wait makes the header current before the detail
        // screen opens.
        Wait.until(() -> "100".equals(me.tv_points.getText().toString()), 5000);
        me.ll_points.performClick();
        PointsDetailActivity points = start(me.getActivity(), PointsDetailActivity.class).get();
        // The detail screen repeats the same total.
        assertEquals("100", ((TextView) points.findViewById(R.id.tv_points)).getText().toString());
        ListView list = ((PullToRefreshListView) points.findViewById(R.id.ll_content)).getRefreshableView();
        // At least one detail row is expected.
        Wait.until(() -> count(list) > 0, 5000);
    }

    @Test
    public void shareGiftTakenAtFirstLoginShowsInCoupons() throws Exception {
        // a clinic shares its gift to the phone (the share page's call), then the phone's owner logs in
        MainActivity main = atStore();
        // Called through the API client before the login. The last argument is the phone that is
        // to receive the gift.
        HealthFactory.getInstance().getAppBaseServiceImpl().operationShareTakeCoupons("merchant", "57b6bbc3ed53136ee66f22d4", "430100", "13900000206");
        MeFragment me = meTab(main, "13900000206");
        // Logging in a phone that has a pending gift starts ShareGiftActivity from the main
        // screen.
        ShareGiftActivity gift = start(me.getActivity(), ShareGiftActivity.class).get();
        click(gift, R.id.bt_confirm);
        // The confirm button turns disabled once the gift is taken.
        Wait.until(() -> !gift.findViewById(R.id.bt_confirm).isEnabled(), 5000);
        gift.findViewById(R.id.iv_close).performClick();
        // Closing finishes the gift screen at once.
        assertTrue(gift.isFinishing());

        me.ll_coupon.performClick();
        MyCouponActivity coupons = start(me.getActivity(), MyCouponActivity.class).get();
        MyCouponFragment all = (MyCouponFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        // The first fragment of MyCouponActivity holds the valid coupons, and exactly one is
        // expected.
        Wait.until(() -> count(all.valid_list) == 1, 5000);
        assertEquals("满30减3元券", ((O2oHealthAppsCouponsModel) all.valid_list.getAdapter().getItem(0)).getCupnName());
    }
}
