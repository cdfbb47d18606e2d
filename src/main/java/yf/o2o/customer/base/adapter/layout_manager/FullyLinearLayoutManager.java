/*
 * Linear layout manager that never scrolls vertically, whatever orientation is passed, so an
 * enclosing scrollable view handles vertical scrolling.
 */
package yf.o2o.customer.base.adapter.layout_manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在可滚动布局中的列表用: 高度包裹全部条目(自动测量), 自身不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
