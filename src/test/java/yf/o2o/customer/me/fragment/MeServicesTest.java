package yf.o2o.customer.me.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.server.HealthServer;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.db.ConvertModel;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.db.model.UserModel;
import yf.o2o.customer.me.activity.AddReminderActivity;
import yf.o2o.customer.me.activity.FeedbackActivity;
import yf.o2o.customer.me.activity.ReminderActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.time_picker.TimePickerLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/** The me tab's services for a logged-in user: reminders, favourites, coupons, messages, points, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MeServicesTest {
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /** Logs in by SMS code (as LoginActivity does) and opens the me tab. */
    static MeFragment meTab(String phone) throws Exception {
        MainActivity main = startToMain();
        AppUserManagerService users = HealthFactory.getInstance().getAppUserManagerService();
        O2oHealthVipCustomerLoginModel login = new O2oHealthVipCustomerLoginModel();
        login.setCustomerCode(phone);
        users.sendSmsCode(login);
        login.setSecurityCode(server.data.smsCodes.get(phone));
        UserModel user = (UserModel) ConvertModel.convertModel(users.appUserLogin(login), new UserModel());
        new UserDBBiz(main).saveUser(user).toBlocking().first();
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        Wait.until(() -> true, 0);
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[3]);
    }

    /** Clicks a privilege tile of the me tab and starts the activity it asks for. */
    static <T extends Activity> ActivityController<T> open(MeFragment me, int tile, Class<T> type) {
        System.out.println("DBG rv " + me.rv_privilege.getChildCount() + " " + me.rv_privilege.getAdapter().getItemCount() + " " + me.rv_privilege.getHeight()+" "+me.isVisible()+" "+me.rv_privilege.isAttachedToWindow());
        Wait.until(() -> me.rv_privilege.getChildCount() > tile, 5000);
        me.rv_privilege.getChildAt(tile).performClick();
        return start(me.getActivity(), type);
    }

    static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup();
    }

    @Test
    public void addReminder() throws Exception {
        ActivityController<ReminderActivity> rc = open(meTab("13900000201"), 3, ReminderActivity.class);
        ReminderActivity reminders = rc.get();
        reminders.findViewById(R.id.tv_add).performClick();
        AddReminderActivity add = start(reminders, AddReminderActivity.class).get();
        GridView persons = (GridView) add.findViewById(R.id.gd_add_user);
        Wait.until(() -> persons.getAdapter().getCount() > 1, 5000);

        add.findViewById(R.id.bt_submit_reminder).performClick();
        assertEquals("请选择服药时间", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_pick_time).performClick();
        for (Dialog d : ShadowDialog.getShownDialogs()) System.out.println("DBG dialog " + d + " " + d.getWindow().getDecorView());
        Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.pl_picker) != null).findFirst().get();
        ((TimePickerLayout) picker.findViewById(R.id.pl_picker)).setSelectedTime(Arrays.asList("08:30"));
        picker.findViewById(R.id.bt_finish).performClick();
        add.findViewById(R.id.bt_submit_reminder).performClick();
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.et_med_name)).setText("阿莫西林");
        add.findViewById(R.id.bt_submit_reminder).performClick();
        Wait.until(add::isFinishing, 5000);
        rc.pause().resume();
        ListView list = (ListView) reminders.findViewById(R.id.list);
        Wait.until(() -> list.getAdapter().getCount() == 1, 5000);
    }

    @Test
    public void sendFeedback() throws Exception {
        FeedbackActivity feedback = open(meTab("13900000202"), 5, FeedbackActivity.class).get();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.toast_feedback_problem), ShadowToast.getTextOfLatestToast());
        GridView types = (GridView) feedback.findViewById(R.id.gd_sel);
        types.getChildAt(1).findViewById(R.id.tv_sel_name).performClick();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.toast_feedback_content), ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_txt)).setText("希望增加夜间配送");
        feedback.findViewById(R.id.tv_submit).performClick();
        Wait.until(feedback::isFinishing, 5000);
        assertEquals("希望增加夜间配送", server.data.feedbacks.get(server.data.feedbacks.size() - 1).getFeedbackContent());
    }
}
