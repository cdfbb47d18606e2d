package yf.o2o.customer.app.presenter;

/**
 * Page events that BaseH5InterfacePresenter uses to keep its stack of loaded URLs.
 */
public interface  H5PagerLifecycle {

    /**
     * 加载完成
     * @param url 加载的H5网址
     */
    void onPagerLoadFinish(String url);

    /**
     * 返回
     */
    void onPagerBack();

    /**
     * 页面跳转
     * @param url 跳转的H5网址
     */
    void onPagerChange(String url);
}
