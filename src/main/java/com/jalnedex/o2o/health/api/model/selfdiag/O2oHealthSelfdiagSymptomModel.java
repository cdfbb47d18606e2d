/*
 * Serializable entry for one symptom in a body part's list, holding an id, a name, a remark and a
 * flag for whether it is common.
 */
package com.jalnedex.o2o.health.api.model.selfdiag;

import java.io.Serializable;

/**
 * 
 * @classDesc 功能描述:根据部位症状列表
 */
public class O2oHealthSelfdiagSymptomModel implements Serializable{

	
	private static final long serialVersionUID = -195515652145285020L;

	private String symptomid;//症状ID
	private String symptomname;//症状名称
	private String remark;
	/**
	 * As a primitive int, iscommon is 0 when it is never set, so an unset flag cannot be told
	 * apart from an explicit 0.
	 */
	private int iscommon;
	
	public String getSymptomid() {
		return symptomid;
	}
	public void setSymptomid(String symptomid) {
		this.symptomid = symptomid;
	}
	public String getSymptomname() {
		return symptomname;
	}
	public void setSymptomname(String symptomname) {
		this.symptomname = symptomname;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public int getIscommon() {
		return iscommon;
	}
	public void setIscommon(int iscommon) {
		this.iscommon = iscommon;
	}

	
	
}
