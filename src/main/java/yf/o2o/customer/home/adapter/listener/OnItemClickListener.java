package yf.o2o.customer.home.adapter.listener;

import android.view.View;

/**
 * recyclerView item 点击监听器
 */
public interface OnItemClickListener<T> {
    /**
     * 点击列表项item时的回调
     * @param clickView 点击项的View
     * @param item      点击item的对象实例
     */
    public void onClick(View clickView, T item);
}
