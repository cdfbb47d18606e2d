/*
 * Contract for coupon requests that report back through an OnGetDataFromNetListener. It covers a
 * promotion's coupons, the current customer's coupons filtered by a screening type, and taking a
 * coupon.
 */
package yf.o2o.customer.promotion.biz;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

public interface IPromotionBiz {
    /**
     * 通过优惠活动编码查询优惠券
     * @param listener
     * @param promotionCode
     */
    void findCouponsByInfo(OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>> listener, String promotionCode);

    /**
     * 根据状态查询优惠券:用户中心
     * @param listener
     * @param screeningType
     */
    void findMyCouponsByInfo(OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>> listener, String screeningType);

    /**
     * Takes the coupon with the given code. The order's full price is sent alongside it as a
     * string.
     */
    void addCoupons(OnGetDataFromNetListener<ReturnMessageModel> listener, String code, String orderFullPrice);
}
