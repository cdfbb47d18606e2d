/*
 * Holds the query parameters for fetching goods by city, store and category, with paging. All
 * values are Strings stored as given, so the code that reads them must turn page and limit into
 * numbers and handle blank or missing values.
 */
package com.jalnedex.o2o.health.api.model.goods;

public class O2oHealthAppsReqGoodsModel {
  // 从第几个商品开始
  private String page;
  //每次获取多少个商品
  private String limit;
  // 区域代码
  private String cityCode;
  // 药店代码
  private String storeCode;
  //商品分类编码
  private String goodsCatgCode;

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getGoodsCatgCode() {
    return goodsCatgCode;
  }

  public void setGoodsCatgCode(String goodsCatgCode) {
    this.goodsCatgCode = goodsCatgCode;
  }



  public String getStoreCode() {
    return storeCode;
  }

  public void setStoreCode(String storeCode) {
    this.storeCode = storeCode;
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
}
