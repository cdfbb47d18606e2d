/*
 * Holds a promotion's display header: its code, show code and name, photo, limit-time text and a
 * goods-per-column count. It serves as the basis part of O2oHealthSerPromotionPageModel and is not
 * Serializable.
 */
package com.jalnedex.o2o.health.api.model.sales;

public class O2oHealthSerPromotionBasisModel {
    private String promotionCode;
    private String promotionShowCode;
    private String promotionShowName;
    private String promotionShowPhoto;
    /**
     * Kept as a String, not a Date, so any parsing or formatting of the time is left to callers.
     */
    private String promotionLimitTime;
    /**
     * Boxed Integer; null until set, so unboxing it unchecked throws a NullPointerException.
     */
    private Integer columnGoodsNumber;

    public String getPromotionLimitTime() {
        return promotionLimitTime;
    }

    public void setPromotionLimitTime(String promotionLimitTime) {
        this.promotionLimitTime = promotionLimitTime;
    }

    public String getPromotionShowCode() {
        return promotionShowCode;
    }

    public void setPromotionShowCode(String promotionShowCode) {
        this.promotionShowCode = promotionShowCode;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionShowPhoto() {
        return promotionShowPhoto;
    }

    public void setPromotionShowPhoto(String promotionShowPhoto) {
        this.promotionShowPhoto = promotionShowPhoto;
    }

    public String getPromotionShowName() {
        return promotionShowName;
    }

    public void setPromotionShowName(String promotionShowName) {
        this.promotionShowName = promotionShowName;
    }

    public Integer getColumnGoodsNumber() {
        return columnGoodsNumber;
    }

    public void setColumnGoodsNumber(Integer columnGoodsNumber) {
        this.columnGoodsNumber = columnGoodsNumber;
    }
}
