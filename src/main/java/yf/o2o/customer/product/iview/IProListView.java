/*
 * Callbacks for a goods list screen with add-to-cart: list pages, the no-more and empty cases, the
 * cart count, and an animation from a view and start location.
 */
package yf.o2o.customer.product.iview;

import android.view.View;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 商品列表的接口.
 */

public interface IProListView extends IBaseGetDataView, IAddCartView {

    void showProList(List<O2oHealthAppsGoodsModel> datas, boolean needAdd);

    void showNoMoreProList(List<O2oHealthAppsGoodsModel> datas, boolean needAdd);

    void showCartCount(int count);

    void showNoProList(boolean isEmpty);

    void showAnim(View view, int[] start_location);
}
