/*
 * Watches its own scroll offset and calls the listener each time the view with viewPagerLayoutId
 * moves into the visible area, using isTwoPage to remember the previous state.
 */
package yf.o2o.customer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 商品详情的纵向滚动容器：上拉滚到图文详情（第二页，ViewPager）时通知一次
 */
public class ViewGroupScrollView extends ScrollView {

    public interface OnSwitchTwoPageListener {
        void onSwitchTwoPage();
    }

    /**
     * Must be set before scrolling matters; when no child has this id the scroll check returns
     * early.
     */
    private int viewPagerLayoutId;
    private OnSwitchTwoPageListener onSwitchTwoPageListener;
    private boolean isTwoPage;

    public ViewGroupScrollView(Context context) {
        super(context);
    }

    public ViewGroupScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPagerLayoutId(int viewPagerLayoutId) {
        this.viewPagerLayoutId = viewPagerLayoutId;
    }

    public void setOnSwitchTwoPageListener(OnSwitchTwoPageListener onSwitchTwoPageListener) {
        this.onSwitchTwoPageListener = onSwitchTwoPageListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The pager's top is relative to its parent, so the parent's top is added to get its
        // offset in the scrolled content. Example: scroll 500 with height 800 reaches 1300, and a
        // pager at 200 inside a parent at 1000 sits at 1200, so the second page counts as shown.
        View pager = findViewById(viewPagerLayoutId);
        if (pager == null) {
            return;
        }
        // 第二页顶部进入可见区域即为切到第二页；回到第一页后再次上拉会再通知
        boolean twoPage = t + getHeight() > pager.getTop() + ((View) pager.getParent()).getTop();
        if (twoPage && !isTwoPage && onSwitchTwoPageListener != null) {
            onSwitchTwoPageListener.onSwitchTwoPage();
        }
        isTwoPage = twoPage;
    }
}
