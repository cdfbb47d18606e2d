/*
 * Holds the figures for building an order. Goods are split into today and tomorrow lists, each
 * with its own freight amount beside an overall freight amount. The object also carries totals, an
 * optional coupon, and store delivery settings. Every field is an independent nullable slot, and
 * the class computes nothing, so the relation between the split freights and freightPrice comes
 * entirely from whoever fills it.
 */
package com.jalnedex.o2o.health.api.model.order;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesCouponModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class O2oHealthAppsOrderInfoModel implements Serializable {

    private static final long serialVersionUID = 6228314684460750700L;

    /**
     * Each list here and in tomorrowGoodsOrder has its own freight field below (todayfreightPrice,
     * tomorrowFreightPrice). Callers should set a list and its freight together.
     */
    private List<O2oHealthAppsGoodsModel> todayGoodsOrder;

    private List<O2oHealthAppsGoodsModel> tomorrowGoodsOrder;

    /**
     * totalPrice and offSPrice are Strings, while every freight value is BigDecimal. Any
     * arithmetic over them needs a parse step first, and a null or non-numeric string fails there,
     * not here.
     */
    private String totalPrice;

    private String offSPrice;

    /**
     * Not recomputed from todayfreightPrice and tomorrowFreightPrice. If both splits are set, this
     * field stays whatever the caller assigned.
     */
    private BigDecimal freightPrice;

    private BigDecimal todayfreightPrice;

    private BigDecimal tomorrowFreightPrice;

    /**
     * A single totals object, held alongside totalPrice and offSPrice with no syncing between
     * them.
     */
    private TotalModel totalModel;


    /**
     * Integer, so null when never set. The meaning of each value is not defined in this class.
     */
    private Integer localStoreDeliveryTermType;
    /**
     * Plain String with no format or presence check here. The getter and setter keep the
     * capitalised ID spelling, so the bean property name is needID.
     */
    private String  needID;
    /**
     * Null when no coupon has been attached.
     */
    private O2oHealthAppsSalesCouponModel  o2oHealthAppsSalesCouponModel;
    private String localStoreDeliveryRuleUrl;
    private String defaultStoreName;
    /**
     * Both delivery times are free-form Strings, not Dates. The class applies no parsing or
     * ordering.
     */
    private String localStoreDeliveryTime;
    private String defaultStoreDeliveryTime;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOffSPrice() {
        return offSPrice;
    }

    public void setOffSPrice(String offSPrice) {
        this.offSPrice = offSPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
    }

    public BigDecimal getTodayfreightPrice() {
        return todayfreightPrice;
    }

    public void setTodayfreightPrice(BigDecimal todayfreightPrice) {
        this.todayfreightPrice = todayfreightPrice;
    }

    public BigDecimal getTomorrowFreightPrice() {
        return tomorrowFreightPrice;
    }

    public void setTomorrowFreightPrice(BigDecimal tomorrowFreightPrice) {
        this.tomorrowFreightPrice = tomorrowFreightPrice;
    }

    public TotalModel getTotalModel() {
        return totalModel;
    }

    public void setTotalModel(TotalModel totalModel) {
        this.totalModel = totalModel;
    }

    public Integer getLocalStoreDeliveryTermType() {
        return localStoreDeliveryTermType;
    }

    public void setLocalStoreDeliveryTermType(Integer localStoreDeliveryTermType) {
        this.localStoreDeliveryTermType = localStoreDeliveryTermType;
    }

    public List<O2oHealthAppsGoodsModel> getTodayGoodsOrder() {
        return todayGoodsOrder;
    }

    public void setTodayGoodsOrder(List<O2oHealthAppsGoodsModel> todayGoodsOrder) {
        this.todayGoodsOrder = todayGoodsOrder;
    }

    public List<O2oHealthAppsGoodsModel> getTomorrowGoodsOrder() {
        return tomorrowGoodsOrder;
    }

    public void setTomorrowGoodsOrder(List<O2oHealthAppsGoodsModel> tomorrowGoodsOrder) {
        this.tomorrowGoodsOrder = tomorrowGoodsOrder;
    }

    public String getNeedID() {
        return needID;
    }

    public void setNeedID(String needID) {
        this.needID = needID;
    }

    public O2oHealthAppsSalesCouponModel getO2oHealthAppsSalesCouponModel() {
        return o2oHealthAppsSalesCouponModel;
    }

    public void setO2oHealthAppsSalesCouponModel(O2oHealthAppsSalesCouponModel o2oHealthAppsSalesCouponModel) {
        this.o2oHealthAppsSalesCouponModel = o2oHealthAppsSalesCouponModel;
    }

    public String getLocalStoreDeliveryRuleUrl() {
        return localStoreDeliveryRuleUrl;
    }

    public void setLocalStoreDeliveryRuleUrl(String localStoreDeliveryRuleUrl) {
        this.localStoreDeliveryRuleUrl = localStoreDeliveryRuleUrl;
    }

    public String getDefaultStoreName() {
        return defaultStoreName;
    }

    public void setDefaultStoreName(String defaultStoreName) {
        this.defaultStoreName = defaultStoreName;
    }

    public String getLocalStoreDeliveryTime() {
        return localStoreDeliveryTime;
    }

    public void setLocalStoreDeliveryTime(String localStoreDeliveryTime) {
        this.localStoreDeliveryTime = localStoreDeliveryTime;
    }

    public String getDefaultStoreDeliveryTime() {
        return defaultStoreDeliveryTime;
    }

    public void setDefaultStoreDeliveryTime(String defaultStoreDeliveryTime) {
        this.defaultStoreDeliveryTime = defaultStoreDeliveryTime;
    }
}
