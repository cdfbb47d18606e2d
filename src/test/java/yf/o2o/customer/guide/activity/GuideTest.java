/*
 * Drives the first-run flow with the StandIn server running. Start launches Guide, and Guide's
 * skip button finishes it with RESULT_OK. Handing that result back to Start opens MainActivity. A
 * second Start in the same test then goes straight to MainActivity, so the first run leaves behind
 * state that later launches read.
 */
package yf.o2o.customer.guide.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @Test
    public void firstRunShowsGuideThenMain() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // Start launches its next activity only later, so the test polls for it before taking the
        // intent.
        Wait.until(() -> shadowOf(start).peekNextStartedActivity() != null, 10000);
        Intent guideIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(Guide.class.getName(), guideIntent.getComponent().getClassName());

        Guide guide = Robolectric.buildActivity(Guide.class, guideIntent).setup().get();
        // The guide pager has four pages.
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertNotNull(((ImageView) guide.findViewById(R.id.iv_skip)).getDrawable()); // the skip button shows
        guide.findViewById(R.id.iv_skip).performClick();
        Wait.until(() -> true, 0); // ButterKnife's click debounce is re-armed by a post
        assertTrue(guide.isFinishing());
        // Skipping finishes Guide with RESULT_OK, the result that Start acts on.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());

        // Robolectric does not deliver Guide's result by itself. Passing it to Start here is what
        // lets the next assert see MainActivity.
        shadowOf(start).receiveResult(guideIntent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // the guide shows only once: the next launch goes straight to the main screen
        Start again = Robolectric.buildActivity(Start.class).setup().get();
        Wait.until(() -> shadowOf(again).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
