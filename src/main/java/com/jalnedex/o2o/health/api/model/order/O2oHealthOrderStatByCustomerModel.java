/*
 * Holds a customer's order counts by stage: awaiting payment, shipment and receipt, not commented
 * and commented, and closed with success or by cancellation. Each count is a boxed Integer set and
 * read as is, so an unset count is null rather than zero.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;

/**
 * 我的订单用户订单数统计
 */
public class O2oHealthOrderStatByCustomerModel implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it breaks reading of earlier serialized
	 * instances.
	 */
	private static final long serialVersionUID = 9036348311037815010L;

	/**
     * 待支付订单数
     */
    private Integer waitingPayCount;

    /**
     * 待发货订单数
     */
    private Integer waitingShipCount;

    /**
     * 待收货订单数
     */
    private Integer waitingReceiveCount;

    /**
     * 无评价订单数
     */
    private Integer noCommentCount;
    
    /**
     * 已评价订单数
     */
    private Integer commentedCount;

    /**
     * 交易成功订单数
     */
    private Integer endSuccessCount;

    /**
     * 交易关闭订单数
     */
    private Integer endCloseCount;

	public O2oHealthOrderStatByCustomerModel() {
		super();
	}

	/**
	 * Returns null when no count was set, and assigning that to an int throws
	 * NullPointerException.
	 */
	public Integer getWaitingPayCount() {
		return waitingPayCount;
	}

	public void setWaitingPayCount(Integer waitingPayCount) {
		this.waitingPayCount = waitingPayCount;
	}

	public Integer getWaitingShipCount() {
		return waitingShipCount;
	}

	public void setWaitingShipCount(Integer waitingShipCount) {
		this.waitingShipCount = waitingShipCount;
	}

	public Integer getWaitingReceiveCount() {
		return waitingReceiveCount;
	}

	public void setWaitingReceiveCount(Integer waitingReceiveCount) {
		this.waitingReceiveCount = waitingReceiveCount;
	}

	public Integer getNoCommentCount() {
		return noCommentCount;
	}

	/**
	 * Stored apart from the commented count; nothing here makes the two add up to any other count.
	 */
	public void setNoCommentCount(Integer noCommentCount) {
		this.noCommentCount = noCommentCount;
	}

	public Integer getEndSuccessCount() {
		return endSuccessCount;
	}

	public void setEndSuccessCount(Integer endSuccessCount) {
		this.endSuccessCount = endSuccessCount;
	}

	public Integer getEndCloseCount() {
		return endCloseCount;
	}

	/**
	 * Any Integer is accepted, including negatives and null, with no check.
	 */
	public void setEndCloseCount(Integer endCloseCount) {
		this.endCloseCount = endCloseCount;
	}

	public Integer getCommentedCount() {
		return commentedCount;
	}

	public void setCommentedCount(Integer commentedCount) {
		this.commentedCount = commentedCount;
	}
}
