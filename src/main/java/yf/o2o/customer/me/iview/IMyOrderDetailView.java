/*
 * One callback that shows a single order's detail together with its goods information.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;

/**
 * 功能：订单详情的接口
 */

public interface IMyOrderDetailView {
    void showOrderDetail(O2oHealthAppsOrderAndGoodsInfoModel returnData);
}
