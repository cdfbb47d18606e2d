/*
 * Order review callbacks: one shows the queried goods feedback model, the other reports an
 * add-feedback message with a boolean outcome.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 功能：评论订单view
 */

public interface IEvaluationOrderView extends IBaseGetDataView {

    void showQueryFeedbacks(O2oHealthAppsOrderGoodsFeedBackModel returnData);

    void showAddFeedback(String message, boolean type);

}
