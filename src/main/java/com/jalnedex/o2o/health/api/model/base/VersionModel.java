/*
 * Serializable record of one app release's version-control data: version code, device type, online
 * time, update status, feature switch text, memo, download address and a version switch. Fields
 * are private and reached only through plain getters and setters with no checks, so any string,
 * null included, is accepted for the status and switch codes.
 */
package com.jalnedex.o2o.health.api.model.base;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * <pre>
 * 版本控制表
 * </pre>
 */
public class VersionModel implements Serializable {
	private static final long serialVersionUID = 3431580230506448013L;
	/**
	 * 版本号
	 */
	private String appVersionCode;

	/**
	 * A:ANDROID I:IOS
	 */
	private String appDevType;
	/**
	 * 更新发布时间
	 */
	private Date versionOnline;

	/**
	 * 更新状态：MUST 更新必须更新<br>
	 * 1:有新版本,不是必须更新<br>
	 * 0:没有新版本<br>
	 */
	private String versionStatus;

	/**
	 * (APP的功能开关，进入后控制相关功能操作权限。 0关闭，1开启) P1,P2,P3,P1CREATE,P2CREATE,P3CREATE
	 * P1CREATE,P2CREATE,P3CREATE 控制创建自测数据
	 */
	private String functionSwitch;
	/**
	 * 更新描述
	 */
	private String versionMemo;

	/**
	 * 下载地址
	 */
	private String downloadUrl;

	/**
	 * 版本开关, 0:关闭 1 : 开启
	 */
	private String versionSwitch;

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

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this model.
	 */
	public Date getVersionOnline() {
		return versionOnline;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
	 * here.
	 */
	public void setVersionOnline(Date versionOnline) {
		this.versionOnline = versionOnline;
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

	public String getVersionMemo() {
		return versionMemo;
	}

	public void setVersionMemo(String versionMemo) {
		this.versionMemo = versionMemo;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getVersionSwitch() {
		return versionSwitch;
	}

	public void setVersionSwitch(String versionSwitch) {
		this.versionSwitch = versionSwitch;
	}

}
