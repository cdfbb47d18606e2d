/*
 * Drives the add-on goods screen, which shows how far the cart is from the next promotion.
 * getIndexData loads the cart for the current store and user and hands it to queryPrice, which
 * works out the displayed total and a tip giving either the reached discount or the amount still
 * needed. queryCityAdditionalGoods pages through the city add-on goods, keeping the server's page
 * index in a field between calls and starting again from the first page when the server reports no
 * more goods. sort orders a goods list in place by price.
 */
package yf.o2o.customer.shoppingcart.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.biz.ShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.iview.IMergeOrderView;
import yf.o2o.customer.util.AppUtil;

/**
 * 获取凑单数据
 */

public class MergeOrderPresenter extends BasePresenter {
    private IMergeOrderView mergeOrderView;
    private ProBiz proBiz;
    private ShoppingCartDataBiz shoppingCartDataBiz;
    private UserDBBiz userDBBiz;
    /**
     * Format strings loaded once in the constructor for the total, the reached-discount tip and
     * the amount-still-needed tip; each takes one price string.
     */
    private String mer_price;
    private String lijian;
    private String tip;

    public MergeOrderPresenter(Context context, IMergeOrderView mergeOrder) {
        super(context);
        mergeOrderView = mergeOrder;

        proBiz = new ProBiz(context);
        shoppingCartDataBiz = new ShoppingCartDataBiz(context);
        userDBBiz = new UserDBBiz(context);

        lijian = context.getResources().getString(R.string.merge_order_lijian_price);
        tip = context.getResources().getString(R.string.merge_order_tip);
        mer_price = context.getResources().getString(R.string.mer_price);
    }

