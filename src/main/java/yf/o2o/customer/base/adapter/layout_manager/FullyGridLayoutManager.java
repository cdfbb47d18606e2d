/*
 * Grid layout manager that reports it cannot scroll vertically, so an enclosing scrollable view
 * does all vertical scrolling.
 */
package yf.o2o.customer.base.adapter.layout_manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在可滚动布局中的网格用: 高度包裹全部条目(自动测量), 自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
