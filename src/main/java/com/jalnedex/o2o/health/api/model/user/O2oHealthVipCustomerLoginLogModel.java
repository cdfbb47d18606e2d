/*
 * A serializable log entry for one member login session. It records who logged in, login and
 * logout times, the source IP, the token, and the device and app version used. All members are
 * plain accessors, plus a static getter exposing the serialVersionUID. Nothing checks that logout
 * follows login or that the device fields are filled in.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员登录信息
 * */
public class O2oHealthVipCustomerLoginLogModel implements Serializable {

    /**
     * A fixed UID, so stored log entries stay deserializable while the field set is compatible.
     */
    private static final long serialVersionUID = 6152086558180072163L;

    private String id;                         //ID
    private String customerCode;			//会员编码
    private String customerName;			//会员名称
    /**
     * Both time fields hold mutable Date objects by reference, and logouttime stays null until it
     * is set.
     */
    private Date logintime;                    //登录时间
    private Date logouttime;                   //退出系统时间
    private String logip;                      //登录IP
    /**
     * The token is an ordinary non-transient field, so it is written into every serialized copy of
     * this entry.
     */
    private String loginToken;		//Token
    private String loginDevType;			//登录设备类型
    /**
     * Device type, code, pixel and app version are free-form strings, and none is parsed or
     * validated here.
     */
    private String loginDevCode;			//登录设备IMEI码
    private String loginDevPixel;			//设备分辨率
    private String loginDevAppVersion;		//登录APP版本
    
    
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public Date getLogintime() {
		return logintime;
	}
	public void setLogintime(Date logintime) {
		this.logintime = logintime;
	}
	public Date getLogouttime() {
		return logouttime;
	}
	public void setLogouttime(Date logouttime) {
		this.logouttime = logouttime;
	}
	public String getLogip() {
		return logip;
	}
	public void setLogip(String logip) {
		this.logip = logip;
	}
	public String getLoginToken() {
		return loginToken;
	}
	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}
	public String getLoginDevType() {
		return loginDevType;
	}
	public void setLoginDevType(String loginDevType) {
		this.loginDevType = loginDevType;
	}
	public String getLoginDevCode() {
		return loginDevCode;
	}
	public void setLoginDevCode(String loginDevCode) {
		this.loginDevCode = loginDevCode;
	}
	public String getLoginDevPixel() {
		return loginDevPixel;
	}
	public void setLoginDevPixel(String loginDevPixel) {
		this.loginDevPixel = loginDevPixel;
	}
	public String getLoginDevAppVersion() {
		return loginDevAppVersion;
	}
	public void setLoginDevAppVersion(String loginDevAppVersion) {
		this.loginDevAppVersion = loginDevAppVersion;
	}
	/**
	 * This returns the class constant and does not depend on any instance. Being static,
	 * java.beans introspection does not treat it as a bean property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
