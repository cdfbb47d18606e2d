/*
 * Callback for a database read: success or fail with data, or an exception.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnGetDataFromDBListener<T> {
    void success(T data);

    void fail(T data);

    void error(Exception e);
}
