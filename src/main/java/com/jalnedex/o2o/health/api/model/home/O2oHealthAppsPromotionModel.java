/*
 * Carries one promoted goods item: a name, a marking, a goods type, an end date, a core goods
 * code, and three prices (member, original and sales) held as BigDecimal. The prices are stored
 * independently. No relation between them, such as the sales price being below the original, is
 * computed or enforced here, and any of them may be null.
 */
package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *    APP首页-促销活动
 */
public class O2oHealthAppsPromotionModel implements Serializable{
    private static final long serialVersionUID = -214657001102078052L;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品标示
     */
    private String goodsMarking;

    /**
     * 会员价
     */
    private BigDecimal memberPrice;
    /**
     * 商品类型
     */
    private Integer goodsType;
    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 核心品唯一key
     */
    private String   mainGoodsCode;
    /**
     *  原价
     */
    private  BigDecimal  originalPrice ;
    /**
     * 销售价
     */
    private  BigDecimal  salesPrice ;

    /**
     * BigDecimal keeps exact decimal amounts. Compare prices with compareTo, because equals also
     * compares scale, so 9.9 and 9.90 are not equal under equals.
     */
    public BigDecimal getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(BigDecimal salesPrice) {
        this.salesPrice = salesPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getMainGoodsCode() {
        return mainGoodsCode;
    }

    public void setMainGoodsCode(String mainGoodsCode) {
        this.mainGoodsCode = mainGoodsCode;
    }

    /**
     * Returns the mutable Date held by this model, so changes the caller makes to it also change
     * this promotion's end date.
     */
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getGoodsMarking() {
        return goodsMarking;
    }

    public void setGoodsMarking(String goodsMarking) {
        this.goodsMarking = goodsMarking;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The goods type is a nullable Integer, so an unset value unboxes to a NullPointerException.
     */
    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }
}
