/*
 * Adds two lists, symptoms and diseases, to the inherited record fields. Both are stored and
 * returned by reference and are null until set, and the class declares no interface of its own.
 */
package com.jalnedex.o2o.health.api.model.selfdiag;

import java.util.List;

/**
 * A self-diagnosis record with the chosen symptoms and the diseases they point to.
 */
public class O2oHealthSelfdiagRecordDetailModel extends O2oHealthSelfdiagRecordModel {

    private List<O2oHealthSelfdiagSymptomModel> symptomList;
    /**
     * The disease list is independent of the symptom list; nothing here keeps the two in step.
     */
    private List<O2oHealthSelfdiagDiseaseModel> diseaseList;

    public List<O2oHealthSelfdiagSymptomModel> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<O2oHealthSelfdiagSymptomModel> symptomList) {
        this.symptomList = symptomList;
    }

    public List<O2oHealthSelfdiagDiseaseModel> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<O2oHealthSelfdiagDiseaseModel> diseaseList) {
        this.diseaseList = diseaseList;
    }
}
