/*
 * Holds the header of one order as a plain serializable carrier. Each value is set and read only
 * through its own getter and setter, with no checks, defaults or derived values. Identity, store,
 * money totals, points, status flags, member and receiver contact details and timestamps all sit
 * side by side as independent fields. No call order is required. toString gives a one-line text
 * dump of most of the fields for logging or debugging.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class O2oHealthAppsOrderBaseInfoModel implements Serializable {

    /**
     * Fixed serial version so that Java serialization accepts instances written before the class
     * gained or lost fields. Changing this number makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8453927984694666707L;

    private String orderCode;// 订单单号

    private String orderChannel;// 订单渠道

    private String orderStatus;// 订单状态

    private String storeCode;// 门店id

    private String storeName;// 门店名称

    /**
     * All money values are BigDecimal and stay null until set. The class never derives one from
     * another, so nothing here keeps retailTotalAmount, needPayAmount, accountAmount and
     * freightAmount consistent with goodsTotalAmounts minus exerciseTotalAmount. Whoever fills the
     * object must do that.
     */
    private BigDecimal goodsTotalAmounts;// 商品总额

    private BigDecimal exerciseTotalAmount;// 活动总额

    private BigDecimal retailTotalAmount;// 实收总额

    private BigDecimal needPayAmount;// 需付款

    private BigDecimal accountAmount;// 账户付款

    /**
     * Integer rather than int, so an order whose points were never filled reads back as null, not
     * 0. Callers doing arithmetic must handle null first.
     */
    private Integer pointNum;// 积分值

    private BigDecimal freightAmount;// 运费

    /**
     * Unlike the payment and refund flags further down, this flag and isShipped are Strings, and
     * the class puts no limit on the values they hold. Compare them as text, not as booleans.
     */
    private String isCommented;// 是否评价

    private String isShipped;// 是否发货

    private String memberId;// 会员唯一编号

    private String memberCardId;// 会员卡号

    private String memberName;// 姓名

    private String memberPhone;// 手机

    private String membertelephone;// 固定电话

    private String sellerJobNumber;// 参与销售导购工号

    private String receiverName;// 收件人名称

    private String receiverPhone;// 收件人电话

    private String receiverAddr;// 收件人地址

    private String orderBusiType;// 业务类型

    private String orderSource;// 订单来源

    private String orderComment;// 订单备注

    private String paymentChannelType;// 支付类型

    private Date orderCompleteTime;// 订单完成时间

    private Date createTime;// 创建时间

    private Date updateTime;// 更新时间

    /**
     * The Boolean wrapper flags are three-state: true, false, or null when never set. Unboxing a
     * null one into a primitive boolean, for example in an if condition, throws
     * NullPointerException.
     */
    private Boolean delFlag;// 删除标记

    private Boolean isHavePayed;// 是否付款

    private Boolean isHaveRefund;// 是否有退货单

    private Boolean isFullRefund;// 是否全部退货

    private BigDecimal profitAmount;// 利润额

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public BigDecimal getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(BigDecimal needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public BigDecimal getRetailTotalAmount() {
        return retailTotalAmount;
    }

    public void setRetailTotalAmount(BigDecimal retailTotalAmount) {
        this.retailTotalAmount = retailTotalAmount;
    }

    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }

    /**
     * For a Boolean wrapper (not a primitive boolean), JavaBeans introspection recognises only
     * get-prefixed readers. This pair therefore exposes a property named isHavePayed, and the same
     * holds for the other is-prefixed flags. Renaming the methods changes the property name that
     * bean-based mappers see.
     */
    public Boolean getIsHavePayed() {
        return isHavePayed;
    }

    public void setIsHavePayed(Boolean isHavePayed) {
        this.isHavePayed = isHavePayed;
    }

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public void setPaymentChannelType(String paymentChannelType) {
        this.paymentChannelType = paymentChannelType;
    }

    public Boolean getIsHaveRefund() {
        return isHaveRefund;
    }

    public void setIsHaveRefund(Boolean isHaveRefund) {
        this.isHaveRefund = isHaveRefund;
    }

    public Boolean getIsFullRefund() {
        return isFullRefund;
    }

    public void setIsFullRefund(Boolean isFullRefund) {
        this.isFullRefund = isFullRefund;
    }



    public String getIsCommented() {
        return isCommented;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public String getIsShipped() {
        return isShipped;
    }

    public void setIsShipped(String isShipped) {
        this.isShipped = isShipped;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMembertelephone() {
        return membertelephone;
    }

    public void setMembertelephone(String membertelephone) {
        this.membertelephone = membertelephone;
    }

    public String getSellerJobNumber() {
        return sellerJobNumber;
    }

    public void setSellerJobNumber(String sellerJobNumber) {
        this.sellerJobNumber = sellerJobNumber;
    }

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

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public String getOrderBusiType() {
        return orderBusiType;
    }

    public void setOrderBusiType(String orderBusiType) {
        this.orderBusiType = orderBusiType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    public Date getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public void setOrderCompleteTime(Date orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BigDecimal getGoodsTotalAmounts() {
        return goodsTotalAmounts;
    }

    public void setGoodsTotalAmounts(BigDecimal goodsTotalAmounts) {
        this.goodsTotalAmounts = goodsTotalAmounts;
    }

    public BigDecimal getExerciseTotalAmount() {
        return exerciseTotalAmount;
    }

    public void setExerciseTotalAmount(BigDecimal exerciseTotalAmount) {
        this.exerciseTotalAmount = exerciseTotalAmount;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    /**
     * Builds the text by plain string concatenation in a fixed order. Null fields print as "null",
     * Dates use Date.toString, and BigDecimal values use BigDecimal.toString.
     */
    @Override
    public String toString() {
        // The label reads "OrderBaseInfo", not the class name. The text leaves out storeName,
        // goodsTotalAmounts, exerciseTotalAmount, orderBusiType and profitAmount, so a field
        // appears in this output only after it is added to this expression by hand.
        return "OrderBaseInfo [orderCode=" + orderCode + ", orderChannel=" + orderChannel
                + ", orderStatus=" + orderStatus + ", storeCode=" + storeCode
                + ", needPayAmount=" + needPayAmount + ", retailTotalAmount=" + retailTotalAmount
                + ", accountAmount=" + accountAmount + ", freightAmount=" + freightAmount
                + ", pointNum=" + pointNum + ", isHavePayed=" + isHavePayed
                + ", paymentChannelType=" + paymentChannelType + ", isHaveRefund=" + isHaveRefund
                + ", isFullRefund=" + isFullRefund + ", isCommented=" + isCommented
                + ", isShipped=" + isShipped + ", memberId=" + memberId + ", memberCardId="
                + memberCardId + ", memberName=" + memberName + ", memberPhone=" + memberPhone
                + ", membertelephone=" + membertelephone + ", sellerJobNumber=" + sellerJobNumber
                + ", receiverName=" + receiverName + ", receiverPhone=" + receiverPhone
                + ", receiverAddr=" + receiverAddr + ", orderSource=" + orderSource
                + ", orderComment=" + orderComment + ", orderCompleteTime=" + orderCompleteTime
                + ", createTime=" + createTime + ", updateTime=" + updateTime + ", delFlag="
                + delFlag + "]";
    }


}
