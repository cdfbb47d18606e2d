/*
 * Callbacks that report whether loading an extra page of data failed or succeeded.
 */
package yf.o2o.customer.base.iview;

public interface IBaseGetMoreView {
    /**
     * 获取更多数据失败
     */
    void showGetMoreFail();

    /**
     * 获取更多数据成功
     */
    void showGetMoreSuccess();
}
