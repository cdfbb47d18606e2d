/*
 * Serializable record of one self-check session. It holds who was checked (name, birth year, sex),
 * the body part and direction chosen, a date, a code for the check, and the type, code, pixel
 * value and app version of the device used. Every field is a free-form String except the Date. The
 * setters accept any value, so the codes described in the field notes are not enforced here.
 */
package com.jalnedex.o2o.health.api.model.selfdiag;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * @classDesc 功能描述:症自检记录(实体类：与开始自检传输数据字段对应，加上了日期)
 */
public class O2oHealthSelfdiagRecordModel implements Serializable{

	private static final long serialVersionUID = 7475266804188375643L;
	
	private String name;// 检查人名
	private String birthyear;// 出生年份
	/**
	 * Sex is held as text, so it is compared as "0", "1" or the empty string, not as a number;
	 * null is a different value from the empty string.
	 */
	private String sex;//仅在选择性别进行身体前、方位后 0代表女  1代表男 ''代表不选
	private String bodyPart;//身体部位 (‘’代表不选)
	private String bodyDirection;//身体方位 (‘’代表不选)
	/**
	 * The Date is kept by reference, so changing the caller's Date after setting it also changes
	 * this record.
	 */
	private Date selfdiagDate;//详情中需要症状发生的时间 这边被年、季节、月、日 选择 
	private String selfdiagCode;
	
	//登录设备
	private String loginDevType;
	private String loginDevCode;
	private String loginDevPixel;
	private String loginDevAppVersion;
	
	
	public String getSelfdiagCode() {
		return selfdiagCode;
	}
	public void setSelfdiagCode(String selfdiagCode) {
		this.selfdiagCode = selfdiagCode;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getBodyDirection() {
		return bodyDirection;
	}
	public void setBodyDirection(String bodyDirection) {
		this.bodyDirection = bodyDirection;
	}
	public String getBodyPart() {
		return bodyPart;
	}
	public void setBodyPart(String bodyPart) {
		this.bodyPart = bodyPart;
	}
	public String getBirthyear() {
		return birthyear;
	}
	public void setBirthyear(String birthyear) {
		this.birthyear = birthyear;
	}
	public Date getSelfdiagDate() {
		return selfdiagDate;
	}
	public void setSelfdiagDate(Date selfdiagDate) {
		this.selfdiagDate = selfdiagDate;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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

	
	
	
}
