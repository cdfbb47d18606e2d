/*
 * Carries a keyword search request: keyword, store and city codes, and paging values, all strings
 * set and read without checks.
 */
package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;

/**
 * Keyword search of goods in a store and city, paged (page and limit as text).
 */
public class O2oHealthSearchReqModel implements Serializable {

    /**
     * The keyword is passed on as given, with no trimming.
     */
    private String keyWord;
    /**
     * Page and limit are text, so callers must parse them, for example page "2" with limit "20"; a
     * non-numeric value is not rejected here.
     */
    private String page;
    private String limit;
    private String storeCode;
    private String cityCode;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
