/*
 * Holds one customer's feedback on a goods item within an order, together with its audit result.
 * It carries the order, store and customer codes, two goods codes and a common name, a goods score
 * plus delivery-speed and delivery-service scores, the feedback text and time, and the auditor,
 * audit status, audit text and audit time. All fields are plain mutable properties with no
 * validation. Scores are boxed Doubles, so an unset score is null rather than 0. The class does
 * not override equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.util.Date;

public class O2oHealthOrderGoodsFeedbackModel implements Serializable{
    /**
     * Fixed version id for Java serialization; changing it breaks reading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = -3627288154032232829L;

    /**
     * id
     */
    private String id;

    /**
     * 订单号
     */
    private String orderCode;
    
    /**
     * 门店编号
     */
    private String storeCode;
    
    /**
     * 统一商品编码
     */
    private String o2opCode;
    
    /**
     * 本系统编号
     */
    private String yfposGoodsCode;
    
    /**
     * 商品评分
     */
    private Double goodsScore;
    
    /**
     * 意见反馈
     */
    private String feedbackContent;
    
    /**
     * 反馈时间
     */
    private Date feedbackTime;
    
    /**
     * 审核人编号
     */
    private String auditUserCode;
    
    /**
     * 审核状态
     */
    private String auditStatus;
    
    /**
     * 审核内容
     */
    private String auditContent;
    
    /**
     * 审核时间
     */
    private Date auditTime;
    
    /**
     * 发货速度(评分)
     */
    private Double sendSpeed;
    
    /**
     * 配送服务(评分)
     */
    private Double sendService;
    
    /**
     * 顾客编号
     */
    private String customerCode;
    
    /**
     * 通用名
     */
    private String commonName;

    public O2oHealthOrderGoodsFeedbackModel() {
		super();
	}

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getO2opCode() {
        return o2opCode;
    }

    public void setO2opCode(String o2opCode) {
        // This code and the system goods code are stored side by side; nothing here maps one to
        // the other or requires either to be set.
        this.o2opCode = o2opCode;
    }

    public String getYfposGoodsCode() {
        return yfposGoodsCode;
    }

    public void setYfposGoodsCode(String yfposGoodsCode) {
        this.yfposGoodsCode = yfposGoodsCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Double getGoodsScore() {
        return goodsScore;
    }

    /**
     * Any Double is accepted, with no range check; null stands for a missing score and unboxing a
     * null into a double throws NullPointerException.
     */
    public void setGoodsScore(Double goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public Date getFeedbackTime() {
        return feedbackTime;
    }

    /**
     * The caller's Date instance is stored as is, so later changes to it alter the feedback time
     * here.
     */
    public void setFeedbackTime(Date feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getAuditUserCode() {
        return auditUserCode;
    }

    public void setAuditUserCode(String auditUserCode) {
        this.auditUserCode = auditUserCode;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Status is free text; this class enforces no set of values and no order between audit status,
     * audit content and audit time.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    /**
     * Like the feedback time, the Date reference is kept rather than copied.
     */
    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Double getSendSpeed() {
        return sendSpeed;
    }

    public void setSendSpeed(Double sendSpeed) {
        this.sendSpeed = sendSpeed;
    }

    public Double getSendService() {
        return sendService;
    }

    /**
     * Like the speed score, any value or null is accepted with no range check.
     */
    public void setSendService(Double sendService) {
        this.sendService = sendService;
    }

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
}
