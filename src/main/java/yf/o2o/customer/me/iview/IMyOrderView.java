/*
 * Order list view that also takes the base data and load-more contracts. It shows an order query
 * result with an isMore flag and reports whether deleting or cancelling an order succeeded.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;

import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.base.iview.IBaseGetMoreView;

/**
 * 功能：我的订单页面接口
 */

public interface IMyOrderView extends IBaseGetDataView, IBaseGetMoreView{
    void showMyOrderList(O2oHealthAppsOrderQueryInfoModel returnData, boolean isMore);

    void deleteOrderSuccess();
    void deleteOrderFail();

    void cancelOrderSuccess();
    void cancelOrderFail();
}
