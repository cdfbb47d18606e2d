/*
 * Single-layout adapter built on MultiItemTypeAdapter. The constructor registers one delegate at
 * view type 0 that accepts every item, inflates layoutId and passes binding to convert.
 */
package yf.o2o.customer.base.adapter.recyclerview;

import android.content.Context;

import java.util.List;

import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;

/**
 * 单一布局的 RecyclerView 适配器, 子类在 convert 中绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // Type 0 is now taken, so registering another delegate at 0 throws. Because this delegate
        // accepts every item, a delegate added later at a higher type is never chosen.
        addItemViewDelegate(0, new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
