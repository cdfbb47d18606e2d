/*
 * Looks up the store for an optional address through StoreBiz and reports the outcome to the view.
 * The caller's type value is passed back unchanged with every result except the network-failure
 * notice, so the view can tell which request it belongs to.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.home.biz.StoreBiz;
import yf.o2o.customer.home.biz.ibiz.IStoreBiz;
import yf.o2o.customer.home.iview.IStoreView;

public class StorePresenter extends BasePresenter {
    private IStoreView storeView;
    private IStoreBiz storeBiz;

    public StorePresenter(Context context, IStoreView view) {
        super(context);
        this.storeView = view;
        storeBiz = new StoreBiz(context);
    }

    /**
     * 获取门店地址
     */
    public void getStoreLoc(@Nullable O2oHealthVipCustomerAddrModel addrModel, final int type) {
        // The listener comes first and the address last; the address may be null, and StoreBiz
        // decides what a null address means.
        storeBiz.getStoreLoc(new OnGetDataFromNetListener<O2oHealthAppsUserLocateModel>() {
            @Override
            public void success(O2oHealthAppsUserLocateModel response, boolean isCache) {
                // type is echoed back untouched so the view can route the result.
                storeView.showStoreData(response, type);
            }

            @Override
            public void fail(O2oHealthAppsUserLocateModel response, boolean isRefresh) {
                // A fail result and any error other than the network code both lead to the same
                // no-store display.
                storeView.showNoStoreData(type);
            }

            @Override
            public void error(HealthException e) {
                //错误码 00000001 时提示网络失败，其余展示无门店
                if (e.getCode().equals("00000001")) {
                    storeView.netFail();
                } else {
                    storeView.showNoStoreData(type);
                }
            }
        }, addrModel);
    }

}
