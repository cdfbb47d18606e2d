/*
 * Four string fields for one suggestion, filled by setters and read by getters with no checks or
 * defaults, so any unset field stays null.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;

/**
 * A suggestion sent from the app: who (member code), where from, what kind and the text.
 */
public class O2oHealthAppsFeedbackModel implements Serializable {

    private String feedbackCode;
    private String feedbackEntrance;
    /**
     * Entrance and type are free strings; their allowed values are not enforced here.
     */
    private String feedbackType;
    /**
     * Text of the suggestion; no length limit is applied in this class.
     */
    private String feedbackContent;

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public String getFeedbackEntrance() {
        return feedbackEntrance;
    }

    public void setFeedbackEntrance(String feedbackEntrance) {
        this.feedbackEntrance = feedbackEntrance;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
