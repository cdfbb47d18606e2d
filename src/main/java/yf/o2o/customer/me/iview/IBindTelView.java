/*
 * Reports phone binding success or failure with a message, on top of the inherited return-message
 * callbacks.
 */
package yf.o2o.customer.me.iview;

import yf.o2o.customer.base.iview.IReturnMessage;

/**
 * 功能：绑定电话接口
 */

public interface IBindTelView extends IReturnMessage {
    void bindSuccess(String message);
    void bindFail(String message);
}
