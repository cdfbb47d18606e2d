/*
 * Walks the self-diagnosis screens from the home shortcut on MainActivity. autognosis opens
 * AutognosisActivity, and symptomsOfHead clicks the head label on the body view to reach
 * SympomPediaActivity; each test goes on from there. Every step takes the intent the previous
 * activity started and builds the next activity from it, since Robolectric records started
 * activities instead of running them. The StandIn server must be running first, because
 * startToMain takes the app config from it.
 */
package yf.o2o.customer.home.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.view.HumanBodyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/**
 * Self-diagnosis from the home shortcut: the switches turn the figure, a body part, its symptoms, the diseases they point to, and
 * the user information screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutognosisActivityTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /** The self-diagnosis screen from the home shortcut. */
    private static AutognosisActivity autognosis() {
        MainActivity main = startToMain();
        // The shortcut view may only exist once the home tab has laid out, hence the wait.
        Wait.until(() -> main.findViewById(R.id.ll_autognosis) != null, 5000);
        main.findViewById(R.id.ll_autognosis).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AutognosisActivity.class, it).setup().get();
    }

    private static void tap(View view) {
        // Sends a down and then an up at (0,0), with both times at 0, as a touch sequence instead
        // of performClick; the switches are toggled through this path.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void switchTapsTurnTheFigure() {
        AutognosisActivity body = autognosis();
        HumanBodyView figure = body.findViewById(R.id.bodyView);
        assertSame(body.drawable_ic_man_front, figure.getDrawable());
        // Each switch controls one side of the figure: sex picks man or female, and fb picks front
        // or back. Starting from man front, tapping sex gives female front, then fb gives female
        // back, then sex again gives man back.
        tap(body.sw_sex);
        assertTrue(body.sw_sex.isOpen());
        assertSame(body.drawable_ic_female_front, figure.getDrawable());
        tap(body.sw_fb);
        assertSame(body.drawable_ic_female_back, figure.getDrawable());
        tap(body.sw_sex);
        assertSame(body.drawable_ic_man_back, figure.getDrawable());
    }

    private static SympomPediaActivity symptomsOfHead() {
        AutognosisActivity body = autognosis();
        ViewGroup bodyView = body.findViewById(R.id.bodyView);
        for (int i = 0; i < bodyView.getChildCount(); i++) {
            View part = bodyView.getChildAt(i);
            // Clicks the child TextView whose text is 头部. If no child matches, nothing is clicked,
            // getNextStartedActivity returns null and the next line fails.
            if (part instanceof TextView && "头部".equals(((TextView) part).getText().toString())) {
                part.performClick();
            }
        }
        Intent pedia = shadowOf(body).getNextStartedActivity();
        // The tapped part's label reaches the symptoms screen as extra_pedia_left.
        assertEquals("头部", pedia.getStringExtra("extra_pedia_left"));
        return Robolectric.buildActivity(SympomPediaActivity.class, pedia).setup().get();
    }

    @Test
    public void chosenSymptomsOpenTheDiseases() {
        SympomPediaActivity pedia = symptomsOfHead();
        ListView symptoms = pedia.findViewById(R.id.lv_right);
        // At least two rows are needed for the two choices made below.
        Wait.until(() -> symptoms.getChildCount() > 1, 5000);

        // no symptom chosen: refused
        pedia.findViewById(R.id.bg_result).performClick();
        assertEquals("请选择一个以上症状", ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity.
        assertNull(shadowOf(pedia).getNextStartedActivity());

        // Clicking ll_sympon_pedia_right in the first two rows chooses two symptoms.
        symptoms.getChildAt(0).findViewById(R.id.ll_sympon_pedia_right).performClick();
        symptoms.getChildAt(1).findViewById(R.id.ll_sympon_pedia_right).performClick();
        pedia.findViewById(R.id.bg_result).performClick();
        Intent it = shadowOf(pedia).getNextStartedActivity();
        AutognosisResultActivity result = Robolectric.buildActivity(AutognosisResultActivity.class, it).setup().get();
        ExpandableListView diseases = result.findViewById(R.id.elv_sickness);
        // The two chosen symptoms lead to five disease groups. The first group is named 感冒 0 and,
        // once expanded, has three children.
        assertEquals(5, diseases.getExpandableListAdapter().getGroupCount());
        Wait.until(() -> diseases.getChildCount() > 0, 5000);
        assertEquals("感冒 0", ((TextView) diseases.getChildAt(0).findViewById(R.id.tv_sickness_name)).getText().toString());
        diseases.expandGroup(0);
        assertEquals(3, diseases.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void userInformationTakesTheYearOfBirth() {
        SympomPediaActivity pedia = symptomsOfHead();
        pedia.findViewById(R.id.ll_user_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_add_user_info).performClick();
        Intent it = shadowOf(pedia).getNextStartedActivity();
        AutognosisUserInfoActivity info = Robolectric.buildActivity(AutognosisUserInfoActivity.class, it).setup().get();
        info.findViewById(R.id.ll_pick_year).performClick();
        // bt_finish accepts whatever year the picker shows, so the check below only demands four
        // digits followed by a space and 年.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_finish).performClick();
        assertTrue(((TextView) info.findViewById(R.id.tv_year)).getText().toString().matches("\\d{4} 年"));
    }
}
