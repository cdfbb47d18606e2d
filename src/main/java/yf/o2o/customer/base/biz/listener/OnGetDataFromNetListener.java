package yf.o2o.customer.base.biz.listener;

import yf.o2o.customer.bean.HealthException;

/**
 * Result callbacks for a network request; isCache tells cached results from fresh ones.
 */
public interface OnGetDataFromNetListener<T>{
    /**
     * 网络请求成功
     *
     * @param data
     * @param isCache 是否来自缓存
     */
    void success(T data, boolean isCache);

    /**
     * 网络请求失败
     *
     * @param data
     * @param isCache 是否来自缓存
     */
    void fail(T data, boolean isCache);

    /**
     * 网络请求异常
     *
     * @param exception
     */
    void error(HealthException exception);
}
