/*
 * Serializable, cloneable bag of version-check strings. It holds a device's app version, a status
 * and memo, and the newest version's code, status, download address and description. Every field
 * is public and also has a getter and setter, so values can be read or written either way with no
 * checks.
 */
package com.jalnedex.o2o.health.api.model.base;

import java.io.Serializable;

/**
 * <pre>
 * app 版本控制
 * </pre>
 */
public class AppVersionModel implements Serializable, Cloneable {

	private static final long serialVersionUID = 8217204564694244746L;

	/**是否有更新。*/
	public String devAppVersion;

	/** "1": 最新版 "0": 不是最新版 "MUST": 必须更新 */
	public String versionStatus;
	/** 需要更新描述 */
	public String versionMemo;
	
	/** 最新版本号 x.x.x */
	public String newVersionCode;
	/** 通用,与versionStatus同意意思 */
	public String newVersionStatus;
	/** 新版本下载地址 */
	public String newVersionUrl;
	/** 新版本描述 */
	public String newVersionMemo;

	public String getDevAppVersion() {
		return devAppVersion;
	}

	public void setDevAppVersion(String devAppVersion) {
		this.devAppVersion = devAppVersion;
	}

	public String getVersionStatus() {
		return versionStatus;
	}

	public void setVersionStatus(String versionStatus) {
		this.versionStatus = versionStatus;
	}

	public String getVersionMemo() {
		return versionMemo;
	}

	public void setVersionMemo(String versionMemo) {
		this.versionMemo = versionMemo;
	}

	public String getNewVersionCode() {
		return newVersionCode;
	}

	public void setNewVersionCode(String newVersionCode) {
		this.newVersionCode = newVersionCode;
	}

	public String getNewVersionStatus() {
		return newVersionStatus;
	}

	public void setNewVersionStatus(String newVersionStatus) {
		this.newVersionStatus = newVersionStatus;
	}

	public String getNewVersionUrl() {
		return newVersionUrl;
	}

	public void setNewVersionUrl(String newVersionUrl) {
		this.newVersionUrl = newVersionUrl;
	}

	public String getNewVersionMemo() {
		return newVersionMemo;
	}

	public void setNewVersionMemo(String newVersionMemo) {
		this.newVersionMemo = newVersionMemo;
	}
	/**
	 * 重写clone方法，实现对象的浅拷贝
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies each field reference. Because every field is an immutable String, a
		// clone changed through its setters leaves the source untouched. The Object return type
		// means callers must cast the result.
		return super.clone();
	}

}
