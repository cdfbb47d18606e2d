/*
 * Groups one goods classification object with three separate lists of advert entries, all of the
 * same advert type. It is a plain holder: every field starts as null and is filled through its
 * setter, which stores the given reference without copying it, so later changes to a list passed
 * in also show through the matching getter.
 */
package com.jalnedex.o2o.health.api.model.home;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and changing
 * the fields changes that value.
 */
public class HomeAdvertAndGoodsCategoryModel implements Serializable {
    private O2oHealthAppsGoodsClassifyAllModel goodsClassify;
    private List<HomeAdvertModel> banner;
    private List<HomeAdvertModel> middleAd;
    private List<HomeAdvertModel> topicAd;

    public O2oHealthAppsGoodsClassifyAllModel getGoodsClassify() {
        return goodsClassify;
    }

    public void setGoodsClassify(O2oHealthAppsGoodsClassifyAllModel goodsClassify) {
        this.goodsClassify = goodsClassify;
    }

    public List<HomeAdvertModel> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeAdvertModel> banner) {
        this.banner = banner;
    }

    public List<HomeAdvertModel> getMiddleAd() {
        return middleAd;
    }

    public void setMiddleAd(List<HomeAdvertModel> middleAd) {
        this.middleAd = middleAd;
    }

    public List<HomeAdvertModel> getTopicAd() {
        return topicAd;
    }

    public void setTopicAd(List<HomeAdvertModel> topicAd) {
        this.topicAd = topicAd;
    }
}
