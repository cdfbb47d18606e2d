/*
 * Wraps one O2oHealthAppsGoodsModel with a classification label and a sort id for listing in a
 * promotion page. The accessors hold references with no checks.
 */
package com.jalnedex.o2o.health.api.model.sales;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

public class O2oHealthSerPromotionGoodsModel {
    /**
     * The getter hands back this same reference, so changes a caller makes to it show through
     * here.
     */
    private O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel;
    private String goodsClassify;
    /**
     * Nothing in this class sorts by this value, and it may be null.
     */
    private Integer sortid;

    public Integer getSortid() {
        return sortid;
    }

    public void setSortid(Integer sortid) {
        this.sortid = sortid;
    }

    public String getGoodsClassify() {
        return goodsClassify;
    }

    public void setGoodsClassify(String goodsClassify) {
        this.goodsClassify = goodsClassify;
    }

    public O2oHealthAppsGoodsModel getO2oHealthAppsGoodsModel() {
        return o2oHealthAppsGoodsModel;
    }

    public void setO2oHealthAppsGoodsModel(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) {
        this.o2oHealthAppsGoodsModel = o2oHealthAppsGoodsModel;
    }
}
