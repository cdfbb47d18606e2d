/*
 * Drives the KBS results screen. It builds a paged keyword search for the current store, fetches
 * related data and symptom matches, and saves searched words as recent searches. Every request
 * goes through one SearchBiz, and every outcome returns through ISearchKBSResultView callbacks.
 * Paging state lives in currentPage: a refresh resets it to 1 and each successful page advances
 * it. For that reason searchByKeyWordKBS should be called with isRefresh true for a new keyword
 * before any load-more call with false.
 */
package yf.o2o.customer.search.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.search.iview.ISearchKBSResultView;
import yf.o2o.customer.util.AppUtil;

public class SearchKBSResultPresenter extends BasePresenter {

    /**
     * Page size sent with every search request; the request model takes both page and limit as
     * strings.
     */
    public final static String SEARCH_KEY_WORD_KBS_PAGE_LIMIT = "10";

    /**
     * Next page to request. It starts at 1 and advances only in the success callback, so a page
     * that fails or errors is requested again on the next call.
     */
    private int currentPage = 1;

    private ISearchKBSResultView searchResultView;

    private ISearchBiz searchBiz;

    public SearchKBSResultPresenter(Context mContext, ISearchKBSResultView searchView) {
        super(mContext);
        this.searchResultView = searchView;
        searchBiz = new SearchBiz(mContext);
    }

    public void searchByKeyWordKBS(String keyword, final boolean isRefresh) {
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        // Without store info no request is built, the view only gets a fixed fail message, and
        // currentPage stays as it was.
        if (storeInfo == null) {
            searchResultView.showFail("无效的门店");
        }else {
            // A refresh starts again from page 1, while a load-more keeps the counter left by the
            // last success.
            if (isRefresh) {
                this.currentPage = 1;
            }

            String cityCode = storeInfo.getCityCode();
            String storeCode = storeInfo.getStoreCode();

            O2oHealthSearchReqModel o2oHealthSearchReqModel = new O2oHealthSearchReqModel();
            o2oHealthSearchReqModel.setKeyWord(keyword);
            // The current counter is copied into the request here; it is incremented later, inside
            // the callback.
            o2oHealthSearchReqModel.setPage(Integer.toString(this.currentPage));
            o2oHealthSearchReqModel.setLimit(SearchKBSResultPresenter.SEARCH_KEY_WORD_KBS_PAGE_LIMIT);
            o2oHealthSearchReqModel.setStoreCode(storeCode);
            o2oHealthSearchReqModel.setCityCode(cityCode);

            searchBiz.searchByKeyWordKBS(new OnGetDataFromNetListener<O2oHealthAppsResGoodsModel>() {
                @Override
                public void success(O2oHealthAppsResGoodsModel response, boolean isCache) {
                    try {
                        searchResultView.hideLoading();
                        List<O2oHealthAppsGoodsModel> goodsModels = response.getO2oHealthAppsGoodsModels();
                        // The counter is advanced first and then compared. With totalPages 3,
                        // loading page 3 makes currentPage 4, which is greater than 3, so the view
                        // is told there are no more results while still getting page 3's goods.
                        // After page 2 the counter is 3, which is not greater, so normal results
                        // are shown.
                        currentPage++;
                        if(currentPage>response.getTotalPages()){
                            searchResultView.showNoMoreSearchResult(goodsModels,true,isRefresh);
                        }else {
                            searchResultView.showSearchResult(response.getO2oHealthAppsGoodsModels(), true, isRefresh);
                        }
                    }catch (Exception e){
                        // Any exception while reading the response, such as a null response, is
                        // reported as no more results with a null list and false.
                        searchResultView.showNoMoreSearchResult(null,false,isRefresh);
                    }
                }

                @Override
                public void fail(O2oHealthAppsResGoodsModel response, boolean isRefresh) {
                    searchResultView.hideLoading();
                    // Here isRefresh is the listener's own parameter, which hides the method's
                    // final flag, so the view gets the value the biz reports.
                    searchResultView.showNoSearchResult(isRefresh);
                }

                @Override
                public void error(HealthException exception) {
                    searchResultView.hideLoading();
                    // An exception whose code equals "00000001" is shown as a network failure; any
                    // other code shows the empty state.
                    if (exception.getCode().equals("00000001")) {
                        searchResultView.netFail();
                    } else {
                        searchResultView.showEmpty();
                    }
                }
            }, o2oHealthSearchReqModel);
        }
    }

    /**
     * No blank check is done: the keyword goes straight to the biz. The view gets the model with
     * true on success, the fail response with false, or null with false on error.
     */
    public void getSearchRelateDataKBS(String keyword) {
        searchBiz.getSearchRelateDataKBS(new OnGetDataFromNetListener<SearchRelateDataModel>() {
            @Override
            public void success(SearchRelateDataModel response, boolean isCache) {
                searchResultView.showRelateDataKBS(response, true);
            }

            @Override
            public void fail(SearchRelateDataModel response, boolean isRefresh) {
                searchResultView.showRelateDataKBS(response, false);
            }

            @Override
            public void error(HealthException exception) {
                searchResultView.showRelateDataKBS(null, false);
            }
        }, keyword);
    }


    public void getSymptomsByKeyWords(String keyword, int count) {
        // Count must be non-zero and the keyword non-blank; otherwise the view gets null and false
        // without a request. Count is passed to the biz unchanged.
        if (count!=0 && keyword != null && !TextUtils.isEmpty(keyword)) {
            searchBiz.getSymptomsByKeyWords(new OnGetDataFromNetListener<List<O2oHealthAppsSymptomResultModel>>() {
                @Override
                public void success(List<O2oHealthAppsSymptomResultModel> response, boolean isCache) {
                    searchResultView.showSymptomsByKeyWord(response, true);
                }

                @Override
                public void fail(List<O2oHealthAppsSymptomResultModel> response, boolean isRefresh) {
                    searchResultView.showSymptomsByKeyWord(response, false);
                }

                @Override
                public void error(HealthException exception) {
                    // Unlike success and fail, an error hides loading and follows the same
                    // network-or-empty split as the keyword search instead of calling
                    // showSymptomsByKeyWord.
                    searchResultView.hideLoading();
                    if (exception.getCode().equals("00000001")) {
                        searchResultView.netFail();
                    } else {
                        searchResultView.showEmpty();
                    }
                }
            }, keyword,count);
        } else {
            searchResultView.showSymptomsByKeyWord(null, false);
        }
    }


    public void saveMostRecentlySearchWords(List<String> keyWords) {
        // A null or empty list is ignored. Otherwise the biz stores the list and every outcome is
        // dropped, so the caller gets no confirmation.
        if (keyWords != null && !keyWords.isEmpty()) {
            searchBiz.saveMostRecentlySearchWords(new OnGetDataFromDBListener() {
                @Override
                public void success(Object response) {

                }

                @Override
                public void fail(Object response) {
                    //保存最近搜索失败
                }

                @Override
                public void error(Exception exception) {
                    //保存最近搜索失败
                }
            }, keyWords);
        }
    }

}
