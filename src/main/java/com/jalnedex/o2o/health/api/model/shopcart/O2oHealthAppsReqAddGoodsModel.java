/*
 * Carries an add-to-cart request: who is adding, which goods, how many and into which cart. It is
 * a mutable bean with no validation, so callers must check for null fields themselves.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

public class O2oHealthAppsReqAddGoodsModel {

    private String customerCode;
    /**
     * The whole goods object travels in the request rather than only its code, so the receiving
     * side can read goods details from it directly.
     */
    private O2oHealthAppsGoodsModel reqAddGoodsModel;
    private String sourceChannel;
    /**
     * Quantity is a boxed Double, so it may be null or fractional, and unboxing a null value into
     * a double throws NullPointerException.
     */
    private Double goodsNumber;
    /**
     * This class gives type no range, so any Integer, including null, is accepted.
     */
    private Integer type;
    private String shopCartCode;
    public O2oHealthAppsGoodsModel getReqAddGoodsModel() {
        return reqAddGoodsModel;
    }
    public void setReqAddGoodsModel(O2oHealthAppsGoodsModel reqAddGoodsModel) {
        this.reqAddGoodsModel = reqAddGoodsModel;
    }
    public Double getGoodsNumber() {
        return goodsNumber;
    }
    public void setGoodsNumber(Double goodsNumber) {
        this.goodsNumber = goodsNumber;
    }
    public String getSourceChannel() {
        return sourceChannel;
    }
    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }
    public String getCustomerCode() {
        return customerCode;
    }
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
    public Integer getType() {
        return type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public String getShopCartCode() {
        return shopCartCode;
    }
    public void setShopCartCode(String shopCartCode) {
        this.shopCartCode = shopCartCode;
    }
}
