package yf.o2o.customer.base.iview;

/**
 * A view contract for a load flow with loading, empty, failure and success states.
 */
public interface IBaseGetDataView extends ILoadingView {
    /**
     * 刷新数据
     */
    void reLoad();

    /**
     * 网络失败
     */
    void netFail();

    /**
     * 获取数据失败
     */
    void showGetDataFail();

    /**
     * 网络失败或data.size == 0时
     */
    void showEmpty();

    /**
     * 获取数据成功
     */
    void showGetDataSuccess();

    /**
     * 除空以外的错误提示
     * @param error
     */
    void showFail(String error);
}
