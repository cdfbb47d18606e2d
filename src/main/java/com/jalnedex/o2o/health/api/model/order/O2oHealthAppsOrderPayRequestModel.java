/*
 * Carries one payment request: a channel type, an amount, a terminal type, a list of order codes
 * and an openId. It is a serializable holder with no validation, so the amount is not checked
 * against any order here.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class O2oHealthAppsOrderPayRequestModel implements Serializable {

    private static final long serialVersionUID = 4769959138833016448L;

    /**
     * The amount is a single BigDecimal even though orderCodes can name several orders. A
     * multi-order request therefore carries one combined figure, and nothing here splits it per
     * order.
     */
    private String paymentChannelType;

    private BigDecimal paymentAmount;

    private String terminalType;

    /**
     * Null or empty if never filled, and the class does not reject either case or remove duplicate
     * codes.
     */
    private List<String> orderCodes;


    private String openId;

    public List<String> getOrderCodes() {
        return orderCodes;
    }

    public void setOrderCodes(List<String> orderCodes) {
        this.orderCodes = orderCodes;
    }

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public void setPaymentChannelType(String paymentChannelType) {
        this.paymentChannelType = paymentChannelType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
