/*
 * Keeps the parent from intercepting swipes while the pager can still turn pages, and hands the
 * gesture to the parent when the user drags past the first or last page. Each event is dispatched
 * normally first, then the parent's interception is adjusted; touchToParent records the hand-off
 * and lasts until ACTION_UP or ACTION_CANCEL.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InnerViewPager extends ViewPager {
    private float currentX;
    private float moveX;
    private boolean touchToParent = false;

    public InnerViewPager(Context context) {
        super(context);
    }

    public InnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean superDispatch = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentX = ev.getX();
                if (!touchToParent)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous event, not from the down point, because currentX is
                // updated below; on page 0 a move from x 100 to 112 gives 12, which hands the
                // gesture to the parent.
                moveX = ev.getX() - currentX;
                // The last-page test compares against the adapter's page count, not the number of
                // attached page views.
                if ((getCurrentItem() == 0 && moveX > 0) || (getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1 && moveX < 0)) {
                    touchToParent = true;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                currentX = ev.getX();
                // Skipped once the gesture belongs to the parent, so later moves do not undo the
                // release.
                if (!touchToParent)
                    getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_UP:
                // The flag is reset only at the end of a gesture, ready for the next one.
                if (!touchToParent)
                    getParent().requestDisallowInterceptTouchEvent(true);
                else
                    touchToParent = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!touchToParent)
                    getParent().requestDisallowInterceptTouchEvent(false);
                else
                    touchToParent = false;
                break;
        }
        return superDispatch;
    }

}
