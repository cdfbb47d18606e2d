/*
 * Lets a ListView scroll inside a parent ScrollView by deciding, gesture by gesture, when the
 * parent may intercept touches. Each ACTION_DOWN blocks the parent, records the y position and
 * whether the list is at its bottom, and installs the scroll listener. During moves, onTouchEvent
 * releases the parent when the finger moves down with the list at its top, or moves up with the
 * list at its bottom; ACTION_UP also releases it. Blocking and releasing both go through
 * setParentScrollAble and only act once setParentScrollView has been called; without a parent,
 * onMeasure measures the list at full height instead.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

public class InnerListView extends ListView {
    boolean topOrBottom = false;
    /**
     * Last touch y in list coordinates; it is reset on each ACTION_DOWN and updated on each
     * ACTION_MOVE, so direction is judged between consecutive move events.
     */
    int mLastY = 9999;
    ScrollView parentScrollView;//滑动区域的父ScrollView
    private int maxHeight;
    /**
     * Set by the scroll listener when an idle scroll ends on the last item. It is recomputed from
     * the current position on every ACTION_DOWN, so it describes the current gesture only.
     */
    private Boolean isbottom = false;

    /**
     * Installed on every touch down; when scrolling comes to rest with the last item visible, it
     * marks the bottom and lets the parent scroll again.
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case OnScrollListener.SCROLL_STATE_IDLE:
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        isbottom = true;
                        setParentScrollAble(true);//滑动到底部的时候放开父scroll
                        System.out.println("\t滑动到底部");
                    }
                    break;
                case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case OnScrollListener.SCROLL_STATE_FLING:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ScrollView getParentScrollView() {
        return parentScrollView;
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;

    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (parentScrollView != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {//没有父ScrollView时，ListView完全展开
            // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by
            // two to fit the remaining 30 bits (536870911); with AT_MOST the list measures as tall
            // as its rows up to that bound.
            int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mLastY = (int) ev.getY();
                isbottom = getLastVisiblePosition() == (getCount() - 1);
                // Re-set on each down, which also replaces any scroll listener set from outside.
                setOnScrollListener(scrollListener);
                // Each gesture starts with the parent ScrollView blocked from intercepting, so the
                // list scrolls first.
                setParentScrollAble(false);
                result = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                result = super.onInterceptTouchEvent(ev);
                break;
            // No break here: after the parent is released, ACTION_UP falls through so super still
            // receives it.
            case MotionEvent.ACTION_UP:
                setParentScrollAble(true);//解除屏蔽上层的事件
            default:
                result = super.onInterceptTouchEvent(ev);
        }
        return result;
    }

    /**
     * Estimates the vertical scroll offset as if every row had the first visible row's height:
     * first visible position 3, row height 100 and top -20 give 20 + 300 = 320. Returns 0 when no
     * rows are attached.
     */
    public int getmScrollY() {
        View c = getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View c = getChildAt(0);
        boolean touch_result;
        // The list handles the event first; the code below only decides whether the parent may
        // take over.
        touch_result = super.onTouchEvent(ev);
        if (parentScrollView != null) {
            int scrollY = getmScrollY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int new_Y = (int) ev.getY();
                    // A finger moving down pulls content toward the top; once the estimated offset
                    // is 0 or less the list is at its top, so the parent is released.
                    if (new_Y > mLastY) {

                        if (scrollY <= 0) {
                            setParentScrollAble(true);
                        }
                    } else {
                        // A finger moving up only releases the parent if the list is at the
                        // bottom.
                        if (isbottom) {
                            setParentScrollAble(true);
                        }
                    }
                    mLastY = new_Y;
                    break;
            }
        }
        return touch_result;
    }

    /**
     * true lets the parent intercept touches and false blocks it; nothing happens when no parent
     * ScrollView was set.
     */
    private void setParentScrollAble(boolean flag) {
        if (parentScrollView != null) {
            parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }
}
