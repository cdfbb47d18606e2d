/*
 * Draws a vertical wheel of strings and lets the user drag it to pick one. selected is the index
 * drawn at the center, and moveLen is the current drag offset in pixels. ACTION_MOVE adds the
 * finger's travel to moveLen, and moveBy turns each half row of it into a step of selected,
 * keeping the rest in moveLen. onDraw lays out rows from these two values, sizing and fading each
 * row by its distance from the center. On release the offset snaps to zero and the listener gets
 * the centered string; only TYPE_TIME wraps around.
 */
package yf.o2o.customer.view.time_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮选择：上下拖动选择一项，选中项居中、字大，其余项越远越小越淡；松手后回调选中的文字。
 * TYPE_TIME（时、分）首尾循环，TYPE_YEAR 不循环。选中项右侧显示提示文字（如“时”“年”）。
 */
public class PickerTimeChildView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int FOCUS_COLOR = 0xff333333;
    private static final int NORMAL_COLOR = 0xff999999;

    /**
     * Never null, because setData swaps null for an empty list.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Pixels the center row is drawn below the middle; moveBy keeps it within half a row either
     * way.
     */
    private float moveLen;
    private float lastY;
    private int type = BasePickerLayout.TYPE_TIME;
    private String hintText = "";
    private float mFocusTextSize = 30;
    private float mNomalTextSize = 26;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerTimeChildView(Context context) {
        this(context, null);
    }

    public PickerTimeChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    public void setmFocusTextSize(float size) {
        mFocusTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setmNomalTextSize(float size) {
        mNomalTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        // A selection past the end of the new list resets to the first item; otherwise the index
        // carries over.
        if (selected >= this.data.size()) {
            selected = 0;
        }
        moveLen = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // An index beyond a non-empty list is ignored. While the list is empty, any non-negative
        // index is stored, and setData later resets it if it lies past the end of the new list.
        if (index >= 0 && (data.isEmpty() || index < data.size())) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) {
            setSelected(index);
        }
    }

    public String getCurrentTime() {
        // Returns an empty string when there is no data.
        return data.isEmpty() ? "" : data.get(selected);
    }

    private boolean isLoop() {
        return type == BasePickerLayout.TYPE_TIME;
    }

    private float itemHeight() {
        // Row height is 1.8 times the larger text size: with the defaults 30 and 26 it is 54, so
        // the view asks for 270 px for five rows.
        return Math.max(mFocusTextSize, mNomalTextSize) * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        if (size == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        // Draws one row beyond the visible half on each side, 3 with five visible, so a row
        // sliding in from the edge is already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (isLoop()) {
                // The double modulo keeps the index non-negative: with 24 items, selected 1 and i
                // of -3 give -2, which wraps to 22.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + moveLen;
            float distance = Math.abs(y - centerY);
            // focus is 1 at the middle and 0 from one row away. A row 27 px off with 54 px rows
            // gets 0.5 and a text size of 28, halfway between the defaults.
            float focus = Math.max(0f, 1f - distance / itemHeight);
            paint.setTextSize(mNomalTextSize + (mFocusTextSize - mNomalTextSize) * focus);
            paint.setColor(focus > 0.5f ? FOCUS_COLOR : NORMAL_COLOR);
            // Alpha falls linearly to 20 percent over three rows, 162 px with the default sizes,
            // and stays there.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (itemHeight * half))));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the average of ascent and descent centers the glyphs on y instead of
            // putting the baseline there.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (hintText != null && hintText.length() > 0) {
            paint.setTextSize(mFocusTextSize);
            // The hint is placed by the selected text measured at the focused size, so it stays
            // beside the center row whatever the drag offset.
            float textRight = centerX + paint.measureText(data.get(selected)) / 2;
            paint.setTextSize(mNomalTextSize * 0.7f);
            paint.setColor(FOCUS_COLOR);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float hintWidth = paint.measureText(hintText);
            // With center alignment, drawing at textRight plus the full hint width leaves a gap of
            // half the hint's width between the text and the hint.
            canvas.drawText(hintText, textRight + hintWidth, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as a scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                moveBy();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing drops the leftover offset, snapping to the row moveBy already
                // centered, and then reports it.
                moveLen = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(getCurrentTime());
                }
                break;
        }
        // Returning true claims the whole gesture, so the later MOVE and UP events arrive here.
        return true;
    }

    /** 拖动超过半行时选中项前移或后移一项 */
    private void moveBy() {
        float halfItem = itemHeight() / 2;
        int size = data.size();
        // Worked: with 54 px rows, a 100 px drag down is over 27, so selected steps back and
        // moveLen becomes 46. That is still over 27, so it steps back again to -8.
        while (moveLen > halfItem) {
            // Without wrapping the wheel stops at the first item, and the offset is pinned at half
            // a row.
            if (!isLoop() && selected == 0) {
                moveLen = halfItem;
                break;
            }
            selected = (selected - 1 + size) % size;
            moveLen -= itemHeight();
        }
        while (moveLen < -halfItem) {
            if (!isLoop() && selected == size - 1) {
                moveLen = -halfItem;
                break;
            }
            selected = (selected + 1) % size;
            moveLen += itemHeight();
        }
    }
}
