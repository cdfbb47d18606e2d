/*
 * Loads the cities offered on the location screen: getCityList asks StoreBiz through a listener
 * and passes a successful list to the view.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.home.biz.StoreBiz;
import yf.o2o.customer.home.biz.ibiz.IStoreBiz;
import yf.o2o.customer.home.iview.ILocCityListView;

public class LocCityListPresenter extends BasePresenter {
    private IStoreBiz storeBiz;
    private ILocCityListView locCityListView;

    public LocCityListPresenter(Context context, ILocCityListView view) {
        super(context);
        this.locCityListView = view;
        storeBiz = new StoreBiz(context);
    }

    /**
     * 获取城市列表
     */
    public void getCityList() {
        // Only success reaches the view, and isCache is not checked, so a cached list is shown the
        // same way as a fresh one. The fail and error callbacks make no view call.
        storeBiz.getCityList(new OnGetDataFromNetListener<List<O2oHealthSerOpenStoreCityModel>>() {
            @Override
            public void success(List<O2oHealthSerOpenStoreCityModel> response, boolean isCache) {
                locCityListView.showLocCityListData(response);
            }

            @Override
            public void fail(List<O2oHealthSerOpenStoreCityModel> response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException e) {
            }
        });
    }


}
