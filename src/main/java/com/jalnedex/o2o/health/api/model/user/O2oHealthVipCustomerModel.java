package com.jalnedex.o2o.health.api.model.user;

import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员model
 * */
public class O2oHealthVipCustomerModel implements Serializable {


    /**
     * Changing this id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1678199962211886512L;

    private String customerCode;//会员编号
    /**
     * Despite its comment, id is a plain string with no format check; customerCode and id are
     * independent fields and nothing here keeps them consistent.
     */
    private String id;//微信id
    private String crmCardCode;//crm会员卡（crm会员号）
    private String mobilePhone;//手机号
    private String customerName;//姓名
    private String customerNickname;//昵称
    private String photo;//会员头像
    private String regSourceChannel;//注册来源
    private Date regTime;//注册时间
    private String comeFrom;             //来源
    /**
     * The login token travels with the member data, so serializing or logging this model exposes
     * it.
     */
    private String loginToken;
    /*弹框提醒控制*/
    private int isHaveToast;
    /**
     * Only meaningful alongside isHaveToast; nothing here ties the two together.
     */
    private String toastContent;

    public int getIsHaveToast() {
        return isHaveToast;
    }

    public void setIsHaveToast(int isHaveToast) {
        this.isHaveToast = isHaveToast;
    }

    public String getToastContent() {
        return toastContent;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    //分享返回的积分标识
    private OperationShareGiftModel shareGiftModel;

    /**
     * @return customerCode : return the property customerCode.
     */
    public String getCustomerCode() {
        return customerCode;
    }
    /**
     * @param customerCode : set the property customerCode.
     */
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
    /**
     * @return id : return the property id.
     */
    public String getId() {
        return id;
    }
    /**
     * @param id : set the property id.
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * @return crmCardCode : return the property crmCardCode.
     */
    public String getCrmCardCode() {
        return crmCardCode;
    }
    /**
     * @param crmCardCode : set the property crmCardCode.
     */
    public void setCrmCardCode(String crmCardCode) {
        this.crmCardCode = crmCardCode;
    }
    /**
     * @return mobilePhone : return the property mobilePhone.
     */
    public String getMobilePhone() {
        return mobilePhone;
    }
    /**
     * @param mobilePhone : set the property mobilePhone.
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
    /**
     * @return customerName : return the property customerName.
     */
    public String getCustomerName() {
        return customerName;
    }
    /**
     * @param customerName : set the property customerName.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    /**
     * @return customerNickname : return the property customerNickname.
     */
    public String getCustomerNickname() {
        return customerNickname;
    }
    /**
     * @param customerNickname : set the property customerNickname.
     */
    public void setCustomerNickname(String customerNickname) {
        this.customerNickname = customerNickname;
    }
    /**
     * @return photo : return the property photo.
     */
    public String getPhoto() {
        return photo;
    }
    /**
     * @param photo : set the property photo.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    /**
     * @return regSourceChannel : return the property regSourceChannel.
     */
    public String getRegSourceChannel() {
        return regSourceChannel;
    }
    /**
     * @param regSourceChannel : set the property regSourceChannel.
     */
    public void setRegSourceChannel(String regSourceChannel) {
        this.regSourceChannel = regSourceChannel;
    }
    /**
     * @return regTime : return the property regTime.
     */
    public Date getRegTime() {
        return regTime;
    }
    /**
     * @param regTime : set the property regTime.
     */
    public void setRegTime(Date regTime) {
        this.regTime = regTime;
    }
    /**
     * @return comeFrom : return the property comeFrom.
     */
    public String getComeFrom() {
        return comeFrom;
    }
    /**
     * @param comeFrom : set the property comeFrom.
     */
    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }
    /**
     * @return loginToken : return the property loginToken.
     */
    public String getLoginToken() {
        return loginToken;
    }
    /**
     * @param loginToken : set the property loginToken.
     */
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

	/**
	 * Returns the held reference, not a copy.
	 */
	public OperationShareGiftModel getShareGiftModel() {
		return shareGiftModel;
	}

	public void setShareGiftModel(OperationShareGiftModel shareGiftModel) {
		this.shareGiftModel = shareGiftModel;
	}

}
