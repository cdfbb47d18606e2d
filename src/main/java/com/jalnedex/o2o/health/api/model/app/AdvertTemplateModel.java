/*
 * Plain bean for one advert template: a name, a photo URL and the list of goods shown with it.
 * Each value is held as set and returned as is by its getter.
 */
package com.jalnedex.o2o.health.api.model.app;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

public class AdvertTemplateModel {
	
    private String advertName;
    private String advertPhotoUrl;
    /**
     * Holds the list reference passed in, and is null until set.
     */
    private List<O2oHealthAppsGoodsModel> goodsList;

    public String getAdvertName() {
	return advertName;
    }
    public void setAdvertName(String advertName) {
	this.advertName = advertName;
    }
    public String getAdvertPhotoUrl() {
	return advertPhotoUrl;
    }
    public void setAdvertPhotoUrl(String advertPhotoUrl) {
	this.advertPhotoUrl = advertPhotoUrl;
    }
    public List<O2oHealthAppsGoodsModel> getGoodsList() {
	return goodsList;
    }
    public void setGoodsList(List<O2oHealthAppsGoodsModel> goodsList) {
	this.goodsList = goodsList;
    }
}
