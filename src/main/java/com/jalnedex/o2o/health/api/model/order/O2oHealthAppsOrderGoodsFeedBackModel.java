/*
 * Pairs one order-level feedback record with a list of per-goods feedback records, so both travel
 * together as a single serializable value. The two parts are set independently, with no check that
 * the goods entries belong to that order.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsOrderGoodsFeedBackModel implements Serializable {

    private static final long serialVersionUID = -8163489764008091998L;

    /**
     * Null until set. An order with no goods feedback may carry either null or an empty list, and
     * readers need to accept both.
     */
    private List<O2oHealthOrderGoodsFeedbackModel> listGoodsFeedBack;

    private O2oHealthOrderRecordFeedbackModel orderFeedBackModel;

    public O2oHealthOrderRecordFeedbackModel getOrderFeedBackModel() {
        return orderFeedBackModel;
    }

    public void setOrderFeedBackModel(O2oHealthOrderRecordFeedbackModel orderFeedBackModel) {
        this.orderFeedBackModel = orderFeedBackModel;
    }

    public List<O2oHealthOrderGoodsFeedbackModel> getListGoodsFeedBack() {
        return listGoodsFeedBack;
    }

    public void setListGoodsFeedBack(List<O2oHealthOrderGoodsFeedbackModel> listGoodsFeedBack) {
        this.listGoodsFeedBack = listGoodsFeedBack;
    }



}
