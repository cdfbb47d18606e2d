/*
 * Callbacks for a keyword results screen that receives matching goods and matching symptoms, each
 * with a success flag. It has separate paths for a fail message and for a network failure.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

public interface ISearchResultView extends ILoadingView {

    void showSearchByKeyWord(List<O2oHealthAppsGoodsModel> goodsModels, boolean success);

    void showSymptomsByKeyWord(List<O2oHealthAppsSymptomResultModel> symptoms, boolean success);

    void showFail(String message);

    void netFail();

}
