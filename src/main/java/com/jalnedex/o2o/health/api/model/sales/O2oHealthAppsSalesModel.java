/*
 * Holds one promotion's summary for display as a serializable bean: its number, tag, name, type,
 * threshold and price, end date, and codes for its order and single-item condition entries. The
 * accessors store and return references unchanged with no checks.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class O2oHealthAppsSalesModel implements Serializable {
	/**
	 * Changing this value breaks deserialization of instances written with the old one.
	 */
	private static final long serialVersionUID = 2410038691731861262L;
	private String promotionCode; // 促销单号
    private String activeTags; // 活动角标
    private String note; // 活动名称
    private String promotionType; // 促销类型
    private BigDecimal promotionLimit; // 满足条件
    /**
     * Nothing here checks this against promotionLimit; both may be null.
     */
    private BigDecimal promotionPrice; // 促销价格
    /**
     * The getter returns the stored mutable Date itself, not a copy.
     */
    private Date promotionEndDate; // 活动结束时间
    /**
     * Same field name as in SalesprmtnOrdrcndtnsModel, which also links to snglcndtnCode.
     */
    private String ordrcndtnCode; // 满赠条件实体表
    private String snglcndtnCode; // 单品条件表
    private String mark; //备注
    /**
     * A String rather than a boolean, so the flag's allowed values are whatever callers agree on.
     */
    private String isNext; //是否是下一个活动的开始了

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getActiveTags() {
        return activeTags;
    }

    public void setActiveTags(String activeTags) {
        this.activeTags = activeTags;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public BigDecimal getPromotionLimit() {
        return promotionLimit;
    }

    public void setPromotionLimit(BigDecimal promotionLimit) {
        this.promotionLimit = promotionLimit;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Date getPromotionEndDate() {
        return promotionEndDate;
    }

    public void setPromotionEndDate(Date promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public String getOrdrcndtnCode() {
        return ordrcndtnCode;
    }

    public void setOrdrcndtnCode(String ordrcndtnCode) {
        this.ordrcndtnCode = ordrcndtnCode;
    }

    public String getSnglcndtnCode() {
        return snglcndtnCode;
    }

    public void setSnglcndtnCode(String snglcndtnCode) {
        this.snglcndtnCode = snglcndtnCode;
    }

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getIsNext() {
		return isNext;
	}

	public void setIsNext(String isNext) {
		this.isNext = isNext;
	}

	/**
	 * Because it is static, this is not an instance property, and it returns the same constant for
	 * every object.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
    
    
}
