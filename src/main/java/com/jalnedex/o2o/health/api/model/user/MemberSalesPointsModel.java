/*
 * One points entry: the amount, the bill type name, a note and when the entry was created.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;
import java.util.Date;

/**
 * One change of a member's points.
 */
public class MemberSalesPointsModel implements Serializable {

    /**
     * A boxed Integer, so an unset amount is null, and unboxing it then throws
     * NullPointerException.
     */
    private Integer points;
    private String billTypeName;
    private String note;
    /**
     * This mutable Date is shared with callers through both accessors.
     */
    private Date createTime;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
