/*
 * Pairs one goods model with the group code, group promotion name, note and member price under
 * which it is recommended.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.math.BigDecimal;

public class O2oHealthAppsGoodsRecommendModel {
    private String goodsGroup; // 商品组

    private String groupSellName;//分组促销名称

    private String note;
    /**
     * This member price is stored apart from the wrapped model's own memberPrice. Nothing keeps
     * the two in step, so a reader must choose which one to show.
     */
    private BigDecimal memberPrice;
    /**
     * The wrapped model stays null until it is set.
     */
    private O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel;

    public String getGroupSellName() {
        return groupSellName;
    }

    public void setGroupSellName(String groupSellName) {
        this.groupSellName = groupSellName;
    }

    public String getGoodsGroup() {
        return goodsGroup;
    }

    public void setGoodsGroup(String goodsGroup) {
        this.goodsGroup = goodsGroup;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public O2oHealthAppsGoodsModel getO2oHealthAppsGoodsModel() {
        return o2oHealthAppsGoodsModel;
    }

    public void setO2oHealthAppsGoodsModel(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) {
        this.o2oHealthAppsGoodsModel = o2oHealthAppsGoodsModel;
    }
}
