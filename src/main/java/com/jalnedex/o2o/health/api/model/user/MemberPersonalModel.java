/*
 * Bundles a member's account balance, coupon count, sale points and an order statistics object
 * into one serializable value. Every member is a plain getter or setter with no checks, and all
 * fields are reference types, so each stays null until it is set.
 */
package com.jalnedex.o2o.health.api.model.user;

import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员个人中心model
 **/
public class MemberPersonalModel implements Serializable {

    /**
     * BigDecimal keeps money amounts exact, and null here means no value was set rather than a
     * zero balance.
     */
    private BigDecimal accountBalance;	//账户余额
    private Integer couponNumber;//优惠券数量
    /**
     * The setter keeps the given object itself, so later changes made through that reference show
     * up in this model.
     */
    private O2oHealthOrderStatByCustomerModel orderStatModel;

    public Integer getSalePoints() {
        return salePoints;
    }

    public void setSalePoints(Integer salePoints) {
        this.salePoints = salePoints;
    }

    /**
     * Boxed Integer, so a missing value (null) can be told apart from zero points.
     */
    private Integer salePoints;


    public Integer getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(Integer couponNumber) {
        this.couponNumber = couponNumber;
    }

    /**
     * @return accountBalance : return the property accountBalance.
     */
    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    /**
     * @param accountBalance : set the property accountBalance.
     */
    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * @return orderStatModel : return the property orderStatModel.
     */
    public O2oHealthOrderStatByCustomerModel getOrderStatModel() {
        return orderStatModel;
    }

    /**
     * @param orderStatModel : set the property orderStatModel.
     */
    public void setOrderStatModel(
            O2oHealthOrderStatByCustomerModel orderStatModel) {
        this.orderStatModel = orderStatModel;
    }

    /**
     * A fixed serialVersionUID lets serialized instances survive rebuilds; changing it makes older
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -970560970959815832L;

}
