/*
 * Callback that takes the clicked item and an int type telling the action.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnItemTypeClickListener<T> {
    void onItemClick(T item, int type);
}
