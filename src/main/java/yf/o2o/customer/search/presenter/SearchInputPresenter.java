/*
 * Turns typed text into related-word suggestions. Each public method sends a non-blank keyword to
 * the SearchBiz built in the constructor, then passes the listener's outcome to the input view
 * through showRelatedWord. The two methods call different biz queries but map callbacks the same
 * way: success sends the response with true, fail sends the response with false, and error sends
 * null with false. Blank input never reaches the biz and is answered at once with null and false.
 */
package yf.o2o.customer.search.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.search.KeyWordModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.search.iview.ISearchInputView;

public class SearchInputPresenter extends BasePresenter {
    private ISearchInputView searchInputView;
    private ISearchBiz searchBiz;

    public SearchInputPresenter(Context mContext, ISearchInputView searchInputView) {
        super(mContext);
        this.searchInputView = searchInputView;
        // Each presenter builds and owns its own SearchBiz from the context it is given.
        searchBiz = new SearchBiz(mContext);
    }

    public void queryRelatedWord(String keyword) {
        // Null or zero-length text skips the network call; for example, "" goes straight to the
        // else branch.
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            searchBiz.queryRelatedWord(new OnGetDataFromNetListener<List<KeyWordModel>>() {
                @Override
                public void success(List<KeyWordModel> response, boolean isCache) {
                    searchInputView.showRelatedWord(response, true);
                }

                @Override
                public void fail(List<KeyWordModel> response, boolean isRefresh) {
                    // Fail still forwards whatever response the biz handed back, so the view must
                    // go by the false flag rather than expect a null list.
                    searchInputView.showRelatedWord(response, false);
                }

                @Override
                public void error(HealthException exception) {
                    // An error carries no list, so the view gets null and the exception is not
                    // passed on.
                    searchInputView.showRelatedWord(null, false);
                }
            }, keyword);
        } else {
            searchInputView.showRelatedWord(null, false);
        }
    }

    /**
     * Same flow as queryRelatedWord but through the biz's KBS tips query. Results land in the same
     * showRelatedWord callback, so the view cannot tell which query produced them.
     */
    public void getSearchTipsByKeyWordKBS(String keyword) {
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            searchBiz.getSearchTipsByKeyWordKBS(new OnGetDataFromNetListener<List<KeyWordModel>>() {
                @Override
                public void success(List<KeyWordModel> response, boolean isCache) {
                    searchInputView.showRelatedWord(response, true);
                }

                @Override
                public void fail(List<KeyWordModel> response, boolean isRefresh) {
                    searchInputView.showRelatedWord(response, false);
                }

                @Override
                public void error(HealthException exception) {
                    searchInputView.showRelatedWord(null, false);
                }
            }, keyword);
        } else {
            searchInputView.showRelatedWord(null, false);
        }
    }
}
