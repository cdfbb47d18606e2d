/*
 * Describes one person who takes medicine under a member account, with a selection flag, as a
 * serializable bean. Every string setter trims its input and passes null through, so codes and
 * names are stored without surrounding whitespace.
 */
package com.jalnedex.o2o.health.api.model.medicNotice;

import java.io.Serializable;

/**
 * 会员对象
 * 
 */
public class O2oHealthAppsVipCustomerPersonModel implements Serializable {
	private static final long serialVersionUID = -7527910097830317286L;
	
	private String takeMedicCode;// 用药会员编码

	private String takeMedicName;// 用药会员名字

	private String customerCode;// 会员编码
	
	/**
	 * Primitive, so it is false until setSelected is called.
	 */
	private boolean isSelected;// 是否选中

	public String getTakeMedicCode() {
		return takeMedicCode;
	}

	public void setTakeMedicCode(String takeMedicCode) {
		this.takeMedicCode = takeMedicCode == null ? null : takeMedicCode.trim();
	}

	public String getTakeMedicName() {
		return takeMedicName;
	}

	public void setTakeMedicName(String takeMedicName) {
		this.takeMedicName = takeMedicName == null ? null : takeMedicName.trim();
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode == null ? null : customerCode.trim();
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	

}
