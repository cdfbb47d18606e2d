package com.jalnedex.o2o.health.api.model.app;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Cloneable so that clone() below does not throw.
 */
public class WeixinShareCouponsModel implements Serializable, Cloneable{
	
	private static final long serialVersionUID = -7465589725527698571L;
	
	/**
	 * 接受优惠券类型：1：新用户；2：老用户(已注册用户)
	*/
	private String beneficiaryType;
	/**
	 * 赠送金额
	*/
	private BigDecimal couponsAmount;
	/**
	 * 优惠券列表
	*/
	private List<O2oHealthAppsCouponsModel> couponsModelList;
	
	/**
	 * beneficiaryType 
	 * @return  the beneficiaryType
	 */
	
	public String getBeneficiaryType() {
		// Values "1" and "2" match HealthConstant.PromotionUserType.
		return beneficiaryType;
	}
	
	/**
	 * @param beneficiaryType the beneficiaryType to set
	 */
	
	public void setBeneficiaryType(String beneficiaryType) {
		this.beneficiaryType = beneficiaryType;
	}
	
	/**
	 * couponsAmount 
	 * @return  the couponsAmount
	 */
	
	public BigDecimal getCouponsAmount() {
		return couponsAmount;
	}
	
	/**
	 * @param couponsAmount the couponsAmount to set
	 */
	
	public void setCouponsAmount(BigDecimal couponsAmount) {
		this.couponsAmount = couponsAmount;
	}
	
	/**
	 * couponsModelList 
	 * @return  the couponsModelList
	 */
	
	public List<O2oHealthAppsCouponsModel> getCouponsModelList() {
		// Returns the stored list itself, so changes by the caller show up in this model.
		return couponsModelList;
	}
	
	/**
	 * @param couponsModelList the couponsModelList to set
	 */
	
	public void setCouponsModelList(List<O2oHealthAppsCouponsModel> couponsModelList) {
		this.couponsModelList = couponsModelList;
	}
	
	/**
	 * 重写克隆方法
	 */
	@Override
	public Object clone() throws CloneNotSupportedException{
		// Shallow copy: the clone shares couponsModelList and its coupon objects with the
		// original, so changing one changes the other.
		return super.clone();
	}


}
