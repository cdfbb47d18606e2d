/*
 * Serializable bean for one order-condition row of a promotion: the condition, type and bill
 * codes, a linked single-item condition, the goods code and quantity, the money reduction and
 * threshold, retail and member prices, a nested list of gift lines, and a price-check flag.
 * Because SalesPrmtnGiftcndtnsModel is Serializable, the whole row serializes provided the list
 * implementation that is set does too. Accessors store and return references unchanged.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SalesprmtnOrdrcndtnsModel implements Serializable{

	/**
	 * Changing this breaks deserialization of rows serialized under the old value.
	 */
	private static final long serialVersionUID = -5485734661077718503L;
	/**
	 * Same field name as in O2oHealthAppsSalesModel.
	 */
	private String ordrcndtnCode;
    private String prmtnType;    //促销类型
    private String prmtnBillNo;   //促销单号
    private String snglcndtnCode; //单品条件编码
    private String goodCode;    // 商品编码
    private BigDecimal goodNumber;    // 商品数量
    /**
     * Nothing here checks this reduction against orderFullPrice, so it may exceed the threshold or
     * be null.
     */
    private BigDecimal moneyChange;   //满减钱数	
    private BigDecimal orderFullPrice;
    /**
     * No check here relates retailPrice to memberPrice; compare BigDecimals with compareTo,
     * because equals also compares scale.
     */
    private BigDecimal retailPrice;   // 零售价
    private BigDecimal memberPrice;   // 会员价
    /**
     * The getter returns the live list, so callers adding or removing gift lines change this row;
     * it may be null.
     */
    private List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtnBodys; //赠品实例表
    /**
     * A String rather than a boolean, so its allowed values are set by callers.
     */
    private String isParticipateCheck; //是否参与价格校验

    public BigDecimal getMoneyChange() {
        return moneyChange;
    }

    public void setMoneyChange(BigDecimal moneyChange) {
        this.moneyChange = moneyChange;
    }

    public BigDecimal getOrderFullPrice() {
        return orderFullPrice;
    }

    public void setOrderFullPrice(BigDecimal orderFullPrice) {
        this.orderFullPrice = orderFullPrice;
    }

    public String getOrdrcndtnCode() {
        return ordrcndtnCode;
    }

    public void setOrdrcndtnCode(String ordrcndtnCode) {
        this.ordrcndtnCode = ordrcndtnCode;
    }

    public List<SalesPrmtnGiftcndtnsModel> getSalesPrmtnGiftcndtnBodys() {
        return salesPrmtnGiftcndtnBodys;
    }

    public void setSalesPrmtnGiftcndtnBodys(List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtnBodys) {
        this.salesPrmtnGiftcndtnBodys = salesPrmtnGiftcndtnBodys;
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

    public String getSnglcndtnCode() {
        return snglcndtnCode;
    }

    public void setSnglcndtnCode(String snglcndtnCode) {
        this.snglcndtnCode = snglcndtnCode;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public BigDecimal getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(BigDecimal goodNumber) {
        this.goodNumber = goodNumber;
    }

	public BigDecimal getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(BigDecimal retailPrice) {
		this.retailPrice = retailPrice;
	}

	public BigDecimal getMemberPrice() {
		return memberPrice;
	}

	public void setMemberPrice(BigDecimal memberPrice) {
		this.memberPrice = memberPrice;
	}

	public String getIsParticipateCheck() {
		return isParticipateCheck;
	}

	public void setIsParticipateCheck(String isParticipateCheck) {
		this.isParticipateCheck = isParticipateCheck;
	}
    
}
