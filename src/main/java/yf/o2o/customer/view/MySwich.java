/*
 * Two-state switch drawn only through its background, with the open and close drawables and the
 * initial state taken from XML attributes. Tapping does not change the state: on ACTION_UP the
 * view passes its current state to the listener, which must call swich() or setOpen() to flip it
 * and redraw.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;

public class MySwich extends View {

    private Context context;
    private float scale;
    private boolean isOpen;
    private int openDrawable;
    private int closeDrawable;
    private onSwichListener swich;

    /**
     * config is the state before the tap, since the view never flips it on its own.
     */
    public interface onSwichListener {
        void swich(boolean config, MySwich swich);
    }

    public MySwich(Context context) {
        this(context, null);
    }

    public MySwich(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwich(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices 0, 1 and 2 are positions in the R.styleable.MySwich array for the open drawable,
        // the close drawable and the initial state, each with a default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MySwich);
        openDrawable = a.getResourceId(0, R.drawable.ic_swich_on);
        closeDrawable = a.getResourceId(1, R.drawable.ic_swich_off);
        isOpen = a.getBoolean(2, false);
        a.recycle();

        this.context = context;
        scale = getResources().getDisplayMetrics().density;

        if (isOpen) {
            setBackgroundResource(openDrawable);
        } else {
            setBackgroundResource(closeDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (swich != null) {
                    swich.swich(isOpen, this);
                }
                break;
            default:
                break;

        }
        // Consuming ACTION_DOWN is what lets the view receive the later ACTION_UP that fires the
        // listener.
        return true;
    }

    public void setOnSwichListener(onSwichListener swich) {
        this.swich = swich;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) DisplayUtil.getDimensionX(context, 92);
        int height = (int) DisplayUtil.getDimensionY(context, 40);
        setMeasuredDimension(width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Flips the state and swaps the background; it does not call the listener.
     */
    public void swich() {
        this.isOpen = !isOpen;
        if (isOpen) {
            setBackgroundResource(openDrawable);
        } else {
            setBackgroundResource(closeDrawable);
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        // Updates the flag and redraws the background to match.
        this.isOpen = isOpen;
        setBackgroundResource(isOpen ? openDrawable : closeDrawable);
    }

    public int getOpenDrawable() {
        return openDrawable;
    }

    /**
     * Only stores the id; the background changes on the next swich() or setOpen().
     */
    public void setOpenDrawable(int openDrawable) {
        this.openDrawable = openDrawable;
    }

    public int getCloseDrawable() {
        return closeDrawable;
    }

    /**
     * Like setOpenDrawable, this takes effect only on the next state change.
     */
    public void setCloseDrawable(int closeDrawable) {
        this.closeDrawable = closeDrawable;
    }
}
