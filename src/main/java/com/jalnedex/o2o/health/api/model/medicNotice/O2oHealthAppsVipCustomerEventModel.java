/*
 * Holds one medication reminder event for a member as a serializable bean: the drug, the dose per
 * intake, the intakes per day, a switch value, audit dates, a deletion flag and the list of
 * reminder time entries linked to it. Each string setter except the one for the reminder person's
 * name trims its input and passes null through unchanged, so stored codes carry no surrounding
 * whitespace. Callers build the object through setters and read it through getters, and no field
 * is checked or derived.
 */
package com.jalnedex.o2o.health.api.model.medicNotice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 药品提醒事件对象
 * 
 */
public class O2oHealthAppsVipCustomerEventModel implements Serializable {
	/**
	 * Fixed serialization version; changing it makes instances serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -3794935876048510435L;

	private String takeMedicEventCode;// 用药事件编码

	private String customerCode;// 会员编码

	private String takeMedicCode;// 药品编码

	private String medicName;// 药品名称

	/**
	 * Kept as Integer rather than int, so an unset dose stays null instead of defaulting to zero;
	 * the same holds for the daily intake count below.
	 */
	private Integer eachDosage;// 每次剂量

	private Integer takeTimes;// 每日服药次数

	private String eventSwitch;// 事件开关

	private Date createDate;// 创建时间

	private Date updateDate;// 最后修改时间

	private String delFlag;// 删除标记

	private String takeMedicName;// 提醒人名

	/**
	 * Primitive flag, so it starts false; it is exposed as the bean property selected through
	 * isSelected and setSelected.
	 */
	private boolean isSelected;// 是否选中

	private List<O2oHealthAppsVipCustomerTimeModel> listTime;// 提醒时间集合

	public String getTakeMedicEventCode() {
		return takeMedicEventCode;
	}

	public void setTakeMedicEventCode(String takeMedicEventCode) {
		this.takeMedicEventCode = takeMedicEventCode == null ? null : takeMedicEventCode.trim();
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode == null ? null : customerCode.trim();
	}

	public String getTakeMedicCode() {
		return takeMedicCode;
	}

	public void setTakeMedicCode(String takeMedicCode) {
		this.takeMedicCode = takeMedicCode == null ? null : takeMedicCode.trim();
	}

	public String getMedicName() {
		return medicName;
	}

	public void setMedicName(String medicName) {
		this.medicName = medicName == null ? null : medicName.trim();
	}

	public Integer getEachDosage() {
		return eachDosage;
	}

	public void setEachDosage(Integer eachDosage) {
		this.eachDosage = eachDosage;
	}

	public Integer getTakeTimes() {
		return takeTimes;
	}

	public void setTakeTimes(Integer takeTimes) {
		this.takeTimes = takeTimes;
	}

	public String getEventSwitch() {
		return eventSwitch;
	}

	public void setEventSwitch(String eventSwitch) {
		this.eventSwitch = eventSwitch == null ? null : eventSwitch.trim();
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag == null ? null : delFlag.trim();
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this event.
	 */
	public List<O2oHealthAppsVipCustomerTimeModel> getListTime() {
		return listTime;
	}

	public void setListTime(List<O2oHealthAppsVipCustomerTimeModel> listTime) {
		this.listTime = listTime;
	}

	public String getTakeMedicName() {
		return takeMedicName;
	}

	/**
	 * Stores the name as given, without the trim the other string setters apply.
	 */
	public void setTakeMedicName(String takeMedicName) {
		this.takeMedicName = takeMedicName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
