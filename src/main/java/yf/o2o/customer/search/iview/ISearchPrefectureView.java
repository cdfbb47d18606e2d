/*
 * Callbacks through which SearchPrefecturePresenter shows one prefecture's goods, a fail message
 * when store data is missing or the call errors, or a network failure.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

public interface ISearchPrefectureView extends ILoadingView {

    void showSearchPrefecture(List<O2oHealthAppsGoodsModel> goodsModels,boolean success, boolean isRefresh);

    void showFail(String message);

    void netFail();

}
