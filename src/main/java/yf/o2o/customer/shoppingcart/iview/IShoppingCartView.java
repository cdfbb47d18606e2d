/*
 * View contract for the main shopping cart screen, combining the shared data-loading view with the
 * cart add/remove callbacks. Separate notify methods refresh the category, recommended, product,
 * combo, today-set and disabled product lists, and the prepare methods ready the today and
 * disabled sections. The view also shows the promotion totals, the total and promotion prices, the
 * merge-order entry, the selected count and the checkbox style. It receives the order tally result
 * with the local store delivery time and the default store name, or an error, and can show and
 * hide a loading prompt with a message.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.bean.Category;

/**
 * 购物车主页面
 */

public interface IShoppingCartView extends IBaseGetDataView, ICartManager {
    void showShoppingcartTotal(List<O2oHealthAppsSalesModel> list);

    void notifyCategoryAdapter(List<Category> categories);

    void notifyTuijianAdapter(List<O2oHealthAppsGoodsModel> list);

    void notifyProAdapter(List<O2oHealthAppsGoodsModel> list);

    void notifyComboAdapter(List<O2oHealthAppsGoodsModel> list);

    void notifyTodaySetAdapter(List<O2oHealthAppsGoodsModel> list);

    void notifyDisabledProAdapter(List<O2oHealthAppsGoodsModel> list);

    void prepareShowTodayViews();

    void prepareShowDisabledViews();

    void showPriceViews(String totalPrice, String promotionPrice);

    void showMergeOrder(boolean showMergeOrder);

    void showSelectedCount(int count);

    void showCheckBoxState(boolean modifySytle);

    void doOrderTallySuccess(O2oHealthAppsOrderInfoModel orderInfoModel, String localStoreDeliveryTime, String defaultStoreName);

    void doOrderTallyFail(String err);

    void showPromptLoading(String msg);

    void hidePromptLoading();

}
