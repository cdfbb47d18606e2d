/*
 * Holds one advert entry: text codes for the advert and a promotion, an image URL, a promotion
 * name, an H5 link, and a list of goods models. Each field is a mutable property with a plain
 * getter and setter and no checks, so null or empty values pass through unchanged.
 */
package com.jalnedex.o2o.health.api.model.home;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, adding or renaming a field changes the computed ID, and
 * data serialized before the change will no longer deserialize.
 */
public class HomeAdvertModel implements Serializable{
    private String advertCode;
    private String advertPhotoUrl;
    private String promotionCode;
    private List<O2oHealthAppsGoodsModel> goodsList;
    private String promotionName;
    private String h5Url;

    public List<O2oHealthAppsGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<O2oHealthAppsGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public String getAdvertCode() {
        return advertCode;
    }

    public void setAdvertCode(String advertCode) {
        this.advertCode = advertCode;
    }

    public String getAdvertPhotoUrl() {
        return advertPhotoUrl;
    }

    public void setAdvertPhotoUrl(String advertPhotoUrl) {
        this.advertPhotoUrl = advertPhotoUrl;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }


}
