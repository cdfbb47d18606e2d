/*
 * Carries feedback statistics for one goods code: the filter (goodsCode and evaluationType),
 * paging values kept as Strings, counts of all, good, middle and bad appraisals, and a page of
 * detail records. Nothing here computes any count; callers fill each field separately, so the tier
 * counts are not checked against goodsAllCount.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsGoodsFeedbackStatisticalModel implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances still load after compatible changes to
     * this class; changing the value makes data serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 665355657465514280L;
    private String goodsCode;
    private Integer evaluationType;
    /**
     * The paging values are Strings, so a caller must parse them before doing arithmetic and must
     * handle null or non-numeric text itself.
     */
    private  String  page;//当前页
    private  String  limit;//每页显示几条
    private  String  count;//总页数
    private Integer  goodsAllCount;
    private Integer  goodsGoodAppraiseCount;
    private Integer  goodsMiddleAppraiseCount;
    private Integer  goodsBadAppraiseCount;
    /**
     * The list has package access, so code in this package can read or replace it without the
     * accessors. When this object is serialized, the list and each element are written too, so
     * they must be serializable for that to succeed.
     */
    List<O2oHealthAppsGoodsFeedbackDetailModel> o2oHealthAppsGoodsFeedbackDetailModels;


    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public Integer getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(Integer evaluationType) {
        this.evaluationType = evaluationType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Integer getGoodsAllCount() {
        return goodsAllCount;
    }

    public void setGoodsAllCount(Integer goodsAllCount) {
        this.goodsAllCount = goodsAllCount;
    }

    public Integer getGoodsGoodAppraiseCount() {
        return goodsGoodAppraiseCount;
    }

    public void setGoodsGoodAppraiseCount(Integer goodsGoodAppraiseCount) {
        this.goodsGoodAppraiseCount = goodsGoodAppraiseCount;
    }

    public Integer getGoodsMiddleAppraiseCount() {
        return goodsMiddleAppraiseCount;
    }

    public void setGoodsMiddleAppraiseCount(Integer goodsMiddleAppraiseCount) {
        this.goodsMiddleAppraiseCount = goodsMiddleAppraiseCount;
    }

    public Integer getGoodsBadAppraiseCount() {
        return goodsBadAppraiseCount;
    }

    public void setGoodsBadAppraiseCount(Integer goodsBadAppraiseCount) {
        this.goodsBadAppraiseCount = goodsBadAppraiseCount;
    }

    public List<O2oHealthAppsGoodsFeedbackDetailModel> getO2oHealthAppsGoodsFeedbackDetailModels() {
        return o2oHealthAppsGoodsFeedbackDetailModels;
    }

    public void setO2oHealthAppsGoodsFeedbackDetailModels(List<O2oHealthAppsGoodsFeedbackDetailModel> o2oHealthAppsGoodsFeedbackDetailModels) {
        this.o2oHealthAppsGoodsFeedbackDetailModels = o2oHealthAppsGoodsFeedbackDetailModels;
    }
}
