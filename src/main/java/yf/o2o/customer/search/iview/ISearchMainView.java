/*
 * Callbacks for the search landing screen: SearchMainPresenter hands it stored recent words, hot
 * words for the store's city, and the result of clearing recent words.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.search.HotWordModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

public interface ISearchMainView extends ILoadingView {

    void showRecentSearch(List<String> searchWords);

    void showHotWord(List<HotWordModel> searchWords, boolean success);

    void showCleanRecentSearch(boolean success);
}
