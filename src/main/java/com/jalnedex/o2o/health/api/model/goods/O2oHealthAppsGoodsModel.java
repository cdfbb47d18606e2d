/*
 * Describes one goods item as offered in a particular city and store, adding member, POS member
 * and promotional prices, quantity and stock values, nested sub-products and linked promotions to
 * the attributes inherited from O2oHealthAppsGoodsAttributeModel. It is also the element type of
 * the goods lists in the response and recommendation models. All members are plain accessors with
 * no logic, so callers decide which of the several prices applies and how the quantities relate.
 */
package com.jalnedex.o2o.health.api.model.goods;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.math.BigDecimal;
import java.util.List;

public class O2oHealthAppsGoodsModel extends O2oHealthAppsGoodsAttributeModel {
    private String cityCode;  //区域编码
    private String storeCode;  //门店编码
    /**
     * Together with the inherited cost and retail prices, this class holds three more price
     * fields. None is derived from another, so a caller that updates one price has to update any
     * price that depends on it.
     */
    private BigDecimal memberPrice;  //会员
    private BigDecimal posMemberPrice;
    private BigDecimal offPrice;//(促销)
    /**
     * Quantity and stock are Strings while the accumulated stock below is a BigDecimal, so both
     * must be parsed to the same type before they are compared.
     */
    private String goodsNumber;  //商品数量
    private String goodsStock;  //商品库存
    private BigDecimal goodsStockNumber;  //（累计）
    private String isChecked ;
    /**
     * maingoodCode, subgoodNumber and products are independent fields, and nothing here checks
     * that subgoodNumber matches the size of products.
     */
    private String maingoodCode ;
    private Integer subgoodNumber;
    /**
     * Because products holds models of this same class, goods can nest to any depth, and a
     * recursive walk has to stop where the list is null or empty.
     */
    private List<O2oHealthAppsGoodsModel> products;
    private Integer goodsType;
    private  String goodsMark ;
    // 关联的促销信息
    private  List<O2oHealthAppsSalesModel> promotionActivitys;
    private String  isPrescriptionDrugs;


    private String goodsPromotionPhoto;//商品包装图
    /**
     * goodsLimitNumer is a BigDecimal, so it can hold a fractional limit; nothing here requires a
     * whole number or a positive value.
     */
    private BigDecimal goodsLimitNumer;

    public String getGoodsPromotionPhoto() {
        return goodsPromotionPhoto;
    }

    public void setGoodsPromotionPhoto(String goodsPromotionPhoto) {
        this.goodsPromotionPhoto = goodsPromotionPhoto;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public BigDecimal getPosMemberPrice() {
        return posMemberPrice;
    }

    public void setPosMemberPrice(BigDecimal posMemberPrice) {
        this.posMemberPrice = posMemberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public BigDecimal getOffPrice() {
        return offPrice;
    }

    public void setOffPrice(BigDecimal offPrice) {
        this.offPrice = offPrice;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public BigDecimal getGoodsStockNumber() {
        return goodsStockNumber;
    }

    public void setGoodsStockNumber(BigDecimal goodsStockNumber) {
        this.goodsStockNumber = goodsStockNumber;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getMaingoodCode() {
        return maingoodCode;
    }

    public void setMaingoodCode(String maingoodCode) {
        this.maingoodCode = maingoodCode;
    }

    public Integer getSubgoodNumber() {
        return subgoodNumber;
    }

    public void setSubgoodNumber(Integer subgoodNumber) {
        this.subgoodNumber = subgoodNumber;
    }

    public List<O2oHealthAppsGoodsModel> getProducts() {
        return products;
    }

    public void setProducts(List<O2oHealthAppsGoodsModel> products) {
        this.products = products;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsMark() {
        return goodsMark;
    }

    public void setGoodsMark(String goodsMark) {
        this.goodsMark = goodsMark;
    }

    public List<O2oHealthAppsSalesModel> getPromotionActivitys() {
        return promotionActivitys;
    }

    public void setPromotionActivitys(List<O2oHealthAppsSalesModel> promotionActivitys) {
        this.promotionActivitys = promotionActivitys;
    }

    public String getIsPrescriptionDrugs() {
        return isPrescriptionDrugs;
    }

    public void setIsPrescriptionDrugs(String isPrescriptionDrugs) {
        this.isPrescriptionDrugs = isPrescriptionDrugs;
    }

    public BigDecimal getGoodsLimitNumer() {
        return goodsLimitNumer;
    }

    public void setGoodsLimitNumer(BigDecimal goodsLimitNumer) {
        this.goodsLimitNumer = goodsLimitNumer;
    }
}
