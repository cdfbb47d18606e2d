/*
 * The order side of an evaluation: order, customer and store identifiers, store name, free text
 * and two scores, all set and read through plain accessors.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;

/**
 * The order-level part of an evaluation: delivery speed and service scores, text and store.
 */
public class O2oHealthOrderRecordFeedbackModel implements Serializable {

    private String orderCode;
    private String customerCode;
    private String storeCode;
    private String storeName;
    private String feedbackContent;
    /**
     * Scores are boxed Double, so an unset score stays null instead of 0.0. Callers unboxing one
     * into a double must check for null first, or a NullPointerException results.
     */
    private Double sendSpeed;
    /**
     * The same null rule as sendSpeed applies. No range is checked here, so any double, negative
     * included, is kept.
     */
    private Double sendService;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public Double getSendSpeed() {
        return sendSpeed;
    }

    public void setSendSpeed(Double sendSpeed) {
        this.sendSpeed = sendSpeed;
    }

    public Double getSendService() {
        return sendService;
    }

    public void setSendService(Double sendService) {
        this.sendService = sendService;
    }
}
