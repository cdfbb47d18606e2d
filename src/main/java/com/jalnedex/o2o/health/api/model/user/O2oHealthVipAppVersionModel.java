/*
 * Holds one application version record: its code and device type, an online and offline time
 * window, string switches and status, a memo, and audit fields for the creator, the updater and a
 * deletion flag. Every member is a plain accessor with no checks. Nothing here ensures the offline
 * time follows the online time, or that the switch and status strings take particular values. The
 * class is not Serializable.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.util.Date;

public class O2oHealthVipAppVersionModel {
    private String appVersionCode; // 应用版本号
    private String appDevType; // 应用类型
    /**
     * Date is mutable and stored by reference, and the getter returns that same instance, so a
     * caller that modifies the returned Date changes this record.
     */
    private Date versionOnline; // 版本生效时间
    private Date versionOffline; // 版本下线时间
    /**
     * The switches and status are free-form strings. This class neither parses nor validates them.
     */
    private String versionSwitch; // 版本开关
    private String versionStatus; // 版本状态
    private String functionSwitch; // 功能开关
    /**
     * The accessors keep the underscore, so java.beans introspection names this property
     * version_memo, not versionMemo. Any mapping must use that name.
     */
    private String version_memo; // 版本备注
    private String createBy; // 创建者
    private String createByname; // 创建者名称
    /**
     * Audit dates are not filled in automatically and remain null until a caller sets them.
     */
    private Date createDate; // 创建时间
    private String updateBy; // 更新者
    private Date updateDate; // 更新时间
    private String remarks; // 备注
    /**
     * The deletion flag is a plain string that nothing here reads, so a record is not treated as
     * deleted by this class whatever the value.
     */
    private String delFlag; // 删除标志
    public String getAppVersionCode() {
        return appVersionCode;
    }
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
    public String getAppDevType() {
        return appDevType;
    }
    public void setAppDevType(String appDevType) {
        this.appDevType = appDevType;
    }
    public Date getVersionOnline() {
        return versionOnline;
    }
    public void setVersionOnline(Date versionOnline) {
        this.versionOnline = versionOnline;
    }
    public Date getVersionOffline() {
        return versionOffline;
    }
    public void setVersionOffline(Date versionOffline) {
        this.versionOffline = versionOffline;
    }
    public String getVersionSwitch() {
        return versionSwitch;
    }
    public void setVersionSwitch(String versionSwitch) {
        this.versionSwitch = versionSwitch;
    }
    public String getVersionStatus() {
        return versionStatus;
    }
    public void setVersionStatus(String versionStatus) {
        this.versionStatus = versionStatus;
    }
    public String getFunctionSwitch() {
        return functionSwitch;
    }
    public void setFunctionSwitch(String functionSwitch) {
        this.functionSwitch = functionSwitch;
    }
    
    public String getVersion_memo() {
		return version_memo;
	}

	public void setVersion_memo(String version_memo) {
		this.version_memo = version_memo;
	}

	public String getCreateBy() {
        return createBy;
    }
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
    public String getCreateByname() {
        return createByname;
    }
    public void setCreateByname(String createByname) {
        this.createByname = createByname;
    }
    public Date getCreateDate() {
        return createDate;
    }
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
    public String getUpdateBy() {
        return updateBy;
    }
    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }
    public Date getUpdateDate() {
        return updateDate;
    }
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public String getDelFlag() {
        return delFlag;
    }
    public void setDelFlag(String delFlag) {
        // Like every setter here, this one assigns without checking, so null and empty strings are
        // accepted as they are.
        this.delFlag = delFlag;
    }
}
