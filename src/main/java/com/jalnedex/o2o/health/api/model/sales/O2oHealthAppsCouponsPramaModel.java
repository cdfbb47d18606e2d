/*
 * Two string keys, customer code and promotion code, set and read with no checks. Both stay null
 * until their setters run, so a query built without them carries nulls.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;

/**
 * Query of the coupons of a promotion for a customer.
 */
public class O2oHealthAppsCouponsPramaModel implements Serializable {

    private String customerCode;
    private String promotionCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
