/*
 * View contract for the order editing screen. A presenter pushes to it the today and next-delivery
 * goods with their store and time strings, the formatted price strings and the coupon. It also
 * receives the submit result: a list of strings on success, or an error message on failure.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesCouponModel;

import java.util.List;

/**
 * 编辑订单页面
 */

public interface IEditOrderView {

    void showTodayProsData(List<O2oHealthAppsGoodsModel> pros, String time);

    void showNextProsData(List<O2oHealthAppsGoodsModel> pros, String storeName, String time);

    void showTotalPrice(String totalPrice);

    void showProPrice(String proPrice);

    void showYHPrice(String YHPrice);

    void showPSPrice(String PSPrice);

    void showCouponData(O2oHealthAppsSalesCouponModel couponModel);

    void submitSuccess(List<String> stringList);

    void submitFail(String errorMessage);
}
