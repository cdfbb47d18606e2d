/*
 * A serializable record of one coupon held by one customer. It combines per-holding data (ids,
 * serial number, receive and use times, use status) with details of the coupon itself (name, issue
 * mode, begin and end times, effect type, issue count and validity range). All members are plain
 * accessors. No value is derived from another, so the effect window, the begin and end times and
 * the validity range are independent and must be filled consistently by whoever builds the object.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户优惠券信息
 * */
public class O2oHealthVipCustomerCouponTicketModel implements Serializable {


    /**
     * The fixed UID keeps existing serialized coupons readable across rebuilds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 5614634482128505090L;
    
    /**
     * The id is separate from couponCode, and both are plain strings that nothing here generates
     * or checks.
     */
    private String id;
    /**我的优惠券编码*/
    private String couponCode;
    
	/**
	 * This is the only link from the coupon to its holder, and it is not required to be set.
	 */
	private String customerCode;
   
	/**优惠券流水号*/
	private String couponSerialNumber;
	
	/**领取时间*/
	private Date recvTime;
	
	/**使用时间*/
	private Date useTime;
	
	/**生效时间--上线时间*/
	private Date effectOnline;
	/**生效时间--下线时间*/
	private Date effectOffline;
	
	/**使用状态*/
	private String useStatus;
	
	/**发行方式*/
	private String issueMode;
	
	/**优惠券名称*/
	private String cupnName;
	
	/** 开始时间 */
	private Date beginTime;
	
	/** 结束时间 */
	private Date endTime;

	/**生效方式*/
	private String takeEffectType;
	
	/**发行数量*/
	private Integer issueNumber;
	
	/**有效期范围*/
	private Integer effectiveRange;
	
	/**有效范围类型*/
	private String effectiveRangeType;
      


    public String getCouponCode() {
		return couponCode;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCouponSerialNumber() {
		return couponSerialNumber;
	}
	public void setCouponSerialNumber(String couponSerialNumber) {
		this.couponSerialNumber = couponSerialNumber;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public Date getEffectOnline() {
		return effectOnline;
	}
	public void setEffectOnline(Date effectOnline) {
		this.effectOnline = effectOnline;
	}
	public Date getEffectOffline() {
		return effectOffline;
	}
	public void setEffectOffline(Date effectOffline) {
		this.effectOffline = effectOffline;
	}
	public Date getRecvTime() {
		return recvTime;
	}
	public void setRecvTime(Date recvTime) {
		this.recvTime = recvTime;
	}
	public Date getUseTime() {
		return useTime;
	}
	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}
	public String getUseStatus() {
		return useStatus;
	}
	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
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
	/**
	 * Boxed Integer, so an unset count is null rather than 0.
	 */
	public Integer getIssueNumber() {
		return issueNumber;
	}
	public void setIssueNumber(Integer issueNumber) {
		this.issueNumber = issueNumber;
	}
	public Date getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public String getTakeEffectType() {
		return takeEffectType;
	}
	public void setTakeEffectType(String takeEffectType) {
		this.takeEffectType = takeEffectType;
	}
	/**
	 * The range number is paired with effectiveRangeType, but nothing here turns them into dates.
	 * effectOnline and effectOffline are not computed from them.
	 */
	public Integer getEffectiveRange() {
		return effectiveRange;
	}
	public void setEffectiveRange(Integer effectiveRange) {
		this.effectiveRange = effectiveRange;
	}
	public String getEffectiveRangeType() {
		return effectiveRangeType;
	}
	public void setEffectiveRangeType(String effectiveRangeType) {
		// As with every setter in this class, the value is assigned without any check on range or
		// consistency with the other fields.
		this.effectiveRangeType = effectiveRangeType;
	}
   
    
}
