/*
 * Records one coupon ticket held by a customer: the ticket id, coupon code, serial number,
 * customer code, validity dates, receive and use times, and a use status. Fields are set and read
 * through plain accessors with no validation, and the class is not Serializable.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.util.Date;

public class O2oHealthSerVipCustomerCouponTicketModel {
    private String id;
    private String couponCode;
    private String couponSerialNumber;
    private String customerCode;
    /**
     * Nothing in this class checks that this date falls before effectOffline.
     */
    private Date effectOnline;
    private Date effectOffline;
    /**
     * The Date getters return the stored mutable objects themselves, so changing one in place
     * changes this ticket.
     */
    private Date recvTime;
    /**
     * May be null until set; nothing here ties it to useStatus.
     */
    private Date useTime;
    /**
     * Free-form String; this class does not limit the status values.
     */
    private String useStatus;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponSerialNumber() {
        return couponSerialNumber;
    }

    public void setCouponSerialNumber(String couponSerialNumber) {
        this.couponSerialNumber = couponSerialNumber;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Date getEffectOnline() {
        return effectOnline;
    }

    public void setEffectOnline(Date effectOnline) {
        this.effectOnline = effectOnline;
    }

    public Date getEffectOffline() {
        return effectOffline;
    }

    public void setEffectOffline(Date effectOffline) {
        this.effectOffline = effectOffline;
    }

    public Date getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(Date recvTime) {
        this.recvTime = recvTime;
    }

    public Date getUseTime() {
        return useTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
