/*
 * Ties a customer and one login device (type and code) to a list of message codes and an int type.
 * It is a mutable holder with plain accessors and is not Serializable.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.util.List;

/**
 * 用户消息推送记录
 * */
public class O2oHealthAppsMessagePushRecordModel {
    private String customerCode;
    private String loginDevType;
    private String loginDevCode;
    /**
     * The setter stores the caller's list itself, so edits made to that list afterwards are
     * visible here.
     */
    private List<String> msgCode;
    /**
     * A primitive int defaults to 0, so an unset type cannot be told apart from an explicit 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(List<String> msgCode) {
        this.msgCode = msgCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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
}
