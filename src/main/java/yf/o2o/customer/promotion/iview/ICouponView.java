/*
 * Screen callbacks for showing a coupon list or its empty state and the outcome of taking a
 * coupon.
 */
package yf.o2o.customer.promotion.iview;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.List;

/**
 * 描述：优惠券界面操作<br>
 */
public interface ICouponView {

    void showCouponList(List<O2oHealthAppsCouponsModel> data);

    void showCouponEmpty();

    void addCouponFail(String message);

    void addCouponSuccess(O2oHealthAppsCouponsModel coupon);

}
