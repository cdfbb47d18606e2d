/*
 * Looks up one goods item by code for the current store. searchBy69Code checks the code and the
 * store's city and store codes, sends them to a SearchBiz, and reports through
 * ISearchView.showSearchBy69Code. Every branch in the method ends in that callback, with null and
 * false whenever the input or store data is missing or an error occurs.
 */
package yf.o2o.customer.search.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.search.iview.ISearchView;
import yf.o2o.customer.util.AppUtil;

public class SearchPresenter extends BasePresenter {
    private ISearchView searchView;
    private ISearchBiz searchBiz;

    public SearchPresenter(Context mContext, ISearchView searchView) {
        super(mContext);
        this.searchView = searchView;
        searchBiz = new SearchBiz(mContext);
    }

    public void searchBy69Code(String code) {
        // A null or empty code is answered with null and false before store info is read.
        if (code != null
                && !TextUtils.isEmpty(code)
                ) {
            O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
            // Store info must exist, and both its city code and store code must be non-blank;
            // otherwise the view gets null and false without a request.
            if (storeInfo != null
                    && storeInfo.getCityCode() != null
                    && !TextUtils.isEmpty(storeInfo.getCityCode())
                    && storeInfo.getStoreCode() != null
                    && !TextUtils.isEmpty(storeInfo.getStoreCode())
                    ) {
                // Arguments after the listener go in this order: code, store code, then city code.
                // SearchPrefecturePresenter passes city code before store code.
                searchBiz.searchBy69Code(new OnGetDataFromNetListener<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void success(O2oHealthAppsGoodsModel response, boolean isCache) {
                        // A success callback alone is not taken as success. The flag becomes true
                        // only when the response, its goods code and its goods type are all
                        // non-null. For example, a response without a goods type is passed on with
                        // false.
                        boolean isSuccess = false;
                        if (response != null && response.getGoodsCode() != null && response.getGoodsType() !=null) {
                            isSuccess = true;
                        }
                        searchView.showSearchBy69Code(response, isSuccess);

                    }

                    @Override
                    public void fail(O2oHealthAppsGoodsModel response, boolean isRefresh) {
                        // Fail still passes the response object to the view, but always with
                        // false.
                        searchView.showSearchBy69Code(response, false);
                    }

                    @Override
                    public void error(HealthException exception) {
                        searchView.showSearchBy69Code(null, false);

                    }
                }, code, storeInfo.getStoreCode(), storeInfo.getCityCode());

            } else {
                searchView.showSearchBy69Code(null, false);
            }
        } else {
            searchView.showSearchBy69Code(null, false);
        }
    }
}
