/*
 * Holds one coupon's display data as a serializable bean: its validity window, face value,
 * spending threshold, issue, receipt and remaining counts, and free-text usage summaries. Each of
 * the sixteen instance fields has a plain getter and setter that return or store the reference
 * unchanged, with no validation, so any field may be null until it is set.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class O2oHealthAppsCouponsModel implements Serializable{

	/**
	 * Fixed serialization version; if it changes, instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -8208977209026466903L;
	/**
	 * The getter returns this same mutable Date object, so a caller that modifies it also changes
	 * this model's start time.
	 */
	private Date billBeginTime;     //开始时间
    private Date billEndTime;       //结束时间
    /**
     * Kept as a String, unlike the Integer counts below, so callers must format and parse it
     * themselves.
     */
    private String receiveNumber;    //总共领取
    /**
     * BigDecimal equality depends on scale, so 100 and 100.00 are not equal under equals; compare
     * with compareTo.
     */
    private BigDecimal orderFullPrice;   //满足条件
    private String useSituation;        //使用情况（已使用| ... 个，未领取|总共 ... 个】
    /**
     * Boxed Integer that may be null; unboxing it to an int while unset throws a
     * NullPointerException.
     */
    private Integer remainingNumber;       //剩余张数
    /**
     * A separate field from cupnCode below, even though both carry the same Chinese label; nothing
     * in this class keeps the two in sync.
     */
    private String id;                  //优惠券编码
    private String prmtnBillNo;         //有关联的 单据编码
    private String cupnId;              //单据编码
    private BigDecimal cupnMoney;       //面额
    private String cupnType;            //类型
    private String cupnCode;            //优惠券编码
    private String cupnName;            //名称
    private String issueMode;           //兑换方式
    /**
     * Nothing here checks remainingNumber against this total.
     */
    private Integer issueNumber;        //发行总量
    private String receiveSituation;              //领取情况

    

	public String getReceiveNumber() {
		return receiveNumber;
	}
	public void setReceiveNumber(String receiveNumber) {
		this.receiveNumber = receiveNumber;
	}
	public Date getBillBeginTime() {
		return billBeginTime;
	}
	public void setBillBeginTime(Date billBeginTime) {
		this.billBeginTime = billBeginTime;
	}
	public Date getBillEndTime() {
		return billEndTime;
	}
	public void setBillEndTime(Date billEndTime) {
		this.billEndTime = billEndTime;
	}
	public BigDecimal getOrderFullPrice() {
		return orderFullPrice;
	}
	public void setOrderFullPrice(BigDecimal orderFullPrice) {
		this.orderFullPrice = orderFullPrice;
	}
	public Integer getRemainingNumber() {
		return remainingNumber;
	}
	public void setRemainingNumber(Integer remainingNumber) {
		this.remainingNumber = remainingNumber;
	}
	public String getUseSituation() {
		return useSituation;
	}
	public void setUseSituation(String useSituation) {
		this.useSituation = useSituation;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPrmtnBillNo() {
		return prmtnBillNo;
	}
	public void setPrmtnBillNo(String prmtnBillNo) {
		this.prmtnBillNo = prmtnBillNo;
	}
	public String getCupnId() {
		return cupnId;
	}
	public void setCupnId(String cupnId) {
		this.cupnId = cupnId;
	}
	public BigDecimal getCupnMoney() {
		return cupnMoney;
	}
	public void setCupnMoney(BigDecimal cupnMoney) {
		this.cupnMoney = cupnMoney;
	}
	public String getCupnType() {
		return cupnType;
	}
	public void setCupnType(String cupnType) {
		this.cupnType = cupnType;
	}
	public String getCupnCode() {
		return cupnCode;
	}
	public void setCupnCode(String cupnCode) {
		this.cupnCode = cupnCode;
	}
	public String getCupnName() {
		return cupnName;
	}
	public void setCupnName(String cupnName) {
		this.cupnName = cupnName;
	}
	public String getIssueMode() {
		return issueMode;
	}
	public void setIssueMode(String issueMode) {
		this.issueMode = issueMode;
	}
	public Integer getIssueNumber() {
		return issueNumber;
	}
	public void setIssueNumber(Integer issueNumber) {
		this.issueNumber = issueNumber;
	}
	public String getReceiveSituation() {
		return receiveSituation;
	}
	public void setReceiveSituation(String receiveSituation) {
		this.receiveSituation = receiveSituation;
	}
    
}
