/*
 * Every field, score and time included, is a String, so callers parse the values themselves. For
 * example, a feedbackTime of "1500000000000" must be turned into a long before it can become a
 * Date.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;

/**
 * One customer comment on a goods; score as text, time as epoch milliseconds text.
 */
public class O2oHealthAppsGoodsFeedbackDetailModel implements Serializable {

    /**
     * Because the score is kept as text, "4.5" and "4" both fit; no range is checked.
     */
    private String goodsScore;
    private String feedbackContent;
    private String feedbackTime;
    private String mobilePhone;

    public String getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(String goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
