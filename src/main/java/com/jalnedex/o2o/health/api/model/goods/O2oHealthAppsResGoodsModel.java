/*
 * Returns one page of goods models together with paging data and the store code echoed back from
 * the request. The object serializes as a whole, so the goods models in the list must also be
 * serializable when it is written.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsResGoodsModel implements Serializable {
    private static final long serialVersionUID = -3776597955812304532L;

    private List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels;

    // 分页信息
    private String index;

    /**
     * sumCount and totalPages are set independently, and nothing here derives one from the other,
     * so changing the total means updating the page count too.
     */
    private Integer sumCount;
    private Integer totalPages;

    // 回传药店代码
    private String storeCode;


    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public List<O2oHealthAppsGoodsModel> getO2oHealthAppsGoodsModels() {
        return o2oHealthAppsGoodsModels;
    }

    public void setO2oHealthAppsGoodsModels(List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels) {
        this.o2oHealthAppsGoodsModels = o2oHealthAppsGoodsModels;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
