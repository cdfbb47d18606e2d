/*
 * Assembles a promotion page from three parts: a basis header, goods grouped into nested lists,
 * and a list of classification labels. The getters return the live lists, so any changes callers
 * make to them alter this model.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.util.List;

public class O2oHealthSerPromotionPageModel {
    private O2oHealthSerPromotionBasisModel o2oHealthSerPromotionBasisModel;
    /**
     * Outer list of groups, each an inner list of goods entries; nothing here keeps its size equal
     * to the classify list's or ties an inner list to a label.
     */
    private List<List<O2oHealthSerPromotionGoodsModel>> o2oHealthSerPromotionGoodsModelList;
    /**
     * Plain labels; this class checks neither for duplicates nor for nulls.
     */
    private List<String> o2oHealthSerPromotionGoodsClassifyList;

    public O2oHealthSerPromotionBasisModel getO2oHealthSerPromotionBasisModel() {
        return o2oHealthSerPromotionBasisModel;
    }

    public void setO2oHealthSerPromotionBasisModel(O2oHealthSerPromotionBasisModel o2oHealthSerPromotionBasisModel) {
        this.o2oHealthSerPromotionBasisModel = o2oHealthSerPromotionBasisModel;
    }

    public List<List<O2oHealthSerPromotionGoodsModel>> getO2oHealthSerPromotionGoodsModelList() {
        return o2oHealthSerPromotionGoodsModelList;
    }

    public void setO2oHealthSerPromotionGoodsModelList(List<List<O2oHealthSerPromotionGoodsModel>> o2oHealthSerPromotionGoodsModelList) {
        this.o2oHealthSerPromotionGoodsModelList = o2oHealthSerPromotionGoodsModelList;
    }

    public List<String> getO2oHealthSerPromotionGoodsClassifyList() {
        return o2oHealthSerPromotionGoodsClassifyList;
    }

    public void setO2oHealthSerPromotionGoodsClassifyList(List<String> o2oHealthSerPromotionGoodsClassifyList) {
        this.o2oHealthSerPromotionGoodsClassifyList = o2oHealthSerPromotionGoodsClassifyList;
    }
}
