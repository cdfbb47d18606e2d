/*
 * Drives the me tab's account screens end to end under Robolectric against a HealthServer from
 * StandIn.start(), whose in-memory data (SMS codes sent, customers) the tests read back to check
 * what the app sent. The static helpers next, click and smsCode move between activities, tap and
 * fetch codes, and loginFromMeTab chains them into a full login that AddressTest and OrderTest
 * call too. Each test starts from startToMain, reaches a screen by tapping, then asserts on views,
 * toasts or server data, using Wait.until for results that arrive later. The baidu.location
 * property places the device near store 6369 and is cleared after the class.
 */
package yf.o2o.customer.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.server.HealthServer;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** The me tab's account jobs: login by SMS code, bind another phone, settings (cache, logout), help. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Read by smsCode and by the assertions; loginFromMeTab assigns it again, so they use the
     * server from the latest start.
     */
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
        // the device is in 长沙, near store 6369, so the home tab finds the user's address
        System.setProperty("baidu.location", "28.1736,112.9390");
    }

    /** ToastUtils keeps its Toast in a static field, made in an earlier test's application. */
    @Before
    public void freshToast() {
        // Clearing the field before each test makes ToastUtils build a new Toast in this test's
        // application, so the toast text the tests compare comes from this run.
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    @AfterClass
    public static void away() {
        // Removes the location set in server() and by loginFromMeTab, so later test classes start
        // without it.
        System.clearProperty("baidu.location");
    }

    /**
     * Asserts that from last started an activity of type and builds that activity from the same
     * intent with setup(), which runs create, start and resume; from stays alive behind it.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call takes one queued intent, so one tap can be followed by only one next.
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup().get();
    }

    /** A user's tap; the looper then runs what it posted (ButterKnife takes one tap per frame). */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The SMS code the stand-in sent to phone after the code button was clicked. */
    static String smsCode(String phone) {
        // Polls for up to 5000 ms because the code request reaches the server after the click has
        // returned; the map is keyed by phone number.
        Wait.until(() -> server.data.smsCodes.containsKey(phone), 5000);
        return server.data.smsCodes.get(phone);
    }

    /** Main screen, me tab clicked by a logged-out user, who logs in with the code sent; the me tab is shown. */
    public static MeFragment loginFromMeTab(String phone) {
        // Starting the server and setting the location here lets tests in other classes call this
        // without AccountTest's @BeforeClass having run.
        server = StandIn.start();
        System.setProperty("baidu.location", "28.1736,112.9390");
        MainActivity main = startToMain();
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // Position 3 of the bottom navigation grid is the me tab; for a logged-out user the tap
        // starts LoginActivity rather than showing the tab.
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        LoginActivity login = next(main, LoginActivity.class);
        login.et_tel.setText(phone);
        click(login.bt_get_msg_code);
        login.et_msg.setText(smsCode(phone));
        click(login.bt_login);
        // LoginActivity finishes once the code is accepted; the 10 s wait covers that round trip.
        Wait.until(login::isFinishing, 10000);
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[3]);
        // The fragment is looked up by the same index 3 tag and must be visible, which shows the
        // main screen switched to the me tab after login.
        assertTrue(me instanceof MeFragment && me.isVisible());
        return (MeFragment) me;
    }

    /**
     * Checks each gate of SMS login in order: a 7-digit phone keeps the code button off, an
     * 11-digit one enables it, a 5-digit code keeps login off, a wrong 6-digit code is refused
     * with a toast and no stored user, and only the code sent logs in.
     */
    @Test
    public void loginBySmsCode_wrongOrIncompleteInputRefused() {
        MainActivity main = startToMain();
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        LoginActivity login = next(main, LoginActivity.class);

        assertNotNull(AppUtil.getCurrentAddr()); // located, so login asks for no address first
        login.et_tel.setText("1390000");
        assertFalse(login.bt_get_msg_code.isEnabled());
        login.et_tel.setText("13900000001");
        assertTrue(login.bt_get_msg_code.isEnabled());
        click(login.bt_get_msg_code);
        assertFalse(login.bt_get_msg_code.isEnabled()); // counting down
        String code = smsCode("13900000001");
        assertEquals(6, code.length());

        login.et_msg.setText(code.substring(0, 5));
        assertFalse(login.bt_login.isEnabled());
        // Picks a six-digit code sure to differ from the one sent, so the refusal comes from the
        // code check and not from the length rule.
        login.et_msg.setText(code.equals("000000") ? "111111" : "000000");
        click(login.bt_login);
        Wait.until(() -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        // No user in the local database shows the refusal left the app logged out.
        assertNull(new UserDBBiz(main).getUser());

        login.et_msg.setText(code);
        click(login.bt_login);
        Wait.until(login::isFinishing, 10000);
        assertEquals("13900000001", new UserDBBiz(main).getUser().getMobilePhone());
        android.view.View me = main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[3]).getView();
        assertEquals("13900000001", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        // the new user's points, from the stand-in's personal data
        Wait.until(() -> "100".equals(((TextView) me.findViewById(R.id.tv_pionts)).getText().toString()), 10000);
    }

    /**
     * Binding a new phone takes two fragments of BindTelActivity: step one checks a code sent to
     * the current phone, step two sends a code to the new phone and saves it; success swaps the
     * customer's key on the server and logs the user out.
     */
    @Test
    public void bindAnotherPhoneInTwoSteps() {
        MeFragment me = loginFromMeTab("13900000002");
        click(me.getView().findViewById(R.id.ll_setting));
        SettingActivity setting = next(me.getActivity(), SettingActivity.class);
        click(setting.ll_band_tel);
        BindTelActivity bind = next(setting, BindTelActivity.class);

        TextView current = bind.findViewById(R.id.tv_bind_phone);
        assertTrue(current.getText().toString().contains("13900000002"));
        click(bind.findViewById(R.id.bt_get_msg_code));
        String code = smsCode("13900000002");
        TextView msg = bind.findViewById(R.id.et_msg_code);
        msg.setText(code.equals("000000") ? "111111" : "000000");
        click(bind.findViewById(R.id.bt_next));
        long answered = System.currentTimeMillis() + 1500; // the refusal shows nothing: the step stays
        // With no toast or screen change to wait on, this simply lets the 1.5 s set above pass
        // before the check below.
        Wait.until(() -> System.currentTimeMillis() > answered, 5000);
        // FRAGMENT_FLAG[1] tags the second step; its absence shows the wrong code kept the user on
        // step one.
        assertNull(bind.getSupportFragmentManager().findFragmentByTag(BindTelActivity.FRAGMENT_FLAG[1]));
        msg.setText(code);
        click(bind.findViewById(R.id.bt_next));
        Wait.until(() -> {
            Fragment second = bind.getSupportFragmentManager().findFragmentByTag(BindTelActivity.FRAGMENT_FLAG[1]);
            return second != null && second.isVisible();
        }, 10000);

        // Step two's views are found inside its own fragment because they share ids with step
        // one's (bt_get_msg_code, et_msg_code, bt_next), which bind.findViewById was used for
        // above.
        android.view.View step2 = bind.getSupportFragmentManager().findFragmentByTag(BindTelActivity.FRAGMENT_FLAG[1]).getView();
        ((TextView) step2.findViewById(R.id.et_new_tel)).setText("13900000003");
        click(step2.findViewById(R.id.bt_get_msg_code));
        ((TextView) step2.findViewById(R.id.et_msg_code)).setText(smsCode("13900000003"));
        click(step2.findViewById(R.id.bt_next));
        Wait.until(() -> bind.getString(R.string.toast_update_phone_success).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The server keys customers by phone, so the move from 13900000002 to 13900000003 shows as
        // one key added and one removed.
        assertTrue(server.data.customers.containsKey("13900000003"));
        assertFalse(server.data.customers.containsKey("13900000002"));
        assertNull(new UserDBBiz(bind).getUser()); // logs in again with the new phone
        // After the change BindTelActivity itself starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the settings screen: clearing the cache ends in a toast, about opens StoreProActivity
     * on the about-us URL, version opens VersionUpActivity, and a confirmed logout finishes
     * settings, deletes the local user and clears the server's login token.
     */
    @Test
    public void settingsClearCacheAndLogout_helpPages() {
        MeFragment me = loginFromMeTab("13900000004");
        click(me.getView().findViewById(R.id.ll_setting));
        SettingActivity setting = next(me.getActivity(), SettingActivity.class);
        click(setting.ll_cache_clear);
        Wait.until(() -> "缓存清除完成".equals(ShadowToast.getTextOfLatestToast()), 10000);

        click(setting.ll_about);
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(StoreProActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(H5UrlBiz.URL_ABOUT_US, about.getStringExtra("url_address"));

        click(setting.ll_version);
        VersionUpActivity version = next(setting, VersionUpActivity.class);
        Wait.until(() -> version.tv_version.isShown(), 10000);

        click(setting.bt_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Logout goes ahead only after the dialog's confirm view is tapped; getLatestDialog
        // returns the dialog the logout tap showed.
        click(confirm.findViewById(R.id.tv_confirm));
        Wait.until(setting::isFinishing, 10000);
        assertNull(new UserDBBiz(setting).getUser());
        // The customer record is still on the server, but its null token shows the session ended
        // there too.
        assertNull(server.data.customers.get("13900000004").getLoginToken());
    }

    /**
     * Help is tile 6 of the me tab's privilege grid; the agreement and FAQ rows each open
     * StoreProActivity on a URL from H5UrlBiz, the agreement also with its title.
     */
    @Test
    public void helpOpensAgreementAndProblemPages() {
        MeFragment me = loginFromMeTab("13900000005");
        android.support.v7.widget.RecyclerView tiles = me.getView().findViewById(R.id.rv_privilege);
        // A RecyclerView has no child views until it is measured and laid out; the layout gives it
        // room so findViewHolderForAdapterPosition(6) can return a holder.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1000);
        click(tiles.findViewHolderForAdapterPosition(6).itemView);
        HelpActivity help = next(me.getActivity(), HelpActivity.class);
        click(help.ll_agreement);
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(StoreProActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(H5UrlBiz.URL_USER_AGREEMENT, page.getStringExtra("url_address"));
        assertEquals(help.getString(R.string.me_agreement_title), page.getStringExtra("title"));
        click(help.ll_problem);
        // Each getNextStartedActivity takes the next queued intent, so this is the one from the
        // FAQ tap.
        assertEquals(H5UrlBiz.URL_FAQ, shadowOf(help).getNextStartedActivity().getStringExtra("url_address"));
    }
}
