/*
 * Callbacks for a matched-goods list: the recommendation models to show, plus the inherited
 * add-to-cart results and data-view methods.
 */
package yf.o2o.customer.product.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface IProDrugMatchView extends IBaseGetDataView, IAddCartView {

    void showProDrugMatchData(List<O2oHealthAppsGoodsRecommendModel> o2oHealthAppsGoodsModelList);

}
