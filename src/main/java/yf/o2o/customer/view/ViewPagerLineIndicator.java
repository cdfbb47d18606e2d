/*
 * Shows one equal-width TextView tab per title and draws a bar under them that follows the bound
 * ViewPager. The pager's scroll callback stores the current page and fraction for dispatchDraw,
 * and its page-selected callback recolors the tab texts. Tapping a tab switches the pager's page.
 * Tabs can be built and the pager bound in either order, since each path reapplies the highlight
 * for the stored position.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * ViewPager的标签指示器：一行等宽标签，当前标签文字高亮，底部横线随页面滑动；点标签切页。
 */
public class ViewPagerLineIndicator extends LinearLayout {

    private int normalColor = 0xff666666;
    private int highLightColor = 0xffff7e00;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar thickness: 2 dp converted to pixels once, in the constructor.
     */
    private final float lineHeight;

    private ViewPager viewPager;
    /**
     * Page index and scroll fraction from the last onPageScrolled; together they place the bar.
     */
    private int position;
    private float offset;

    public ViewPagerLineIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerLineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        linePaint.setColor(highLightColor);
    }

    public void setHeightLightColor(int color) {
        // Recolors only the tab texts; the bar keeps the color from the constructor or
        // setLineColor.
        highLightColor = color;
        highLightText(position);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** 按标题建立标签 */
    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            // Zero width with weight 1 gives every tab the same width, which dispatchDraw relies
            // on when it divides the view width by the child count.
            tv.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(titles.get(i));
            final int index = i;
            tv.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            });
            addView(tv);
        }
        // Highlights the tab for the page already stored, so building tabs after binding the pager
        // keeps the right tab colored.
        highLightText(position);
    }

    /** 更新已有标签的标题 */
    public void setTitle(List<String> titles) {
        // Stops at the shorter of the two lists, so extra titles are ignored and extra tabs keep
        // their text.
        for (int i = 0; i < titles.size() && i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(titles.get(i));
        }
    }

    public void setViewPager(ViewPager pager, int pos) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int p, float positionOffset, int positionOffsetPixels) {
                // During a drag, p is the page at the left edge and positionOffset runs from 0 to
                // 1 toward the next page.
                position = p;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int p) {
                highLightText(p);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pager.setCurrentItem(pos);
        // Stores the page directly so the bar and the highlight start at pos.
        position = pos;
        offset = 0;
        highLightText(pos);
        invalidate();
    }

    private void highLightText(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pos ? highLightColor : normalColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        // Worked: 3 tabs across 300 px are 100 px wide each, so page 1 scrolled 0.25 toward page 2
        // puts the bar from 125 to 225.
        float left = (position + offset) * tabWidth;
        // Drawn after the children so the bar lies over the bottom lineHeight pixels of the tabs.
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), linePaint);
    }
}
