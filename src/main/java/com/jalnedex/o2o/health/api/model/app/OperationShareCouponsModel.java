package com.jalnedex.o2o.health.api.model.app;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable payload for the operation coupon share page; keep serialVersionUID fixed while the
 * form stays compatible.
 */
public class OperationShareCouponsModel implements Serializable{

    /**
     * @Fields serialVersionUID
     */
    private static final long serialVersionUID = 6407465326642111949L;

    /**
     * 接受优惠券类型：1：新用户；2：老用户(已注册用户)
    */
    private String beneficiaryType;
    /**
     * 是否领取：1：领取了；2：未领取 0; ios 需要
    */
    private int isTake;
    /**
     * 赠送金额
    */
    private BigDecimal couponsAmount;
    /**
     * 优惠券列表
    */
    private List<O2oHealthAppsCouponsModel> couponsModelList;
    /**
     * 商家类型
    */
    private String merchantTypeCode;
    /**
     * 商家名称
    */
    private String merchantName;
    /**
     * app名字
    */
    private String appName;


    /**
     * @return beneficiaryType : return the property beneficiaryType.
     */

    public String getBeneficiaryType() {
	// Values "1" and "2" match HealthConstant.PromotionUserType.
	return beneficiaryType;
    }

    /**
     * @param beneficiaryType
     *            : set the property beneficiaryType.
     */

    public void setBeneficiaryType(String beneficiaryType) {
	this.beneficiaryType = beneficiaryType;
    }

    /**
     * @return isTake : return the property isTake.
     */

    public int getIsTake() {
	return isTake;
    }

    /**
     * @param isTake
     *            : set the property isTake.
     */

    public void setIsTake(int isTake) {
	this.isTake = isTake;
    }

    /**
     * @return couponsAmount : return the property couponsAmount.
     */

    public BigDecimal getCouponsAmount() {
	return couponsAmount;
    }

    /**
     * @param couponsAmount
     *            : set the property couponsAmount.
     */

    public void setCouponsAmount(BigDecimal couponsAmount) {
	this.couponsAmount = couponsAmount;
    }

    /**
     * @return couponsModelList : return the property couponsModelList.
     */

    public List<O2oHealthAppsCouponsModel> getCouponsModelList() {
	// Returns the stored list itself, so changes by the caller show up in this model.
	return couponsModelList;
    }

    /**
     * @param couponsModelList
     *            : set the property couponsModelList.
     */

    public void setCouponsModelList(List<O2oHealthAppsCouponsModel> couponsModelList) {
	this.couponsModelList = couponsModelList;
    }

    /**
     * @return merchantTypeCode : return the property merchantTypeCode.
     */

    public String getMerchantTypeCode() {
	return merchantTypeCode;
    }

    /**
     * @param merchantTypeCode
     *            : set the property merchantTypeCode.
     */

    public void setMerchantTypeCode(String merchantTypeCode) {
	this.merchantTypeCode = merchantTypeCode;
    }

    /**
     * @return merchantName : return the property merchantName.
     */

    public String getMerchantName() {
	return merchantName;
    }

    /**
     * @param merchantName
     *            : set the property merchantName.
     */

    public void setMerchantName(String merchantName) {
	this.merchantName = merchantName;
    }

    /**
     * @return appName : return the property appName.
     */

    public String getAppName() {
	return appName;
    }

    /**
     * @param appName
     *            : set the property appName.
     */

    public void setAppName(String appName) {
	this.appName = appName;
    }

}
