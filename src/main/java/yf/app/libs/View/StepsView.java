/*
 * Draws a horizontal step indicator from labels and a completed index. The setters only store
 * values and return this for chaining, and drawView then asks for a new measure and draw.
 * onMeasure sets the height to the dot row plus one text line, and onDraw splits the width into
 * one equal cell per label.
 */
package yf.app.libs.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of steps: dots on a bar with a label under each dot. The bar and dots up to the completed
 * step are drawn in the progress colour, the rest in the bar colour.
 */
public class StepsView extends View {

    private String[] labels = new String[0];
    /**
     * Index of the last finished step; dots and segments up to it use the progress colour, so -1
     * marks none and 0 marks only the first.
     */
    private int completedPosition;
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.GREEN;
    private int labelColor = Color.GRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public StepsView setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        return this;
    }

    public StepsView setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public StepsView setBarColorIndicator(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public StepsView setProgressColorIndicator(int progressColor) {
        this.progressColor = progressColor;
        return this;
    }

    public StepsView setLabelColorIndicator(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    /** Redraws with the values set. */
    public void drawView() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 24 dp covers the 10 dp bar offset, 5 dp radius and 8 dp gap that onDraw uses (23 dp),
        // and the font's ascent to descent adds room for the labels.
        int height = (int) (24 * density + fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        // Width takes what the parent offers; resolveSize keeps the computed height unless the
        // spec is exact or a smaller at-most limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.length;
        if (count == 0) {
            return;
        }
        float radius = 5 * density;
        // E.g. 3 labels across 720 px with no padding give 240 px cells, with dots at x = 120, 360
        // and 600.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float barY = getPaddingTop() + 10 * density;
        // Ascent is negative, so subtracting it places the baseline one ascent below the 8 dp gap
        // under the dot.
        float labelY = barY + radius + 8 * density - paint.getFontMetrics().ascent;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + cell * (i + 0.5f);
            // Each segment takes the colour of the step it leads into.
            int color = i <= completedPosition ? progressColor : barColor;
            if (i > 0) {
                paint.setColor(color);
                // Runs from the previous dot's edge to this dot's edge, so the line does not cross
                // the dots.
                canvas.drawLine(x - cell + radius, barY, x - radius, barY, paint);
            }
            paint.setColor(color);
            canvas.drawCircle(x, barY, radius, paint);
            paint.setColor(labelColor);
            canvas.drawText(labels[i], x, labelY, paint);
        }
    }
}
