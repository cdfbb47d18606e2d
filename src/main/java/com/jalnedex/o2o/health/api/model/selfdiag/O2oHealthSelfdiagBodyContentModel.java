/*
 * Serializable grouping of one body part, by code and name, with the symptom models listed under
 * it. The list is stored and returned as the same reference, so changes made on either side show
 * in the other. It is null until set.
 */
package com.jalnedex.o2o.health.api.model.selfdiag;

import java.io.Serializable;
import java.util.List;

public class O2oHealthSelfdiagBodyContentModel implements Serializable{
	
	private static final long serialVersionUID = 2087624845368932168L;
	
	private String yfBodyCode;
	private String yfBodyName;
	private List<O2oHealthSelfdiagSymptomModel> smList;
	
	public String getYfBodyCode() {
		return yfBodyCode;
	}
	public void setYfBodyCode(String yfBodyCode) {
		this.yfBodyCode = yfBodyCode;
	}
	public String getYfBodyName() {
		return yfBodyName;
	}
	public void setYfBodyName(String yfBodyName) {
		this.yfBodyName = yfBodyName;
	}
	public List<O2oHealthSelfdiagSymptomModel> getSmList() {
		return smList;
	}
	public void setSmList(List<O2oHealthSelfdiagSymptomModel> smList) {
		this.smList = smList;
	}
}
