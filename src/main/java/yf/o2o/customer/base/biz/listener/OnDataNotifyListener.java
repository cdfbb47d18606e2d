/*
 * Callback that receives one value of type T when data is pushed.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnDataNotifyListener<T>{
    void notify(T data);
}
