package yf.o2o.customer.home.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

/**
 * View that shows the store count for a chosen location.
 */
public interface IStoreView {
    /**
     * 展示门店信息
     * @param locateModel 当前选取的位置信息
     * @param amount 门店数量
     */
    public void showStoreData(O2oHealthAppsUserLocateModel locateModel,int amount);

    /**
     * 展示没有门店信息
     * @param radius 搜索半径
     */
    public void showNoStoreData(int radius);

    /**
     * 服务端解析异常
     */
    public void netFail();
}
