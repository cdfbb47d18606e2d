/*
 * Holds a goods code and a goods name as plain strings, set and read with no checks, so each is
 * null until its setter is called.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;

/**
 * Goods identity shared by the goods models.
 */
public class O2oHealthAppsGoodsBaseModel implements Serializable {

    private String goodsCode;
    private String goodsName;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
