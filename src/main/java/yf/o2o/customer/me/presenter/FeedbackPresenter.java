/*
 * Sends user feedback built from the locally stored customer's code plus the given type and
 * content, and hands the outcome to the view callback given at construction. The request goes
 * through the statistics business object. Success and fail results pass straight to onSuccess or
 * onFail. An exception is turned into a new return message that carries only the exception text,
 * so the view receives return-message models on every path.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsFeedbackModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.iview.IReturnMessage;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.AppStatisticsBiz;

public class FeedbackPresenter extends BasePresenter {
    private UserDBBiz userDBBiz;
    private AppStatisticsBiz appStatisticsBiz;
    private IReturnMessage returnMessage;

    public FeedbackPresenter(Context context, IReturnMessage returnMessage) {
        super(context);
        userDBBiz = new UserDBBiz(context);
        appStatisticsBiz = new AppStatisticsBiz(context);
        this.returnMessage = returnMessage;
    }


    /**
     * If no user is stored locally, the feedback code is left unset and the request is still sent
     * without a customer code rather than refused.
     */
    public void doFeedback(String type, String content) {
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        O2oHealthAppsFeedbackModel healthAppsFeedbackModel = new O2oHealthAppsFeedbackModel();
        if (user != null) {//设置会员号
            healthAppsFeedbackModel.setFeedbackCode(user.getCustomerCode());
        }
        // The entrance is a fixed string, so every feedback sent from this presenter reports the
        // same entrance value.
        healthAppsFeedbackModel.setFeedbackEntrance("3");
        healthAppsFeedbackModel.setFeedbackType(type);
        healthAppsFeedbackModel.setFeedbackContent(content);
        appStatisticsBiz.doUserFeedback(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel returnMessageModel, boolean isCache) {
                returnMessage.onSuccess(returnMessageModel);
            }

            @Override
            public void fail(ReturnMessageModel returnMessageModel, boolean isRefresh) {
                // The fail path passes the server's model through unchanged, whereas the error
                // path below builds a fresh model whose only field set is the message.
                returnMessage.onFail(returnMessageModel);
            }

            // Errors reach the view as a failure carrying the exception's message.
            @Override
            public void error(HealthException e) {
                ReturnMessageModel messageModel = new ReturnMessageModel();
                messageModel.setErrmsg(e.getMessage());
                returnMessage.onFail(messageModel);
            }
        }, healthAppsFeedbackModel);
    }
}
