/*
 * View contract for the add-on goods screen, extending the shared data-loading view. It receives a
 * page of goods with a refresh flag, plus formatted total and promotion strings.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface IMergeOrderView extends IBaseGetDataView {
    void showProList(List<O2oHealthAppsGoodsModel>resModel, boolean isRefresh);
    void showTotalPrice(String str, boolean hasPro);
    void showPromotionPrice(String str, boolean reachiestPromotion, boolean hasPro);
}
