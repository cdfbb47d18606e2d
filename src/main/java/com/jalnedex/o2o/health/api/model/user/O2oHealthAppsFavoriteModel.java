/*
 * Extends the request base, so it carries customer, store and city codes, and adds a store name, a
 * goods code and a goods type.
 */
package com.jalnedex.o2o.health.api.model.user;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;

/**
 * A goods a customer adds to or removes from favourites.
 */
public class O2oHealthAppsFavoriteModel extends O2oHealthAppsReqBaseModel {

    private String storeName;
    private String goodsCode;
    /**
     * A boxed Integer type code, null when not set; its allowed values are not listed here.
     */
    private Integer goodsType;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }
}
