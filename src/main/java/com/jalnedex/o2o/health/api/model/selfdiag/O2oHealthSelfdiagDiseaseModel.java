/*
 * Serializable entry for one suspected disease, holding an id, a name, a summary and a symptom
 * description, all Strings. Equality and hashing use all four fields. Two entries therefore match
 * only when every field matches, with two nulls counted as equal. This keeps equals and hashCode
 * consistent, so entries behave correctly as keys in hash-based sets and maps.
 */
package com.jalnedex.o2o.health.api.model.selfdiag;

import java.io.Serializable;

/**
 * 
 * @classDesc 功能描述:疑似病症列表
 */
public class O2oHealthSelfdiagDiseaseModel implements Serializable{

	private static final long serialVersionUID = 3852745140414963899L;
	
	private String diseaseid;
	private String diseasename;
	private String summary;
	private String symptomDiscription;
	
	public String getDiseaseid() {
		return diseaseid;
	}
	public void setDiseaseid(String diseaseid) {
		this.diseaseid = diseaseid;
	}
	public String getDiseasename() {
		return diseasename;
	}
	public void setDiseasename(String diseasename) {
		this.diseasename = diseasename;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getSymptomDiscription() {
		return symptomDiscription;
	}
	public void setSymptomDiscription(String symptomDiscription) {
		this.symptomDiscription = symptomDiscription;
	}
	/**
	 * Each field is folded in turn as result = 31 * result + fieldHash, where a null field gives 0
	 * and int overflow simply wraps. For example, with only diseaseid set to a String of hash h,
	 * the steps give 31+h, then 961+31h, then 29791+961h, and finally 923521+29791h.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((diseaseid == null) ? 0 : diseaseid.hashCode());
		result = prime * result
				+ ((diseasename == null) ? 0 : diseasename.hashCode());
		result = prime * result + ((summary == null) ? 0 : summary.hashCode());
		result = prime
				* result
				+ ((symptomDiscription == null) ? 0 : symptomDiscription
						.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes with getClass rather than instanceof means a subclass instance never
		// equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		O2oHealthSelfdiagDiseaseModel other = (O2oHealthSelfdiagDiseaseModel) obj;
		if (diseaseid == null) {
			if (other.diseaseid != null)
				return false;
		} else if (!diseaseid.equals(other.diseaseid))
			return false;
		if (diseasename == null) {
			if (other.diseasename != null)
				return false;
		} else if (!diseasename.equals(other.diseasename))
			return false;
		if (summary == null) {
			if (other.summary != null)
				return false;
		} else if (!summary.equals(other.summary))
			return false;
		if (symptomDiscription == null) {
			if (other.symptomDiscription != null)
				return false;
		} else if (!symptomDiscription.equals(other.symptomDiscription))
			return false;
		return true;
	}
	
	
}
