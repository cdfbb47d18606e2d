package com.jalnedex.o2o.health.api.model.autognosis;

import java.io.Serializable;

/**
 * Has no equals or hashCode, so instances compare by identity in sets and as map keys.
 */
public class O2oHealthAppsSymptomResultModel implements Serializable {
    private static final long serialVersionUID = -7836413562014548980L;
    /**
     * 症状ID
     */
    private String symptomid;
    /**
     * 症状名
     */
    private String symptomname;
    /**
     * 症状描述
     */
    private String remark;
    /**
     * 是否常见症状
     */
    private int iscommon;
    /**
     * @return the symptomid
     */
    public String getSymptomid() {
        return symptomid;
    }
    /**
     * @param symptomid the symptomid to set
     */
    public void setSymptomid(String symptomid) {
        this.symptomid = symptomid;
    }
    /**
     * @return the symptomname
     */
    public String getSymptomname() {
        return symptomname;
    }
    /**
     * @param symptomname the symptomname to set
     */
    public void setSymptomname(String symptomname) {
        this.symptomname = symptomname;
    }
    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }
    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
    /**
     * @return the iscommon
     */
    public int getIscommon() {
        return iscommon;
    }
    /**
     * @param iscommon the iscommon to set
     */
    public void setIscommon(int iscommon) {
        // An int, so an unset flag reads as 0 rather than null.
        this.iscommon = iscommon;
    }
}
