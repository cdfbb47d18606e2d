/*
 * Wraps a child view T, built by the subclass, between a hidden header and footer in a vertical
 * LinearLayout and turns vertical drags into pull to refresh. onInterceptTouchEvent watches each
 * gesture and, through checkDragStart, claims it once the finger passes the touch slop in a
 * direction the mode allows while T sits at that edge. onTouchEvent then scrolls the whole layout
 * after the finger at half distance and, on a lift past the threshold, calls startRefresh. That
 * sets refreshing, shows the header or footer and notifies the listener; while refreshing, both
 * touch methods let every event pass until onRefreshComplete clears the flag.
 */
package yf.app.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view of type T with pull to refresh: a downward drag while T is at its start, or an upward drag
 * while it is at its end, that goes past a threshold and is released starts a refresh (as the mode
 * allows). The refresh tells the listener and shows a header or footer until
 * {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Hears every refresh, from either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Hears pull-down and pull-up refreshes apart. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface ILoadingLayout {
        void setLastUpdatedLabel(CharSequence label);
    }

    /**
     * Divides the finger distance both for the visible offset and for the threshold test, so a 120
     * dp drag is needed to reach the 60 dp threshold.
     */
    private static final float FRICTION = 2f;

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int touchSlop;
    /**
     * Pull distance in px that the halved drag must reach on release: 60 dp, e.g. 180 px at
     * density 3.
     */
    private final int threshold;
    /**
     * Only pulling down is enabled until setMode is called.
     */
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean dragging;
    /**
     * Fixed when the drag starts; moving back past the start point clamps the offset to 0 rather
     * than switching to the other end.
     */
    private boolean pullingStart;
    /**
     * Y of the last ACTION_DOWN seen by either touch method; every offset is measured from it, not
     * from the previous move.
     */
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context, "正在刷新...");
        footer = new LoadingLayout(context, "正在加载...");
        // Runs inside this constructor, before any subclass field initialisers, so implementations
        // must rely only on the arguments.
        refreshableView = createRefreshableView(context, attrs);
        // super.addView skips the override below, which would route these into the refreshable
        // view; index -1 appends, giving header, view, footer from top to bottom.
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the view take all the height the header and footer leave.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether T shows its start, so that pulling down may refresh. */
    protected abstract boolean isReadyForPullStart();

    /** Whether T shows its end, so that pulling up may refresh. */
    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    /** Children given in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other addView overloads end here, so for a ViewGroup T such as ScrollView the
        // layout's declared children become its content; a non-group T gets them beside the header
        // and footer.
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        // Setting one listener clears the other, so at most one is notified per refresh.
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        // The proxy holds no state: each call writes straight to the chosen layouts, and the text
        // appears the next time that layout shows refreshing.
        return label -> {
            if (includeStart) header.setLastUpdatedLabel(label);
            if (includeEnd) footer.setLastUpdatedLabel(label);
        };
    }

    /** Ends the refresh under way and hides its header or footer. */
    public void onRefreshComplete() {
        // The label set through the proxy is kept; until this runs, both touch methods return
        // false, so no new refresh can start.
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing or DISABLED the gesture is left wholly to T.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once checkDragStart sets dragging, returning true takes the rest of the gesture
                // from T and sends it to onTouchEvent.
                checkDragStart(event.getY() - initialY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        // Computed before the switch; on ACTION_DOWN it is stale but unused, because that case
        // resets initialY.
        float dy = event.getY() - initialY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragging = false;
                // Reached only when no child consumed the down; returning true keeps later moves
                // coming here when an allowed edge is already reached.
                return (mode.canPullStart() && isReadyForPullStart()) || (mode.canPullEnd() && isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDragStart(dy);
                }
                if (dragging) {
                    // Clamps to the drag's own side, so a pull-down dragged back above its start
                    // gives 0 instead of revealing the footer; e.g. dy = 90 px pulling down gives
                    // scrollTo(0, -45), moving the content 45 px down.
                    float pull = pullingStart ? Math.max(dy, 0) : Math.min(dy, 0);
                    scrollTo(0, (int) (-pull / FRICTION));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps back at once, without animation, on both lift and cancel.
                    scrollTo(0, 0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && (pullingStart ? dy : -dy) / FRICTION >= threshold) {
                        startRefresh(pullingStart);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    private void checkDragStart(float dy) {
        // Pulling down is tested first, and an upward move must pass the slop the other way; once
        // dragging is set, onTouchEvent stops calling this, so the direction stays fixed for the
        // gesture.
        if (dy > touchSlop && mode.canPullStart() && isReadyForPullStart()) {
            dragging = true;
            pullingStart = true;
        } else if (dy < -touchSlop && mode.canPullEnd() && isReadyForPullEnd()) {
            dragging = true;
            pullingStart = false;
        }
    }

    private void startRefresh(boolean fromStart) {
        // Set before notifying, so a listener that calls onRefreshComplete at once clears it
        // again.
        refreshing = true;
        (fromStart ? header : footer).showRefreshing();
        // With no listener set, the header or footer still shows and stays until
        // onRefreshComplete.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** The header or footer shown while refreshing. */
    private static class LoadingLayout extends TextView implements ILoadingLayout {

        private final String refreshingText;
        /**
         * Null until a label is set; after that it is shown as a second line under the refreshing
         * text.
         */
        private CharSequence lastUpdated;

        LoadingLayout(Context context, String refreshingText) {
            super(context);
            this.refreshingText = refreshingText;
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            // Hidden until showRefreshing, so it takes no space in the layout.
            setVisibility(GONE);
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdated = label;
        }

        void showRefreshing() {
            setText(lastUpdated == null ? refreshingText : refreshingText + "\n最后更新：" + lastUpdated);
            setVisibility(VISIBLE);
        }
    }
}
