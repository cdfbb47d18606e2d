/*
 * Declares the shopping-cart operations the app relies on. Fetching cart contents, adding goods,
 * deleting or clearing entries, changing selection status and counting items return nothing and
 * report their outcome through an OnGetDataFromNetListener callback. Selection setup, toggling,
 * select-all and promotion pricing instead return rx Observables, which do nothing until the
 * caller subscribes. User and shop identities are passed as plain code strings.
 */
package yf.o2o.customer.shoppingcart.biz;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;

import java.util.List;

import rx.Observable;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

public interface IShoppingCartDataBiz {

    void getIndexData(OnGetDataFromNetListener<ShopCartGoodsModel> listener, boolean isRefresh, String customerCode, String shopCode);

    void pushCart(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsGoodsModel goods, int flag, String customerCode, double count, String shopCode);

    void deleteShopCartInfo(OnGetDataFromNetListener<ReturnMessageModel> listener, List<O2oHealthAppsGoodsModel> orders, String customerCode);

    /**
     * Unlike the other cart methods, this takes the product ids and the selection flag as strings,
     * not as goods models or a boolean.
     */
    void updateShopCartSelectStatus(OnGetDataFromNetListener<ReturnMessageModel> listener, String productIds, String selected);

    void cleanShopCartInfo(OnGetDataFromNetListener<ReturnMessageModel> listener, String customerCode);


    Observable<Boolean> initSelected(ShopCartGoodsModel shopCartGoodsModel, List<O2oHealthAppsGoodsModel> selectedList);

    Observable<Boolean> doSelect(boolean isSelector, ShopCartGoodsModel shopCartGoodsModel, List<O2oHealthAppsGoodsModel> selectedList);

    Observable<List<O2oHealthAppsGoodsModel>> selectAllProducts(boolean isSelect, List<O2oHealthAppsGoodsModel> originCartList, List<O2oHealthAppsGoodsModel> selectedCartList, List<O2oHealthAppsGoodsModel> unselectedCartList);

    Observable<Double> computeProductPromotion(List<O2oHealthAppsGoodsModel> goods);

    void queryShopCartCount(OnGetDataFromNetListener<Integer> listener, O2oHealthAppsReqBaseModel requesModel);
}
