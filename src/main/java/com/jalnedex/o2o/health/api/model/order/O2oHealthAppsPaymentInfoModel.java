/*
 * Holds one payment record as a mutable serializable bean: trade code, type and channel, the
 * payment request id, payment method and channel, amount, status, and the apply and completion
 * times. Every field is set and read through a plain accessor with no validation or conversion, so
 * any value, including null, is kept as passed. Nothing links the fields to each other, so a
 * record can hold a completion time with any status string.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付记录
 */
public class O2oHealthAppsPaymentInfoModel implements Serializable {
	/**
	 * Fixed version id for Java serialization; altering it breaks reading of instances serialized
	 * under the current value.
	 */
	private static final long serialVersionUID = 8522414727889422006L;

	/**
	 * 交易编码
	 */
	private String tradeCode;

	/**
	 * 交易类型
	 */
	private String tradeType;

	/**
	 * 交易通道
	 */
	private String tradeChannel;
	/**
	 * 支付请求编码
	 */
	private String paymentRequestId;

	/**
	 * 支付方式
	 */
	private String paymentKind;

	/**
	 * 支付渠道
	 */
	private String paymentChannelType;

	/**
	 * 支付金额
	 */
	private BigDecimal paymentAmount;

	/**
	 * 支付状态
	 */
	private String paymentStatus;

	/**
	 * 支付申请时间
	 */
	private Date paymentApplyTime;

	/**
	 * 支付完成时间
	 */
	private Date paymentCompleteTime;

	public O2oHealthAppsPaymentInfoModel() {
		super();
	}

	public String getTradeCode() {
		return tradeCode;
	}

	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getTradeChannel() {
		return tradeChannel;
	}

	public void setTradeChannel(String tradeChannel) {
		this.tradeChannel = tradeChannel;
	}

	public String getPaymentRequestId() {
		return paymentRequestId;
	}

	public void setPaymentRequestId(String paymentRequestId) {
		this.paymentRequestId = paymentRequestId;
	}

	public String getPaymentKind() {
		return paymentKind;
	}

	public void setPaymentKind(String paymentKind) {
		this.paymentKind = paymentKind;
	}

	public String getPaymentChannelType() {
		return paymentChannelType;
	}

	public void setPaymentChannelType(String paymentChannelType) {
		this.paymentChannelType = paymentChannelType;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	/**
	 * The amount is kept exactly as passed, with its own scale and sign; no rounding or range
	 * check happens here.
	 */
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Date getPaymentApplyTime() {
		return paymentApplyTime;
	}

	/**
	 * The Date object itself is stored, not a copy, so a caller who later changes that Date also
	 * changes this record's apply time.
	 */
	public void setPaymentApplyTime(Date paymentApplyTime) {
		this.paymentApplyTime = paymentApplyTime;
	}

	public Date getPaymentCompleteTime() {
		return paymentCompleteTime;
	}

	/**
	 * Same as the apply time: the caller's Date instance is kept, and null stays null.
	 */
	public void setPaymentCompleteTime(Date paymentCompleteTime) {
		this.paymentCompleteTime = paymentCompleteTime;
	}

	@Override
	public String toString() {
		// Lists all ten fields in declaration order under the label shown; null fields print as
		// "null" and dates use Date's own toString format.
		return "PaymentInfo [tradeCode=" + tradeCode + ", tradeType=" + tradeType + ", tradeChannel=" + tradeChannel
				+ ", paymentRequestId=" + paymentRequestId + ", paymentKind=" + paymentKind + ", paymentChannelType="
				+ paymentChannelType + ", paymentAmount=" + paymentAmount + ", paymentStatus=" + paymentStatus
				+ ", paymentApplyTime=" + paymentApplyTime + ", paymentCompleteTime=" + paymentCompleteTime + "]";
	}

}
