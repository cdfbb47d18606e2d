/*
 * Describes one promotion activity as it applies to a cart: its identity (bill number, name, type
 * and tags), its platform and store scope, its threshold and gift values, and the gift-condition
 * and order-condition lists it carries. It is a mutable bean with no logic, so whoever fills it
 * decides how the thresholds and conditions match. Thresholds and the gift quantity are
 * BigDecimal, and the lists are stored by reference.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import com.jalnedex.o2o.health.api.model.sales.SalesPrmtnGiftcndtnsModel;
import com.jalnedex.o2o.health.api.model.sales.SalesprmtnOrdrcndtnsModel;

import java.math.BigDecimal;
import java.util.List;

public class PromotionActivitysModel {

    private String activeTags;  //活动标签
    /**
     * Threshold checks should use compareTo: new BigDecimal("2.0").equals(new BigDecimal("2.00"))
     * is false because scale differs, while compareTo returns 0.
     */
    private BigDecimal limNumSP;    //最低消费数量
    private BigDecimal offPriceSP;  //最低消费金额
    private String prmtnBillName;   //name
    private String prmtnBillNo; //代码
    private String prmtnType;  //类型
    /**
     * quantitySP is a BigDecimal like the thresholds, so the same compareTo rule applies when it
     * is compared or summed.
     */
    private BigDecimal quantitySP; //赠送Number
    private String sourcePlatform;  //平台
    private String storeNo; //门店
    /**
     * Both condition lists are stored and returned as the same List objects, so a caller that
     * edits a returned list edits this model too; either list may be null.
     */
    private List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtns;
    private List<SalesprmtnOrdrcndtnsModel> salesprmtnOrdrcndtns;
    /**
     * snglcndtnCode is a single string kept beside the two condition lists, and this class does
     * not link it to either list.
     */
    private String snglcndtnCode;   //单条件编码

    public String getActiveTags() {
        return activeTags;
    }

    public void setActiveTags(String activeTags) {
        this.activeTags = activeTags;
    }

    public String getPrmtnBillName() {
        return prmtnBillName;
    }

    public void setPrmtnBillName(String prmtnBillName) {
        this.prmtnBillName = prmtnBillName;
    }

    public String getPrmtnBillNo() {
        return prmtnBillNo;
    }

    public void setPrmtnBillNo(String prmtnBillNo) {
        this.prmtnBillNo = prmtnBillNo;
    }

    public String getPrmtnType() {
        return prmtnType;
    }

    public void setPrmtnType(String prmtnType) {
        this.prmtnType = prmtnType;
    }

    public List<SalesPrmtnGiftcndtnsModel> getSalesPrmtnGiftcndtns() {
        return salesPrmtnGiftcndtns;
    }

    public void setSalesPrmtnGiftcndtns(List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtns) {
        this.salesPrmtnGiftcndtns = salesPrmtnGiftcndtns;
    }

    public List<SalesprmtnOrdrcndtnsModel> getSalesprmtnOrdrcndtns() {
        return salesprmtnOrdrcndtns;
    }

    public void setSalesprmtnOrdrcndtns(List<SalesprmtnOrdrcndtnsModel> salesprmtnOrdrcndtns) {
        this.salesprmtnOrdrcndtns = salesprmtnOrdrcndtns;
    }

    public BigDecimal getLimNumSP() {
        return limNumSP;
    }

    public void setLimNumSP(BigDecimal limNumSP) {
        this.limNumSP = limNumSP;
    }

    public BigDecimal getOffPriceSP() {
        return offPriceSP;
    }

    public void setOffPriceSP(BigDecimal offPriceSP) {
        this.offPriceSP = offPriceSP;
    }

    public BigDecimal getQuantitySP() {
        return quantitySP;
    }

    public void setQuantitySP(BigDecimal quantitySP) {
        this.quantitySP = quantitySP;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getSnglcndtnCode() {
        return snglcndtnCode;
    }

    public void setSnglcndtnCode(String snglcndtnCode) {
        this.snglcndtnCode = snglcndtnCode;
    }

}
