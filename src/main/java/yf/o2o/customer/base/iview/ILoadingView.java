/*
 * Adds a pair of calls that start and stop a loading indicator to the base view.
 */
package yf.o2o.customer.base.iview;

public interface ILoadingView extends IBaseView{
    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();
}
