/*
 * Callbacks through which SearchKBSResultPresenter sends the results screen paged goods, related
 * data and matching symptoms. Each list comes with a success flag, and the paged calls also carry
 * isRefresh so the screen knows whether it got the first page.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface ISearchKBSResultView extends IBaseGetDataView {

    @Override
    void netFail();

    @Override
    void showFail(String message);

    void showNoSearchResult(boolean isRefresh);

    /**
     * Called instead of showSearchResult once the presenter's page counter has passed the reported
     * total pages; the last page's goods still arrive here.
     */
    void showNoMoreSearchResult(List<O2oHealthAppsGoodsModel> goodsModels,boolean success, boolean isRefresh);

    void showSearchResult(List<O2oHealthAppsGoodsModel> goodsModels,boolean success, boolean isRefresh);
    void showRelateDataKBS(SearchRelateDataModel searchRelateDataModel, boolean success);


    void showSymptomsByKeyWord(List<O2oHealthAppsSymptomResultModel> symptoms, boolean success);
}
