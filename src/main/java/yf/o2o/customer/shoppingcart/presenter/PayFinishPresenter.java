/*
 * Loads the two extras of the post-payment screen: recommended goods for one order, and medication
 * instructions for a list of orders. Each request goes to its own business object and returns
 * asynchronously through a listener. Results reach the view only on success.
 */
package yf.o2o.customer.shoppingcart.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayRequestModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.shoppingcart.biz.PayDataBiz;
import yf.o2o.customer.shoppingcart.iview.IPayFinishView;

public class PayFinishPresenter extends BasePresenter {
    private IPayFinishView payFinishView;
    private ISearchBiz searchBiz;
    private PayDataBiz payDataBiz;

    public PayFinishPresenter(Context context, IPayFinishView finishView) {
        super(context);
        payDataBiz = new PayDataBiz(context);
        payFinishView = finishView;
        searchBiz = new SearchBiz(context);
    }

    /**
     * No loading indicator is shown, and fail and error do nothing, so the view gets no call when
     * the request does not succeed.
     */
    public void queryRecommendInfo(String orderCode) {
        searchBiz.queryRecommendInfo(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void success(List<O2oHealthAppsGoodsModel> responseModel, boolean requestSuccess) {
                payFinishView.showTuijianView(responseModel);
            }

            @Override
            public void fail(List<O2oHealthAppsGoodsModel> responseModel, boolean requestSuccess) {
            }

            @Override
            public void error(HealthException exception) {
            }
        }, orderCode);
    }

    /**
     * 查询用药方法
     */
    public void takeMedicineMethod(List<String> orderCodeList) {
        // A null list makes no request and shows no loading; an empty list is still sent.
        if (orderCodeList != null) {
            O2oHealthAppsOrderPayRequestModel payRequestModel = new O2oHealthAppsOrderPayRequestModel();
            payRequestModel.setOrderCodes(orderCodeList);
            // Loading is shown before the request and hidden in each of the three callbacks, so
            // any outcome clears it; only success passes the attribute list on to the view.
            payFinishView.showLoading();
            payDataBiz.takeMedicineMethod(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsAttributeModel>>() {
                @Override
                public void success(List<O2oHealthAppsGoodsAttributeModel> responseModel, boolean requestSuccess) {
                    payFinishView.hideLoading();
                    payFinishView.showMedicineMethod(responseModel);
                }

                @Override
                public void fail(List<O2oHealthAppsGoodsAttributeModel> responseModel, boolean requestSuccess) {
                    payFinishView.hideLoading();
                }

                @Override
                public void error(HealthException exception) {
                    payFinishView.hideLoading();
                }
            }, payRequestModel);
        }
    }
}
