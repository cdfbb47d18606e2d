/*
 * Describes one goods row stored in a shopping cart. It joins the goods data (code, type,
 * quantity, name and the o2o, pos, vip and discount prices) with the customer's delivery details
 * and the row's selection state. Every field is a plain mutable property with a getter and setter.
 * Nothing here checks values or links fields, so consistency between shopCartCode, customerCode
 * and the address is up to the code that fills the row. Prices are BigDecimal while quantity is
 * Double, so a total of price times quantity needs a conversion first.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Flag-like fields such as isChecked and goodsType are Strings, so checks must compare string text
 * (for example "1") rather than numbers or booleans.
 */
public class O2oHealthShopCartGoodsModel {

    //主键编码
    private String id;
    //购物车编码
    private String shopCartCode;
    //o2o商品编码
    private String goodsCode;
    //商品类型(1单品 2商品组合)
    private String goodsType;
    //商品数量
    private Double goodsNumber;
    //可用库存
    private String stockMode;
    //o2o商品名称
    private String o2opGoodsName;
    //o2o商品价格
    private BigDecimal o2opGoodsPrice;
    //商品单位
    private String goodsUnit;
    //pos原价
    private BigDecimal goodsPosPrice;
    //pos会员价
    private BigDecimal goodsPosVipPrice;
    //商品折扣后价格（结算时使用）
    private BigDecimal goodsDiscountPrice;
    //赠品计算结算日
    private Date discountEstimateDate;

    //顾客编码
    private String customerCode;
    //送货地址信息
    private String receiverName;
    /**
     * receiverPhone and receiverAddr form the delivery address with receiverName, but each is set
     * separately, so a row may hold only part of an address.
     */
    private String receiverPhone;
    private String receiverAddr;
    //城市编码
    private String cityCode;
    //省份编码
    private String prvnCode;
    //是否选中
    private String isChecked;
    //商品库存过期时间
    private String count;

    /**
     * sourceChannel has the same name and String type as the field on the add-goods request, so
     * the value can be copied across unchanged.
     */
    private String sourceChannel;

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getPrvnCode() {
        return prvnCode;
    }

    public void setPrvnCode(String prvnCode) {
        this.prvnCode = prvnCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    /**
     * count is returned as raw String text, so any parsing into a time or a number is left to the
     * caller.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopCartCode() {
        return shopCartCode;
    }

    public void setShopCartCode(String shopCartCode) {
        this.shopCartCode = shopCartCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Returns the boxed Double as stored, which is null if it was never set.
     */
    public Double getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(Double goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getStockMode() {
        return stockMode;
    }

    public void setStockMode(String stockMode) {
        this.stockMode = stockMode;
    }

    public String getO2opGoodsName() {
        return o2opGoodsName;
    }

    public void setO2opGoodsName(String o2opGoodsName) {
        this.o2opGoodsName = o2opGoodsName;
    }

    public BigDecimal getO2opGoodsPrice() {
        return o2opGoodsPrice;
    }

    public void setO2opGoodsPrice(BigDecimal o2opGoodsPrice) {
        this.o2opGoodsPrice = o2opGoodsPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public BigDecimal getGoodsPosPrice() {
        return goodsPosPrice;
    }

    public void setGoodsPosPrice(BigDecimal goodsPosPrice) {
        this.goodsPosPrice = goodsPosPrice;
    }

    public BigDecimal getGoodsPosVipPrice() {
        return goodsPosVipPrice;
    }

    public void setGoodsPosVipPrice(BigDecimal goodsPosVipPrice) {
        this.goodsPosVipPrice = goodsPosVipPrice;
    }

    /**
     * goodsDiscountPrice is kept apart from the o2o and pos prices, and nothing here derives it
     * from them; it holds whatever the settlement step stores.
     */
    public BigDecimal getGoodsDiscountPrice() {
        return goodsDiscountPrice;
    }

    public void setGoodsDiscountPrice(BigDecimal goodsDiscountPrice) {
        this.goodsDiscountPrice = goodsDiscountPrice;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this row's value.
     */
    public Date getDiscountEstimateDate() {
        return discountEstimateDate;
    }

    public void setDiscountEstimateDate(Date discountEstimateDate) {
        this.discountEstimateDate = discountEstimateDate;
    }
}