    /**
     * Shows nothing when the cart or its total price is null.
     */
    public void queryPrice(ShopCartGoodsModel shopCartModel) {
        if (shopCartModel == null || shopCartModel.getTotalPrice() == null) {
            return;
        }

        double totalPrice = shopCartModel.getTotalPrice().doubleValue();
        TotalModel totalModel = shopCartModel.getTotal();
        if (totalModel != null && totalModel.getPromotionActivitys() != null && !totalModel.getPromotionActivitys().isEmpty()) {
            List<O2oHealthAppsSalesModel> promotionList = totalModel.getPromotionActivitys();
            BigDecimal jianPriceDouble = null;
            int m = promotionList.size();
            // flag stays -1 when no promotion is marked as reached.
            int flag = -1;
            // 取最后一个已满足（mark 为 "1"）的促销
            for (int i = 0; i < m; i++) {
                String str = promotionList.get(i).getMark();
                if (str != null && "1".equals(str)) {
                    jianPriceDouble = promotionList.get(i).getPromotionPrice();
                    flag = i;
                }
            }
            if (jianPriceDouble != null) {
                // The reached promotion's price is added to the cart total as given; for example,
                // a total of 100 and a price of -10 give 90.
                totalPrice += jianPriceDouble.doubleValue();
            }

            mergeOrderView.showTotalPrice(String.format(mer_price, ShoppingcartModel.getShowPrice(totalPrice)), true);

            boolean reachiestPromtion;
            String tipStr;
            try {
                // If the reached promotion is the last in the list, the tip shows its discount.
                // Otherwise the tip shows the gap to the next promotion's limit, or to the first
                // promotion's limit when none is reached. Example: limits 50 and 100, only the
                // first reached, total 80 after adding its price: p is 1 and the gap is 100 - 80 =
                // 20.
                if (m - 1 == flag) {
                    reachiestPromtion = true;
                    tipStr = String.format(lijian, ShoppingcartModel.getShowPrice(jianPriceDouble));
                } else {
                    reachiestPromtion = false;
                    int p = -1 == flag ? 0 : (flag + 1);
                    double leijian = promotionList.get(p).getPromotionLimit().doubleValue() - totalPrice;
                    tipStr = String.format(tip, ShoppingcartModel.getShowPrice(leijian));
                }
                mergeOrderView.showPromotionPrice(tipStr, reachiestPromtion, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no promotions, the plain total is shown with a null tip and reachiestPromotion
            // set to false.
            mergeOrderView.showTotalPrice(String.format(mer_price, ShoppingcartModel.getShowPrice(totalPrice)), true);
            mergeOrderView.showPromotionPrice(null, false, true);
        }
    }

    /**
     * Missing store info is reported as a network failure and a missing user as an empty view,
     * both before any request is made or loading is shown.
     */
    public void getIndexData() {
        O2oHealthAppsUserLocateModel storeInfoModel = AppUtil.getStoreInfo();
        if (storeInfoModel == null) {
            mergeOrderView.netFail();
            return;
        }
        O2oHealthVipCustomerModel approvedUser = userDBBiz.getUser();
        if (approvedUser == null) {
            mergeOrderView.showEmpty();
            return;
        }

        mergeOrderView.showLoading();
        // Every callback hides loading; only success goes on to queryPrice, while fail and error
        // leave the price views unchanged.
        shoppingCartDataBiz.getIndexData(new OnGetDataFromNetListener<ShopCartGoodsModel>() {
            @Override
            public void success(ShopCartGoodsModel responseModel, boolean requestSuccess) {
                mergeOrderView.hideLoading();
                queryPrice(responseModel);
            }

            @Override
            public void fail(ShopCartGoodsModel responseModel, boolean requestSuccess) {
                mergeOrderView.hideLoading();
            }

            @Override
            public void error(HealthException exception) {
                mergeOrderView.hideLoading();
            }
        }, false, storeInfoModel.getStoreCode(), approvedUser.getCustomerCode());
    }

    /**
     * Page cursor sent with each city add-on request, where "0" is the first page. A successful
     * reply replaces it with the reply's index, and most errors reset it to "0".
     */
    private String index = "0";

    /**
     * isRefresh is passed through to the view with the goods list; missing store info shows a
     * failure with an empty message before any request.
     */
    public void queryCityAdditionalGoods(boolean isRefresh) {
        O2oHealthAppsUserLocateModel o2oHealthAppsUserLocateModel = AppUtil.getStoreInfo();
        if (o2oHealthAppsUserLocateModel == null) {
            mergeOrderView.showFail("");
            return;
        }

        String cityCode = o2oHealthAppsUserLocateModel.getCityCode();
        String storeCode = o2oHealthAppsUserLocateModel.getStoreCode();

        mergeOrderView.showLoading();
        proBiz.queryCityAdditionalGoods(new OnGetDataFromNetListener<O2oHealthAppsResGoodsModel>() {
            @Override
            public void success(O2oHealthAppsResGoodsModel responseModel, boolean requestSuccess) {
                mergeOrderView.hideLoading();
                if (responseModel != null) {
                    // Each call sends the index kept from the previous reply, so repeated calls
                    // walk through the pages.
                    index = responseModel.getIndex();
                    mergeOrderView.showProList(responseModel.getO2oHealthAppsGoodsModels(), isRefresh);
                } else {
                    mergeOrderView.showFail("");
                }
            }

            @Override
            public void fail(O2oHealthAppsResGoodsModel responseModel, boolean requestSuccess) {
                mergeOrderView.hideLoading();
                mergeOrderView.showFail("");
            }

            @Override
            public void error(HealthException exception) {
                mergeOrderView.hideLoading();
                // 00000001: 网络不可用
                if (exception.getCode().equals("00000001")) {
                    // A network-unavailable error leaves the cursor unchanged, so the next call
                    // continues from the same page.
                    mergeOrderView.netFail();
                } else {
                    String errCode = exception.getCode();
                    // 30150126: 没有更多凑单商品，从头重新查询
                    if ("30150126".equals(errCode)) {
                        // Already at "0" means there are no goods at all, so the view shows empty.
                        // Otherwise the cursor resets and one request restarts with isRefresh
                        // false. A second no-more reply then finds index "0" and stops, so this
                        // cannot loop.
                        if ("0".equals(index)) {
                            mergeOrderView.showEmpty();
                        } else {
                            index = "0";
                            queryCityAdditionalGoods(false);
                        }
                    } else {
                        // Other errors also reset the cursor, so the next call starts from the
                        // first page.
                        index = "0";
                        mergeOrderView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            }
        }, cityCode, storeCode, index);
    }

    /**
     * Sorts the given list in place by ProductModel.getBigPrice. The comprehensive order, a null
     * list and an empty list leave it untouched, and an unlisted order value falls through the
     * switch and sorts ascending.
     */
    public void sort(List<O2oHealthAppsGoodsModel> goodsModels, int sordOrder) {
        if (goodsModels == null || goodsModels.isEmpty())
            return;

        boolean isDescend = false;
        switch (sordOrder) {
            case SortOrder.SORT_COMPREHENSIVE:
                return;
            case SortOrder.SORT_ASCEND:
                isDescend = false;
                break;
            case SortOrder.SORT_DESCEND:
                isDescend = true;
                break;
        }

        Collections.sort(goodsModels, (lhs, rhs) -> {
            // res stays 0 for equal prices or when either element is null; otherwise -1 or 1
            // follow the double values of the two prices.
            int res = 0;
            BigDecimal lhsPrice = ProductModel.getBigPrice(lhs);
            BigDecimal rhsPrice = ProductModel.getBigPrice(rhs);
            if (lhs != null && rhs != null) {
                if (lhsPrice.doubleValue() < rhsPrice.doubleValue())
                    res = -1;
                else if (lhsPrice.doubleValue() != rhsPrice.doubleValue())
                    res = 1;
            }
            return res;
        });

        // Descending order is made by reversing the stable ascending sort, so goods with equal
        // prices end up in reverse relative order.
        if (isDescend)
            Collections.reverse(goodsModels);
    }

    /**
     * Order codes accepted by sort: 1 leaves the list as it is, 2 sorts ascending and 3 descending
     * by price.
     */
    public interface SortOrder {
        int SORT_COMPREHENSIVE = 1;
        int SORT_ASCEND = 2;
        int SORT_DESCEND = 3;
    }
}
