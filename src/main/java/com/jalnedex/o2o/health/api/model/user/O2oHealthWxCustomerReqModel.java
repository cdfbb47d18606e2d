/*
 * Serializable query input carrying a customer code and a mobile phone. Both are optional strings,
 * and nothing checks that either is set.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;

/**
 * 查询用户信息Model
 * */
public class O2oHealthWxCustomerReqModel implements Serializable {

    /**
     * The fixed UID keeps serialized requests compatible across rebuilds.
     */
    private static final long serialVersionUID = -8636026283046720026L;

    private String customerCode;
    private String mobilePhone;

    public String getCustomerCode() {
        return customerCode;
    }
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
    public String getMobilePhone() {
        return mobilePhone;
    }
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }


}
