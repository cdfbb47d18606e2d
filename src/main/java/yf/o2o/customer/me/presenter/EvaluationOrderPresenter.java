/*
 * Builds, loads and submits order reviews. buildFeedbackModel makes a default review from an order
 * and the stored user, and queryOrderFeedBack loads an existing review with a loading indicator.
 * addOrderFeedBack checks a review locally before sending it through OrderManagerBiz. Check
 * failures and submit results are all reported through showAddFeedback as a message plus a success
 * flag.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderGoodsFeedbackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderRecordFeedbackModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.iview.IEvaluationOrderView;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;

public class EvaluationOrderPresenter extends BasePresenter {
    private IOrderManagerBiz orderManagerBiz;

    private IEvaluationOrderView evaluationOrderView;
    private UserDBBiz userDBBiz;

    public EvaluationOrderPresenter(Context context, IEvaluationOrderView evaluationOrderView) {
        super(context);
        this.evaluationOrderView = evaluationOrderView;
        orderManagerBiz = new OrderManagerBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * 默认生成评论实体
     *
     * @param model
     * @return
     */
    public O2oHealthAppsOrderGoodsFeedBackModel buildFeedbackModel(O2oHealthAppsOrderAndGoodsInfoModel model) {
        // Returns null when there is no stored user, no order base info, or a null or empty goods
        // list. addOrderFeedBack turns a null model into the "save failed" message.
        O2oHealthVipCustomerModel customerModel = userDBBiz.getUser();
        if (customerModel == null || model == null || model.getOrderBaseInfoModel() == null
                || model.getGoodsInfoModel() == null || model.getGoodsInfoModel().isEmpty()) {
            return null;
        }
        String customerCode = customerModel.getCustomerCode();
        String orderCode = model.getOrderBaseInfoModel().getOrderCode();
        String storeCode = model.getOrderBaseInfoModel().getStoreCode();

        final O2oHealthAppsOrderGoodsFeedBackModel feedBackModel = new O2oHealthAppsOrderGoodsFeedBackModel();

        //订单评论信息
        O2oHealthOrderRecordFeedbackModel orderRecordFeedbackModel = new O2oHealthOrderRecordFeedbackModel();
        orderRecordFeedbackModel.setCustomerCode(customerCode);
        orderRecordFeedbackModel.setOrderCode(orderCode);
        orderRecordFeedbackModel.setStoreCode(storeCode);
        // The order-level review gets fixed default text. Speed and service start at 0, which
        // addOrderFeedBack treats as unfilled, so this default is rejected until both are set to
        // nonzero.
        orderRecordFeedbackModel.setFeedbackContent("这个商品不错");//默认的时候给一个默认评论
        orderRecordFeedbackModel.setSendSpeed(0d);
        orderRecordFeedbackModel.setSendService(0d);


        //更新商品评论信息
        List<O2oHealthAppsGoodsInfoModel> listGoods = model.getGoodsInfoModel();
        // Builds one goods review per order item, in list order, each copying the order, store and
        // customer codes. Item review text is not set here, yet addOrderFeedBack requires
        // non-empty text on every item.
        ArrayList<O2oHealthOrderGoodsFeedbackModel> goodsFeedbackModels = new ArrayList<O2oHealthOrderGoodsFeedbackModel>(listGoods.size());
        for (O2oHealthAppsGoodsInfoModel item: listGoods) {
            O2oHealthOrderGoodsFeedbackModel goodsFeedbackModel = new O2oHealthOrderGoodsFeedbackModel();
            goodsFeedbackModel.setOrderCode(orderCode);
            goodsFeedbackModel.setStoreCode(storeCode);
            goodsFeedbackModel.setYfposGoodsCode(item.getGoodsCode());
            goodsFeedbackModel.setCustomerCode(customerCode);
            goodsFeedbackModel.setCommonName(item.getCommonName());
            // Each item starts at a score of 5.
            goodsFeedbackModel.setGoodsScore(5d);
            goodsFeedbackModels.add(goodsFeedbackModel);
        }

        feedBackModel.setOrderFeedBackModel(orderRecordFeedbackModel);
        feedBackModel.setListGoodsFeedBack(goodsFeedbackModels);

        return feedBackModel;
    }

    /**
     * 根据订单号，查询评论信息
     *
     * @param orderCode
     */
    public void queryOrderFeedBack(String orderCode) {
        // Loading is shown before the request, and all three callbacks hide it before reporting.
        evaluationOrderView.showLoading();
        orderManagerBiz.queryOrderFeedBack(new OnGetDataFromNetListener<O2oHealthAppsOrderGoodsFeedBackModel>() {
            @Override
            public void success(O2oHealthAppsOrderGoodsFeedBackModel response, boolean isCache) {
                evaluationOrderView.hideLoading();
                evaluationOrderView.showQueryFeedbacks(response);
            }

            @Override
            public void fail(O2oHealthAppsOrderGoodsFeedBackModel response, boolean isRefresh) {
                evaluationOrderView.hideLoading();
                evaluationOrderView.showFail(mContext.getString(R.string.prompt_load_txt));
            }

            @Override
            public void error(HealthException exception) {
                evaluationOrderView.hideLoading();
                evaluationOrderView.showFail(mContext.getString(R.string.prompt_load_txt));
            }
        }, orderCode);
    }

    /**
     * 评论信息
     *
     * @param feedBackModel
     */
    public void addOrderFeedBack(O2oHealthAppsOrderGoodsFeedBackModel feedBackModel) {
        if (feedBackModel == null) {
            evaluationOrderView.showAddFeedback("保存评价失败", false);
            return;
        }
        Double sendSpeed = feedBackModel.getOrderFeedBackModel().getSendSpeed();
        Double sendService = feedBackModel.getOrderFeedBackModel().getSendService();
        // Service is checked before speed, and both use the same "not filled in" message. For
        // example, service 4 with speed 0 is still rejected. A null value is caught before the
        // unboxing comparison with 0.
        if (sendService == null || 0 == sendService) {
            evaluationOrderView.showAddFeedback("您还未填写评价噢", false);
            return;
        }
        if (sendSpeed == null || 0 == sendSpeed) {
            evaluationOrderView.showAddFeedback("您还未填写评价噢", false);
            return;
        }
        List<O2oHealthOrderGoodsFeedbackModel> feedbackModels = feedBackModel.getListGoodsFeedBack();
        // A null or empty goods review list fails with the generic "save failed" message.
        if (feedbackModels == null || feedbackModels.isEmpty()) {
            evaluationOrderView.showAddFeedback("保存评价失败", false);
            return;
        }
        // The first item with empty text stops the checks, and nothing is sent.
        for (O2oHealthOrderGoodsFeedbackModel mode : feedbackModels) {
            String content = mode.getFeedbackContent();
            if (content == null || TextUtils.isEmpty(content)) {
                evaluationOrderView.showAddFeedback("商品评价不能为空", false);
                return;
            }
        }

        // Loading is shown only after every local check has passed.
        evaluationOrderView.showLoading();
        orderManagerBiz.addOrderFeedBack(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                // A null message with true is the success signal.
                evaluationOrderView.showAddFeedback(null, true);
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                // Fail shows the server's errmsg, and error shows the exception message, both with
                // false.
                evaluationOrderView.showAddFeedback(response.getErrmsg(), false);
            }

            @Override
            public void error(HealthException exception) {
                evaluationOrderView.showAddFeedback(exception.getMessage(), false);
            }
        }, feedBackModel);
    }


}
