/*
 * Recursive category node carrying a code, a name, a photo URL, a main goods code and a symptom
 * description. Its children are a list of the same type, so a whole category tree nests in one
 * object.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class O2oHealthAppsGoodsClassifyModel implements Serializable {

    private String goodsCatgCode;
    private String goodsCatgName;
    private String homePhotoUrl;
    private String mainGoodsCode;
    private String symptomDesc;
    /**
     * This is null when no children were set, and a leaf may instead hold an empty list, so code
     * walking the tree should check for both before recursing.
     */
    private List<O2oHealthAppsGoodsClassifyModel> o2oHealthAppsGoodsClassifyModels;

    public String getGoodsCatgCode() {
        return goodsCatgCode;
    }

    public void setGoodsCatgCode(String goodsCatgCode) {
        this.goodsCatgCode = goodsCatgCode;
    }

    public String getGoodsCatgName() {
        return goodsCatgName;
    }

    public void setGoodsCatgName(String goodsCatgName) {
        this.goodsCatgName = goodsCatgName;
    }

    public String getHomePhotoUrl() {
        return homePhotoUrl;
    }

    public void setHomePhotoUrl(String homePhotoUrl) {
        this.homePhotoUrl = homePhotoUrl;
    }

    public String getMainGoodsCode() {
        return mainGoodsCode;
    }

    public void setMainGoodsCode(String mainGoodsCode) {
        this.mainGoodsCode = mainGoodsCode;
    }

    public String getSymptomDesc() {
        return symptomDesc;
    }

    public void setSymptomDesc(String symptomDesc) {
        this.symptomDesc = symptomDesc;
    }

    public List<O2oHealthAppsGoodsClassifyModel> getO2oHealthAppsGoodsClassifyModels() {
        return o2oHealthAppsGoodsClassifyModels;
    }

    public void setO2oHealthAppsGoodsClassifyModels(List<O2oHealthAppsGoodsClassifyModel> o2oHealthAppsGoodsClassifyModels) {
        // Stores the caller's list as is, so later changes to that list show through this node.
        this.o2oHealthAppsGoodsClassifyModels = o2oHealthAppsGoodsClassifyModels;
    }
}
