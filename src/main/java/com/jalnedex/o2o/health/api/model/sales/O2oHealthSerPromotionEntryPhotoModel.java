/*
 * Describes a promotion's entrance tile: the entrance photo, show type, a static URL and a
 * goods-per-column count. It shares promotionCode, promotionShowCode and columnGoodsNumber, with
 * the same names and types, with O2oHealthSerPromotionBasisModel, but nothing in either class
 * links the two.
 */
package com.jalnedex.o2o.health.api.model.sales;

public class O2oHealthSerPromotionEntryPhotoModel {
    private String promotionCode;
    private String promotionShowCode;
    private String promotionEntrancePhoto;
    /**
     * Free-form String; this class does not restrict which show types are allowed.
     */
    private String promotionShowType;
    /**
     * Stored as given; the value is neither checked nor encoded here.
     */
    private String promotionStaticUrl;
    /**
     * Null until set; unboxing it unchecked throws a NullPointerException.
     */
    private Integer columnGoodsNumber;

    public Integer getColumnGoodsNumber() {
        return columnGoodsNumber;
    }

    public void setColumnGoodsNumber(Integer columnGoodsNumber) {
        this.columnGoodsNumber = columnGoodsNumber;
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

    public String getPromotionShowType() {
        return promotionShowType;
    }

    public void setPromotionShowType(String promotionShowType) {
        this.promotionShowType = promotionShowType;
    }

    public String getPromotionEntrancePhoto() {
        return promotionEntrancePhoto;
    }

    public void setPromotionEntrancePhoto(String promotionEntrancePhoto) {
        this.promotionEntrancePhoto = promotionEntrancePhoto;
    }

    public String getPromotionStaticUrl() {
        return promotionStaticUrl;
    }

    public void setPromotionStaticUrl(String promotionStaticUrl) {
        this.promotionStaticUrl = promotionStaticUrl;
    }
}
