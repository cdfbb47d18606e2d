/*
 * Holds one cart item that can no longer be bought. It is a plain mutable bean with getters and
 * setters and no checks, so every field stays null until it is set.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import java.math.BigDecimal;

/**
 * 失效品model
 *
 */
public class DisableModel {

    private String goodsCode;   //商品编码
    private String goodsName;   //商品名称
    /**
     * Quantity is a BigDecimal here, while the add-goods request and the cart goods row store
     * quantity as Double, so copying between them needs a conversion.
     */
    private BigDecimal goodsNumber; //商品数量
    private Integer goodsType;  //商品类型
    /**
     * maingoodCode and subgoodNumber are stored as separate values, and nothing in this class ties
     * them to each other or to goodsCode.
     */
    private String maingoodCode;    //主商品编码
    private Integer subgoodNumber;  //子商品数量

    public String getMaingoodCode() {
        return maingoodCode;
    }

    public void setMaingoodCode(String maingoodCode) {
        this.maingoodCode = maingoodCode;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getSubgoodNumber() {
        return subgoodNumber;
    }

    public void setSubgoodNumber(Integer subgoodNumber) {
        this.subgoodNumber = subgoodNumber;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public BigDecimal getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(BigDecimal goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
