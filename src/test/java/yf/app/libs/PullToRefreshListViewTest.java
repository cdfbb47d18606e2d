/*
 * Drives a PullToRefreshListView under Robolectric with hand-built touch events. It presses, makes
 * a small and then a large downward move, releases, and checks that only the pull-down callback
 * fires.
 */
package yf.app.libs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    @Test
    public void pullDownAtTopReachesListener() {
        PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        // Records each callback that fires, in order, so one string comparison catches both a
        // missing call and an extra one.
        final StringBuilder heard = new StringBuilder();
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                heard.append("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                heard.append("up");
            }
        });
        touch(view, MotionEvent.ACTION_DOWN, 10);
        // Moves downward from y 10 on a list with no adapter, which therefore sits at its top, so
        // the gesture reads as a pull down.
        touch(view, MotionEvent.ACTION_MOVE, 60);
        // A long move to 1000 px, so the release should count as a full pull.
        touch(view, MotionEvent.ACTION_MOVE, 1000);
        touch(view, MotionEvent.ACTION_UP, 1000);
        assertEquals("down", heard.toString());
    }

    private static void touch(PullToRefreshListView view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Every event uses x 10 and metaState 0, with the down time equal to the event time.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once the view has handled it.
        event.recycle();
    }
}
