package yf.o2o.customer.product.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.product.iview.IProTypeView;
import yf.o2o.customer.util.AppUtil;

/**
 * Provides product category data to IProTypeView. The loading indicator is shown first. If
 * AppUtil.getProType returns a stored model, it is delivered at once through onEvent. Otherwise
 * ProBiz fetches the data and the listener delivers it. Both fail and non-network errors show the
 * same failure text.
 */
public class ProductTypePersenter extends BasePresenter {
    private IProTypeView proTypeView;
    private IProBiz proBiz;

    public ProductTypePersenter(Context context, IProTypeView proTypeView) {
        super(context);
        this.proTypeView = proTypeView;
        proBiz = new ProBiz(context);
    }

    public void getProTypeData() {
        // Shown before either path, so both the stored-data branch and every network callback hide
        // it.
        proTypeView.showLoading();
        O2oHealthAppsGoodsClassifyAllModel allModel = AppUtil.getProType(mContext);
        // When stored data exists, no network request is made, so the categories come only from
        // that stored model.
        if (null != allModel) {
            proTypeView.hideLoading();
            proTypeView.onEvent(allModel);
        } else {
            proBiz.getProTypeData(new OnGetDataFromNetListener<O2oHealthAppsGoodsClassifyAllModel>() {
                @Override
                public void success(O2oHealthAppsGoodsClassifyAllModel data, boolean isFromCache) {
                    proTypeView.hideLoading();
                    // Network data reaches the view through the same onEvent call as stored data,
                    // so the view handles both alike.
                    proTypeView.onEvent(data);
                }

                @Override
                public void fail(O2oHealthAppsGoodsClassifyAllModel data, boolean isFromCache) {
                    proTypeView.hideLoading();
                    // Same text as the non-network error branch below, so the user cannot tell the
                    // two cases apart.
                    proTypeView.showFail("加载失败");
                }

                @Override
                public void error(HealthException e) {
                    // The loading view is hidden; "00000001" shows the network failure view and
                    // other errors show the failure text.
                    proTypeView.hideLoading();
                    if (e.getCode().equals("00000001")) {
                        proTypeView.netFail();
                    } else {
                        proTypeView.showFail("加载失败");
                    }
                }
            });
        }
    }
}
