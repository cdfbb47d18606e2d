/*
 * Callbacks through which a main screen shows update-check results, the latest version and the
 * open-log outcome.
 */
package yf.o2o.customer;

/**
 * 主页面(版本检测、打开日志)
 */
public interface IMainView {

    void showUpdate(boolean isLatest, String updateMsg, boolean isForceUpdate, String downloadUrl, boolean isSuccess);

    void showLatestVersion(String latestVersion);

    void showAppOpenLog(boolean isSuccess);
}
