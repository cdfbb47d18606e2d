/*
 * Serializable bean for a login request built from ten string fields with plain getters and
 * setters. It has no constructor logic, defaults or validation, so every field is null until its
 * setter runs. Fields do not depend on one another, and no setter reads or changes any other
 * field, so they can be filled in any order.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;

/**
 * Login by phone and SMS code, with the device it comes from.
 */
public class O2oHealthVipCustomerLoginModel implements Serializable {

    /**
     * Stored exactly as given; format checks such as RegexMatcheUtil.isPhone and isMsgCode are not
     * applied here, so callers must run them before filling the bean.
     */
    private String customerCode;
    private String securityCode;
    private String loginToken;
    /**
     * The four loginDev strings are free text; nothing here limits their format or requires them
     * to be set.
     */
    private String loginDevCode;
    private String loginDevAppVersion;
    private String loginDevPixel;
    private String loginDevType;
    /**
     * prvnCode, cityCode and dstrCode are independent strings; the bean does not check that they
     * agree with one another.
     */
    private String prvnCode;
    private String cityCode;
    private String dstrCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getLoginDevCode() {
        return loginDevCode;
    }

    public void setLoginDevCode(String loginDevCode) {
        this.loginDevCode = loginDevCode;
    }

    public String getLoginDevAppVersion() {
        return loginDevAppVersion;
    }

    public void setLoginDevAppVersion(String loginDevAppVersion) {
        this.loginDevAppVersion = loginDevAppVersion;
    }

    public String getLoginDevPixel() {
        return loginDevPixel;
    }

    public void setLoginDevPixel(String loginDevPixel) {
        this.loginDevPixel = loginDevPixel;
    }

    public String getLoginDevType() {
        return loginDevType;
    }

    public void setLoginDevType(String loginDevType) {
        this.loginDevType = loginDevType;
    }

    public String getPrvnCode() {
        return prvnCode;
    }

    public void setPrvnCode(String prvnCode) {
        this.prvnCode = prvnCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDstrCode() {
        return dstrCode;
    }

    public void setDstrCode(String dstrCode) {
        this.dstrCode = dstrCode;
    }
}
