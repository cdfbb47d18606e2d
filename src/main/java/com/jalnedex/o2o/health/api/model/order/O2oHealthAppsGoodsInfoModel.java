/*
 * Extends the goods attribute model with order-line data: whether the line is a gift, its
 * quantity, the warehouse code and the actually paid price. The added fields are boxed or object
 * values set and read through accessors with no checks, so each may be null until set.
 */
package com.jalnedex.o2o.health.api.model.order;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品信息
 * 
 */
public class O2oHealthAppsGoodsInfoModel extends O2oHealthAppsGoodsAttributeModel implements Serializable {

	private static final long serialVersionUID = -1290391985103928660L;

	/** 是否赠品 */
	private Boolean isGiftGoods;

	/** 商品数量 */
	private Integer goodsNumber;

	/**
	 * Returns the Boolean object, which is null when the gift state was never set, so unboxing it
	 * directly can throw.
	 */
	public Boolean getIsGiftGoods() {
		return isGiftGoods;
	}

	public void setIsGiftGoods(Boolean isGiftGoods) {
		this.isGiftGoods = isGiftGoods;
	}

	public Integer getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(Integer goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	/** 仓库编码 */
	private String storeCode;
	// 实际成交价(付款)
	private BigDecimal exercisePrice;

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public BigDecimal getExercisePrice() {
		return exercisePrice;
	}

	public void setExercisePrice(BigDecimal exercisePrice) {
		this.exercisePrice = exercisePrice;
	}

}
