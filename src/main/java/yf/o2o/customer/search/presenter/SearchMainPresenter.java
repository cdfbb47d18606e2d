/*
 * Feeds the search landing screen with hot words for the current store's city from the network. It
 * also reads and clears recent search words in local storage through the DB listener. One
 * SearchBiz created in the constructor serves every call, and each outcome maps to one view
 * callback with a success flag or a null list. The methods share no state with each other, so they
 * can be called in any order.
 */
package yf.o2o.customer.search.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.search.iview.ISearchMainView;
import yf.o2o.customer.util.AppUtil;

public class SearchMainPresenter extends BasePresenter {

    private ISearchMainView searchMainView;
    private ISearchBiz searchBiz;

    public SearchMainPresenter(Context mContext, ISearchMainView searchView) {
        super(mContext);
        this.searchMainView = searchView;
        searchBiz = new SearchBiz(mContext);
    }

    /**
     * Hot words are keyed by city, so a missing store or a null or empty city code answers
     * showHotWord(null, false) without a request.
     */
    public void queryHotWord() {
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo == null) {
            searchMainView.showHotWord(null, false);
        } else {
            // Store info is fetched again here instead of reusing storeInfo, and the city code
            // comes from that second read.
            String cityCode = AppUtil.getStoreInfo().getCityCode();
            if (cityCode == null || cityCode.isEmpty()) {
                searchMainView.showHotWord(null, false);
            } else {
                searchBiz.queryHotWord(new OnGetDataFromNetListener<List<HotWordModel>>() {
                    @Override
                    public void success(List<HotWordModel> response, boolean isCache) {
                        searchMainView.showHotWord(response, true);
                    }

                    @Override
                    public void fail(List<HotWordModel> response, boolean isRefresh) {
                        searchMainView.showHotWord(response, false);
                    }

                    @Override
                    public void error(HealthException exception) {
                        if ("00000001" == exception.getCode()) {
                            //网络错误
                        }
                        // Every error, whatever its code, ends with the view getting null and
                        // false.
                        searchMainView.showHotWord(null, false);
                    }
                }, cityCode);
            }
        }
    }

    /**
     * Reads the stored recent words. Success passes the list as it is, while fail and error both
     * hand the view null.
     */
    public void getMostRecentlySearchWords() {

        searchBiz.getMostRecentlySearchWords(new OnGetDataFromDBListener<List<String>>() {
            @Override
            public void success(List<String> response) {
                searchMainView.showRecentSearch(response);

            }

            @Override
            public void fail(List<String> response) {
                searchMainView.showRecentSearch(null);
            }

            @Override
            public void error(Exception exception) {
                searchMainView.showRecentSearch(null);
            }
        });
    }

    /**
     * Reports only the result of clearing: true on success, false on fail or error. This method
     * does not reload the recent-word list for the view.
     */
    public void cleanMostRecentlySearchWords() {
        searchBiz.cleanMostRecentlySearchWords(new OnGetDataFromDBListener() {
            @Override
            public void success(Object response) {
                searchMainView.showCleanRecentSearch(true);
            }

            @Override
            public void fail(Object response) {
                searchMainView.showCleanRecentSearch(false);
            }

            @Override
            public void error(Exception exception) {
                searchMainView.showCleanRecentSearch(false);
            }
        });
    }
}
