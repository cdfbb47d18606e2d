/*
 * Maps view types to delegates and finds an item's type by asking each delegate in ascending
 * view-type order, since SparseArrayCompat keeps its keys sorted.
 */
package yf.o2o.customer.base.adapter.recyclerview.base;

import android.support.v4.util.SparseArrayCompat;

/**
 * 按 viewType 登记的各类条目, 为每个条目选出对应的 ItemViewDelegate
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // Each view type may hold only one delegate; registering a second one throws.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            // The first match wins: if delegates at 0 and 5 both accept an item, type 0 is
            // returned.
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a view type that was never registered.
        return delegates.get(viewType);
    }

    public void convert(ViewHolder holder, T item, int position) {
        getItemViewDelegate(getItemViewType(item, position)).convert(holder, item, position);
    }
}
