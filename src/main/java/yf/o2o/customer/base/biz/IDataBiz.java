/*
 * Contract for turning a failed request into a listener error callback.
 */
package yf.o2o.customer.base.biz;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

/**
 * 基本的业务接口
 */
public interface IDataBiz {
    void doError(OnGetDataFromNetListener listener, Throwable e);
}
