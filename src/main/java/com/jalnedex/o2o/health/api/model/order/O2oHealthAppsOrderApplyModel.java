/*
 * Carries the data a client submits to apply for an order: the receiving member and contact, the
 * address split into province, city, district and street plus a full address line, address and
 * receiver ids, a default-address flag, the order source, a comment, the warehouse code, two
 * amounts and a nested order info object. Every accessor stores or returns the value as passed,
 * with no trimming or checks, so any field may be null and whitespace is kept.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单申请对象
 * 
 * 
 */
public class O2oHealthAppsOrderApplyModel implements Serializable {

	private static final long serialVersionUID = -1683181934675415839L;
	// 收货人会员ID
	private String customerCode;
	// 收货人姓名
	private String receiverName;
	// 收货人电话
	private String receiverPhone;
	// 省份名称
	private String provinceName;
	// 城市名称
	private String cityName;
	// 区县名称
	private String districtName;
	//街道名称
	private String streetName;
	// 收货人地址
	private String receiverAddr;
	// 收货人地址ID
	private String addressID;
	// 是否设置默认
	private String isDefaultAddr;
	// 收货人ID
	private String receiverID;
	// 订单来源
	private Integer orderSource;
	// 订单备注
	private String orderComment;
	// 仓库编码
	private String  storeCode;
	// 实际成交价(付款)
	private BigDecimal dealAmount;

	/**
	 * Held as BigDecimal, like the deal amount, so both stay exact decimal values; null until set.
	 */
	private BigDecimal privilegeAmount;

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	/**
	 * Nested order info object, declared among the accessors; it is held by reference and returned
	 * as is.
	 */
	private O2oHealthAppsOrderInfoModel o2oHealthAppsOrderInfoModel;

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getReceiverAddr() {
		return receiverAddr;
	}

	public void setReceiverAddr(String receiverAddr) {
		this.receiverAddr = receiverAddr;
	}

	public String getAddressID() {
		return addressID;
	}

	public void setAddressID(String addressID) {
		this.addressID = addressID;
	}

	/**
	 * Returns the flag as a String, not a boolean, so it may be null and its values are not
	 * restricted here.
	 */
	public String getIsDefaultAddr() {
		return isDefaultAddr;
	}

	public void setIsDefaultAddr(String isDefaultAddr) {
		this.isDefaultAddr = isDefaultAddr;
	}

	public String getReceiverID() {
		return receiverID;
	}

	public void setReceiverID(String receiverID) {
		this.receiverID = receiverID;
	}

	/**
	 * Integer, so an unset source reads as null rather than zero.
	 */
	public Integer getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}

	public String getOrderComment() {
		return orderComment;
	}

	public void setOrderComment(String orderComment) {
		this.orderComment = orderComment;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * Returns the paid amount exactly as set; nothing here relates it to the privilege amount.
	 */
	public BigDecimal getDealAmount() {
		return dealAmount;
	}

	public void setDealAmount(BigDecimal dealAmount) {
		this.dealAmount = dealAmount;
	}

	public BigDecimal getPrivilegeAmount() {
		return privilegeAmount;
	}

	public void setPrivilegeAmount(BigDecimal privilegeAmount) {
		this.privilegeAmount = privilegeAmount;
	}

	public O2oHealthAppsOrderInfoModel getO2oHealthAppsOrderInfoModel() {
		return o2oHealthAppsOrderInfoModel;
	}

	public void setO2oHealthAppsOrderInfoModel(O2oHealthAppsOrderInfoModel o2oHealthAppsOrderInfoModel) {
		this.o2oHealthAppsOrderInfoModel = o2oHealthAppsOrderInfoModel;
	}
	
}
