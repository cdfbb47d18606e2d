/*
 * Serializable value holder for one disease record with four string fields: an id, a name, a
 * summary and a symptom description. Equality and hashing are both built over all four fields,
 * nulls included. So two instances that agree field by field compare equal and hash alike, which
 * lets them work as HashMap keys or HashSet members.
 */
package com.jalnedex.o2o.health.api.model.autognosis;

import java.io.Serializable;

/**
 * 疾病信息
 */
public class O2oHealthAppsDiseaseModel implements Serializable {
    private static final long serialVersionUID = -5587921956508831884L;
    /**
     * 疾病ID
     */
    private String diseaseid;
    /**
     * 疾病名
     */
    private String diseasename;
    /**
     * 疾病摘要
     */
    private String summary;
    /**
     * 疾病症状描述
     */
    private String symptomDiscription;

    /**
     * @return the diseaseid
     */
    public String getDiseaseid() {
        return diseaseid;
    }

    /**
     * @param diseaseid the diseaseid to set
     */
    public void setDiseaseid(String diseaseid) {
        this.diseaseid = diseaseid;
    }

    /**
     * @return the diseasename
     */
    public String getDiseasename() {
        return diseasename;
    }

    /**
     * @param diseasename the diseasename to set
     */
    public void setDiseasename(String diseasename) {
        this.diseasename = diseasename;
    }

    /**
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * @param summary the summary to set
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * @return the symptomDiscription
     */
    public String getSymptomDiscription() {
        return symptomDiscription;
    }

    /**
     * @param symptomDiscription the symptomDiscription to set
     */
    public void setSymptomDiscription(String symptomDiscription) {
        this.symptomDiscription = symptomDiscription;
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, using 0 for a null field.
     * Example: with only diseaseid set to "a" (hash 97), result becomes 31+97=128, then 3968,
     * 123008 and finally 3813248. Large values wrap around as int arithmetic.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((diseaseid == null) ? 0 : diseaseid.hashCode());
        result = prime * result + ((diseasename == null) ? 0 : diseasename.hashCode());
        result = prime * result + ((summary == null) ? 0 : summary.hashCode());
        result = prime * result + ((symptomDiscription == null) ? 0 : symptomDiscription.hashCode());
        return result;
    }

    /**
     * Checks exactly the fields that hashCode uses, which keeps the two consistent. A field added
     * to one must be added to the other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a base instance even when their fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        O2oHealthAppsDiseaseModel other = (O2oHealthAppsDiseaseModel) obj;
        // A field pair matches when both sides are null or equals holds. A null on only one side
        // returns false.
        if (diseaseid == null) {
            if (other.diseaseid != null) {
                return false;
            }
        } else if (!diseaseid.equals(other.diseaseid)) {
            return false;
        }
        if (diseasename == null) {
            if (other.diseasename != null) {
                return false;
            }
        } else if (!diseasename.equals(other.diseasename)) {
            return false;
        }
        if (summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else if (!summary.equals(other.summary)) {
            return false;
        }
        if (symptomDiscription == null) {
            if (other.symptomDiscription != null) {
                return false;
            }
        } else if (!symptomDiscription.equals(other.symptomDiscription)) {
            return false;
        }
        return true;
    }

}
