/*
 * Bundles the coupon list and the promotion activity list for a cart into a Serializable bean,
 * which ShopCartGoodsModel carries in its total field.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券和促销
 *
 */
public class TotalModel implements Serializable{

    private static final long serialVersionUID = 8351612581664273245L;
    private List<O2oHealthAppsCouponsModel> coupons;
    /**
     * Holds O2oHealthAppsSalesModel items, not PromotionActivitysModel items, although the field
     * name is similar.
     */
    private List<O2oHealthAppsSalesModel> promotionActivitys;
    public List<O2oHealthAppsCouponsModel> getCoupons() {
        return coupons;
    }
    public void setCoupons(List<O2oHealthAppsCouponsModel> coupons) {
        this.coupons = coupons;
    }
    /**
     * A static accessor for the fixed serialVersionUID; it is not a per-instance property.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    public List<O2oHealthAppsSalesModel> getPromotionActivitys() {
        return promotionActivitys;
    }
    public void setPromotionActivitys(List<O2oHealthAppsSalesModel> promotionActivitys) {
        this.promotionActivitys = promotionActivitys;
    }
}
