/*
 * Callback through which SearchPresenter reports the single goods item found by searchBy69Code,
 * with a success flag.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import yf.o2o.customer.base.iview.ILoadingView;

public interface ISearchView extends ILoadingView {

    void showSearchBy69Code(O2oHealthAppsGoodsModel goodsModel, boolean success);
}
