/*
 * Holds the descriptive and pricing attributes of one goods item as a plain mutable bean, layered
 * on O2oHealthAppsGoodsBaseModel and extended in turn by O2oHealthAppsGoodsModel, which adds store
 * and promotion data. Every setter stores its argument as given, including null, and every getter
 * returns the stored value. No field has a default, a range check or a dependency on another
 * field.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.math.BigDecimal;

public class O2oHealthAppsGoodsAttributeModel extends O2oHealthAppsGoodsBaseModel {

    private String commonName;
    private String standard;
    private String usagetxt;
    private String trademark;
    /**
     * The free-text fields from here through attentionItem have no length limit or format check,
     * and an empty string and null are kept as different values.
     */
    private String functionsIndicated;
    private String durgComponent;
    private String durgCharacters;
    private String badReaction;
    private String durgToboo;
    private String attentionItem;
    /**
     * Prices are BigDecimal so amounts keep their exact decimal digits; BigDecimal.equals also
     * compares scale, so 12.5 and 12.50 differ under equals but compare as equal with compareTo.
     */
    private BigDecimal costPrice;
    private BigDecimal retailPrice;
    /**
     * The status is an open String rather than a fixed set of values, so any value a caller sets
     * is kept unchanged.
     */
    private String goodsStatus;
    /**
     * The manufacturer code and name are stored separately, and nothing here keeps them consistent
     * with each other.
     */
    private String manufacturerCode;
    private String manufacturerName;

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getUsagetxt() {
        return usagetxt;
    }

    public void setUsagetxt(String usagetxt) {
        this.usagetxt = usagetxt;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public String getFunctionsIndicated() {
        return functionsIndicated;
    }

    public void setFunctionsIndicated(String functionsIndicated) {
        this.functionsIndicated = functionsIndicated;
    }

    public String getDurgComponent() {
        return durgComponent;
    }

    public void setDurgComponent(String durgComponent) {
        this.durgComponent = durgComponent;
    }

    public String getDurgCharacters() {
        return durgCharacters;
    }

    public void setDurgCharacters(String durgCharacters) {
        this.durgCharacters = durgCharacters;
    }

    public String getBadReaction() {
        return badReaction;
    }

    public void setBadReaction(String badReaction) {
        this.badReaction = badReaction;
    }

    public String getDurgToboo() {
        return durgToboo;
    }

    public void setDurgToboo(String durgToboo) {
        this.durgToboo = durgToboo;
    }

    public String getAttentionItem() {
        return attentionItem;
    }

    public void setAttentionItem(String attentionItem) {
        this.attentionItem = attentionItem;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }
}
