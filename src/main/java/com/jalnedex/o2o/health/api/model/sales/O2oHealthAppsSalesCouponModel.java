/*
 * Holds the coupon's name and its discount as a BigDecimal, which keeps exact decimal amounts, so
 * 10.50 stays 10.50 rather than a binary approximation. Both are null until set.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The coupon applied to an order and the amount it takes off.
 */
public class O2oHealthAppsSalesCouponModel implements Serializable {

    private String couponName;
    private BigDecimal promotionPrice;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
