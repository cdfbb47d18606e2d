/*
 * Groups everything about one order in a single serializable object: the base order data, the list
 * of goods lines and the payment data. It only holds references; no field is checked, copied or
 * filled here, so a caller must set each part before readers use it.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsOrderAndGoodsInfoModel implements Serializable {
	private static final long serialVersionUID = -6690439998889734383L;
	/** 订单基本信息 */
	private O2oHealthAppsOrderBaseInfoModel orderBaseInfoModel;
	/** 商品信息 */
	private List<O2oHealthAppsGoodsInfoModel> goodsInfoModel;
	
	private O2oHealthAppsPaymentInfoModel paymentInfoModel;
	
	public O2oHealthAppsOrderBaseInfoModel getOrderBaseInfoModel() {
		return orderBaseInfoModel;
	}
	public void setOrderBaseInfoModel(O2oHealthAppsOrderBaseInfoModel orderBaseInfoModel) {
		this.orderBaseInfoModel = orderBaseInfoModel;
	}
	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<O2oHealthAppsGoodsInfoModel> getGoodsInfoModel() {
		return goodsInfoModel;
	}
	public void setGoodsInfoModel(List<O2oHealthAppsGoodsInfoModel> goodsInfoModel) {
		this.goodsInfoModel = goodsInfoModel;
	}
	public O2oHealthAppsPaymentInfoModel getPaymentInfoModel() {
		return paymentInfoModel;
	}
	public void setPaymentInfoModel(O2oHealthAppsPaymentInfoModel paymentInfoModel) {
		this.paymentInfoModel = paymentInfoModel;
	}
	
}
