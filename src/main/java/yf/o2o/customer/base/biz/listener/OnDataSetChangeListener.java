/*
 * Callback invoked with the new data when a data set changes.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnDataSetChangeListener<T> {
    public void onChange(T data);
}
