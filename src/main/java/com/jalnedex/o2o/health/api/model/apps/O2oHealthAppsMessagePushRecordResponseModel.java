/*
 * Bean for a single pushed message row: its code, theme, body and status as strings, a redirect
 * type and content that together say where a tap goes, and the time of the record. Every field is
 * set and read through its accessor without checks.
 */
package com.jalnedex.o2o.health.api.model.apps;

import java.io.Serializable;
import java.util.Date;

/**
 * One pushed message of a customer, with where tapping it leads.
 */
public class O2oHealthAppsMessagePushRecordResponseModel implements Serializable {

    private String msgCode;
    private String msgTheme;
    private String msgContent;
    private String msgStatus;
    /**
     * What redirectContent means depends on redirectType; neither value is checked here.
     */
    private String redirectType;
    private String redirectContent;
    /**
     * java.util.Date is mutable, and the getter and setter share the same instance with callers.
     */
    private Date time;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgTheme() {
        return msgTheme;
    }

    public void setMsgTheme(String msgTheme) {
        this.msgTheme = msgTheme;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectContent() {
        return redirectContent;
    }

    public void setRedirectContent(String redirectContent) {
        this.redirectContent = redirectContent;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
