/*
 * Adds gaps to the right of and below grid items and fills them with one color. getItemOffsets
 * reserves dividerWidth on the right unless the item ends its row, and dividerHeight below unless
 * it is in the last row. onDraw paints those same gaps for each attached child. Column and row
 * come from the adapter position and the GridLayoutManager span count, so each item is taken to
 * span one column.
 */
package yf.o2o.customer.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：列之间画宽dividerWidth的竖线，行之间画高dividerHeight的横线（最后一列、最后一行不画）。
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerWidth;
    private final int dividerHeight;

    public GridDividerDecoration(Context context, int colorRes, int dividerWidth, int dividerHeight) {
        paint.setColor(context.getResources().getColor(colorRes));
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, which makes every item last in its row,
        // so only the gaps below items appear.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division: 7 items in 3 columns make 3 rows, so positions 6 and up are in the
        // last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        // The last row is judged against the adapter's full item count, not only the visible
        // children.
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : dividerWidth,
                isLastRow(position, spanCount, itemCount) ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!isLastColumn(position, spanCount)) {
                // The vertical strip extends by dividerHeight so it also fills the corner where it
                // meets the gap below.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth,
                        child.getBottom() + dividerHeight, paint);
            }
            if (!isLastRow(position, spanCount, itemCount)) {
                // Running to the child's right edge plus dividerWidth makes neighbouring bottom
                // strips meet across the column gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerWidth,
                        child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
