/*
 * Quantity stepper built in code from a minus button, a count label and a plus button. With no
 * listener, the buttons change the count and label themselves; with a listener set, a tap only
 * reports the current count and the direction, and the listener must apply the change, for example
 * through setCount. setLeftEnable and setRightEnable switch between normal and disabled drawables
 * so a caller can show limits.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;

public class OperateView extends LinearLayout {

    /**
     * Values passed as the operate argument of OnCountChangeListener.onChange.
     */
    public final static int OPERATE_INCREATE = 1;
    public final static int OPERATE_DECREATE = 2;


    private Context context;

    private Button left;

    private TextView text;

    private Button right;

    /**
     * Starts at 1; the minus button never acts at 1 or below, and the plus button has no upper
     * limit.
     */
    private int count = 1;

    private OnCountChangeListener countChangeListener;

    private void setListener() {
        left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked before the listener, so a listener never sees a decrease request at
                // count 1.
                if (count > 1) {
                    if (countChangeListener != null) {
                        countChangeListener.onChange(OperateView.this, count, OPERATE_DECREATE);
                    } else {
                        count -= 1;
                        setCount(count);
                    }
                }
            }
        });

        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (countChangeListener != null) {
                    countChangeListener.onChange(OperateView.this, count, OPERATE_INCREATE);
                } else {
                    count += 1;
                    setCount(count);
                }
            }
        });
    }

    /**
     * Changes only the field, not the label, and applies no floor: count 3 becomes 2 in
     * countAutoDecrease while the text still shows 3 until setCount is called.
     */
    public void countAutoIncrease() {
        count += 1;
    }

    public void countAutoDecrease() {
        count -= 1;
    }


    /**
     * Stops clicks on both buttons but keeps their backgrounds, unlike setLeftEnable and
     * setRightEnable, which also swap the drawable.
     */
    public void setOperateEnable(boolean enable) {
        left.setEnabled(enable);
        right.setEnabled(enable);
        requestLayout();
    }

    public void setLeftEnable(boolean enable) {
        left.setEnabled(enable);
        if (enable) {
            left.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_cart_op_left));
        } else {
            left.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_cart_op_left_unable));
        }
    }

    public void setRightEnable(boolean enable) {
        right.setEnabled(enable);
        if (enable) {
            right.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_cart_op_right));
        } else {
            right.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_cart_op_right_unable));
        }
    }

    public OperateView(Context context) {
        this(context, null);
    }

    public OperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // init must run before setListener, which attaches listeners to the buttons that init
        // creates.
        init();
        setListener();
    }

    private void init() {
        this.setGravity(Gravity.CENTER_VERTICAL);
        Resources r = getResources();
        left = new Button(context);
        left.setBackgroundDrawable(r.getDrawable(R.drawable.ic_cart_op_left));
        LayoutParams left_params = new LayoutParams((int) DisplayUtil.getDimensionX(getContext(), 38), (int) DisplayUtil.getDimensionY(getContext(), 38));
        left.setLayoutParams(left_params);

        right = new Button(context);
        right.setBackgroundDrawable(r.getDrawable(R.drawable.ic_cart_op_right));
        LayoutParams right_params = new LayoutParams((int) DisplayUtil.getDimensionX(getContext(), 39), (int) DisplayUtil.getDimensionY(getContext(), 38));
        right.setLayoutParams(right_params);

        text = new TextView(context);
        text.setBackgroundDrawable(r.getDrawable(R.drawable.ic_cart_op_mid));
        text.setTextColor(r.getColor(R.color.home_4_txt));
        text.setGravity(Gravity.CENTER);
        text.setText(String.valueOf(count));
        // The size from DisplayUtil is applied as raw pixels.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.getDimensionX(getContext(), 28));
        LayoutParams text_params = new LayoutParams((int) DisplayUtil.getDimensionX(context, 58), (int) DisplayUtil.getDimensionY(getContext(), 38));
        text.setLayoutParams(text_params);

        // The addView order puts minus, count and plus from left to right in the default
        // horizontal orientation.
        addView(left);
        addView(text);
        addView(right);
    }

    public interface OnCountChangeListener {
        void onChange(OperateView operateView, int count, int operate);
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    /**
     * Updates the label and the field without notifying the listener and without range checks, so
     * 0 or negative values are shown as given.
     */
    public void setCount(int count) {
        text.setText(String.valueOf(count));
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
