package yf.app.libs.View.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a horizontally scrolling view be dragged past its start or end: the view follows the finger
 * at half speed and springs back to its place when the finger lifts. The listener hears every
 * translation in px (negative past the end, positive past the start, 0 when back in place).
 */
public class BounceTouchListener implements View.OnTouchListener {

    public interface OnTranslateListener {
        void onTranslate(float translation);
    }

    private static final float DRAG_FACTOR = 0.5f;

    private final View view;
    private final OnTranslateListener listener;
    private float lastX;
    private boolean tracking;

    private BounceTouchListener(View view, OnTranslateListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * This does not attach the listener. The caller must pass it to setOnTouchListener.
     */
    public static BounceTouchListener create(View view, OnTranslateListener listener) {
        return new BounceTouchListener(view, listener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates, because the view itself moves while it is translated.
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                tracking = true;
                // Returning false on down lets the view handle its own scrolling as usual.
                return false;
            case MotionEvent.ACTION_MOVE:
                // If the down event was missed, the first move only sets the starting point.
                if (!tracking) {
                    lastX = x;
                    tracking = true;
                    return false;
                }
                float dx = x - lastX;
                lastX = x;
                float translation = view.getTranslationX();
                // canScrollHorizontally(1) being false means the view is at its end.
                boolean pastEnd = dx < 0 && !view.canScrollHorizontally(1);
                boolean pastStart = dx > 0 && !view.canScrollHorizontally(-1);
                // While the view is in place and not at an edge, the drag is left to the view.
                if (translation == 0 && !pastEnd && !pastStart) {
                    return false;
                }
                // A 40 px drag left at the end gives -20.
                float next = translation + dx * DRAG_FACTOR;
                // Dragging back never overshoots to the other side.
                if (translation != 0 && Math.signum(next) != Math.signum(translation)) {
                    // For example, at -10 a 30 px drag right gives 5, which is clamped to 0.
                    next = 0;
                }
                translate(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (view.getTranslationX() != 0) {
                    // The view jumps back at once, with no animation.
                    translate(0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void translate(float translation) {
        view.setTranslationX(translation);
        if (listener != null) {
            listener.onTranslate(translation);
        }
    }
}
