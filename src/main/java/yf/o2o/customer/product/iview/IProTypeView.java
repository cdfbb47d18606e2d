/*
 * Receives the whole goods category tree through onEvent, alongside the inherited data-view
 * callbacks.
 */
package yf.o2o.customer.product.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface IProTypeView extends IBaseGetDataView {

  void onEvent(O2oHealthAppsGoodsClassifyAllModel t);

}
