package yf.o2o.customer.home.adapter.listener;

import android.view.View;

/**
 * recyclerView item 长按监听器
 */
public interface OnItemLongClickListener<T> {
    /**
     * 长按列表项item时的回调
     * @param clickView 点击项的View
     * @param item      点击item的对象实例
     */
    public void onLongClick(View clickView, T item);
}
