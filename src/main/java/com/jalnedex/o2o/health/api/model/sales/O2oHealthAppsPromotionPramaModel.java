/*
 * Bundles a promotion number with province, city and county codes into one parameter object. It
 * has plain unchecked accessors and, unlike the serializable models beside it, does not implement
 * Serializable.
 */
package com.jalnedex.o2o.health.api.model.sales;

public class O2oHealthAppsPromotionPramaModel {
    private String promotionCode; // 参数1优惠活动编号
    /**
     * All three region codes are independent Strings; nothing checks that the city lies in the
     * province.
     */
    private String prvnCode; // 省编码
    private String cityCode; // 市编码
    private String areaCode; // 县编码

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPrvnCode() {
        return prvnCode;
    }

    public void setPrvnCode(String prvnCode) {
        this.prvnCode = prvnCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
