/*
 * Loads the goods of one prefecture for the current store. getGoodsByPrefectureIdKBS reads the
 * city and store codes from AppUtil, checks both, and asks SearchBiz for the goods. Results reach
 * ISearchPrefectureView through showSearchPrefecture, while missing store data and errors go
 * through showFail or netFail.
 */
package yf.o2o.customer.search.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.search.iview.ISearchPrefectureView;
import yf.o2o.customer.util.AppUtil;

public class SearchPrefecturePresenter extends BasePresenter {

    private ISearchPrefectureView searchPrefectureView;
    private ISearchBiz searchBiz;

    public SearchPrefecturePresenter(Context mContext, ISearchPrefectureView searchView) {
        super(mContext);
        this.searchPrefectureView = searchView;
        searchBiz = new SearchBiz(mContext);
    }


    public void getGoodsByPrefectureIdKBS(String prefectureId, final boolean isRefresh) {
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        // Missing store info returns early with a fixed message, so no request is made.
        if(storeInfo==null){
            searchPrefectureView.showFail("数据错误");
            return;
        }

        String cityCode = storeInfo.getCityCode();
        String storeCode = storeInfo.getStoreCode();

        // Both codes must be non-blank. The prefectureId itself is not checked and goes to the biz
        // as given.
        if (cityCode != null && !TextUtils.isEmpty(cityCode)
                &&storeCode!=null && !TextUtils.isEmpty(storeCode)) {
            searchBiz.getGoodsByPrefectureIdKBS(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>>() {
                @Override
                public void success(List<O2oHealthAppsGoodsModel> response, boolean isCache) {
                    // Success sends back the caller's isRefresh so the view knows whether this was
                    // a refresh or a later load.
                    searchPrefectureView.showSearchPrefecture(response, true,isRefresh);

                }

                @Override
                public void fail(List<O2oHealthAppsGoodsModel> response, boolean isRefresh) {
                    // On fail the response is dropped and the view gets null. The isRefresh here
                    // is the listener's parameter, not the caller's flag.
                    searchPrefectureView.showSearchPrefecture(null, false,isRefresh);
                }

                @Override
                public void error(HealthException exception) {
                    // An exception whose code equals "00000001" goes to netFail; any other code
                    // goes to showFail with the exception's message.
                    if (exception.getCode().equals("00000001")) {
                        //网络错误
                        searchPrefectureView.netFail();
                    } else {
                        searchPrefectureView.showFail(exception.getMessage());
                    }
                }
            }, cityCode, storeCode, prefectureId);
        } else {
            searchPrefectureView.showFail("数据错误");
        }
    }
}
