/*
 * Gathers the data sent to place an order: store, city and customer codes, the list of goods, a
 * TotalModel, a separate BigDecimal total price and a full-gift discount held as text. Each field
 * is a plain mutable property with no checks, so callers fill it in any order and must supply
 * whatever the receiver needs.
 */
package com.jalnedex.o2o.health.api.model.order;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class O2oHealthAppsReqOrderModel implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1452438692011306717L;
    /**
     * 门店编号
     */
    private String storeCode;

    /**
     * 城市编号
     */
    private String cityCode;

    /**
     * 合计model
     */
    private TotalModel totalModel;

    /**
     * 顾客编号
     */
    private String customerCode;


    /**
     * 商品信息
     */
    private List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels;

    /**
     * 金额
     */
    private BigDecimal totalPrice;


    /**
     * 满赠活动优惠
     */
    private String offSPrice;

    public O2oHealthAppsReqOrderModel() {
		super();
	}

	public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public TotalModel getTotalModel() {
        return totalModel;
    }

    /**
     * Keeps the TotalModel instance itself, so later changes to that object show through this
     * request.
     */
    public void setTotalModel(TotalModel totalModel) {
        this.totalModel = totalModel;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public List<O2oHealthAppsGoodsModel> getO2oHealthAppsGoodsModels() {
        return o2oHealthAppsGoodsModels;
    }

    public void setO2oHealthAppsGoodsModels(List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels) {
        this.o2oHealthAppsGoodsModels = o2oHealthAppsGoodsModels;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    /**
     * The total is stored apart from the TotalModel and the goods list; nothing here recomputes it
     * or checks that the values agree.
     */
    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

	public String getOffSPrice() {
		return offSPrice;
	}

	/**
	 * The discount is kept as a String, not a number, so parsing it into an amount is left to the
	 * caller.
	 */
	public void setOffSPrice(String offSPrice) {
		this.offSPrice = offSPrice;
	}
    
    
}
