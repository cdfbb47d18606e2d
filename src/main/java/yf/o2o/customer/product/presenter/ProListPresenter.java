/*
 * Backs product list screens by loading favourites, similar products, paged category lists and the
 * cart count, and by adding goods to the cart. Each call hands a biz object an
 * OnGetDataFromNetListener, and its success, fail or error callback drives IProListView. The
 * paging counter is shared across getProList calls. cartCount is set by getCartCount and raised
 * locally after each successful pushCart. doDestroy nulls every collaborator, so no method may be
 * called after it.
 */
package yf.o2o.customer.product.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.product.iview.IProListView;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.shoppingcart.biz.IShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.biz.ShoppingCartDataBiz;
import yf.o2o.customer.util.AppUtil;

public class ProListPresenter extends BasePresenter {
    private static final String TAG = "ProListPresenter";
    private int sumCount = 0;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is incremented as each
     * getProList request is sent, whether that request succeeds or not.
     */
    private int page = 1;
    private final int limit = 10;

    private IProBiz proBiz;
    private IProListView proListView;
    private UserDBBiz userDBBiz;
    private IShoppingCartDataBiz shoppingCartDataBiz;
    private ISearchBiz searchBiz;
    private IMeDataBiz meDataBiz;

    /**
     * Last server count plus one for each successful add since then; it stays 0 until getCartCount
     * succeeds.
     */
    private int cartCount;

    public ProListPresenter(Context context, IProListView proListView) {
        super(context);
        this.proBiz = new ProBiz(context);
        this.proListView = proListView;
        this.userDBBiz = new UserDBBiz(context);
        this.shoppingCartDataBiz = new ShoppingCartDataBiz(context);
        this.searchBiz = new SearchBiz(context);
        this.meDataBiz = new MeDataBiz(context);
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Dropping these references releases the view and the context-holding biz objects; later
        // calls on this presenter throw NullPointerException.
        proBiz = null;
        proListView = null;
        userDBBiz = null;
        shoppingCartDataBiz = null;
        searchBiz = null;
        meDataBiz = null;
    }

    /**
     * 获取收藏商品列表
     *
     * @param type 收藏列表类型
     */
    public void findFavoriteList(String type) {
        // A null type does nothing, and no loading indicator is shown.
        if (null != type) {
            proListView.showLoading();
            meDataBiz.findFavoriteList(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>>() {
                @Override
                public void success(List<O2oHealthAppsGoodsModel> data, boolean isFromCache) {
                    proListView.hideLoading();
                    proListView.showProList(data, false);
                }

                @Override
                public void fail(List<O2oHealthAppsGoodsModel> data, boolean isFromCache) {
                    proListView.hideLoading();
                    proListView.showNoProList(false);
                }

                @Override
                public void error(HealthException e) {
                    proListView.hideLoading();
                    // Error code "00000001" goes to the network failure view; every other code
                    // shows the generic load prompt.
                    if (e.getCode().equals("00000001")) {
                        proListView.netFail();
                    } else {
                        proListView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            }, type);
        }
    }

    /**
     * 获取相似产品列表
     *
     * @param goodsCode 产品code
     */
    public void getSimilarProList(String goodsCode) {
        // Without stored store info, nothing is requested. The store supplies the store code and
        // city code sent with the goods code.
        O2oHealthAppsUserLocateModel store = AppUtil.getStoreInfo();
        if (null != store) {
            proListView.showLoading();
            searchBiz.querySimilar(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>>() {
                @Override
                public void success(List<O2oHealthAppsGoodsModel> data, boolean isFromCache) {
                    proListView.hideLoading();
                    proListView.showProList(data, false);
                }

                @Override
                public void fail(List<O2oHealthAppsGoodsModel> data, boolean isFromCache) {
                    proListView.hideLoading();
                    proListView.showNoProList(false);
                }

                @Override
                public void error(HealthException e) {
                    proListView.hideLoading();
                    if (e.getCode().equals("00000001")) {
                        proListView.netFail();
                    } else {
                        proListView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            }, store.getStoreCode(), goodsCode, store.getCityCode());
        }
    }

    /**
     * 产品列表
     *
     * @param goodsCatgCode 产品分类id,类名
     * @param isRefresh     false-加载，true-刷新
     */
    public void getProList(String goodsCatgCode, final boolean isRefresh) {
        if (null != goodsCatgCode) {
            // A refresh restarts from page 1, while a load-more keeps the counter where the
            // previous request left it.
            if (isRefresh) {
                page = 1;
            }
            proBiz.getProList(new OnGetDataFromNetListener<O2oHealthAppsResGoodsModel>() {
                @Override
                public void success(O2oHealthAppsResGoodsModel data, boolean isFromCache) {
                    Log.d(TAG, "getProList success");
                    proListView.hideLoading();
                    try {
                        int totalPage = data.getTotalPages();
                        List<O2oHealthAppsGoodsModel> dataList = data.getO2oHealthAppsGoodsModels();
                        // page was already incremented when the request was sent, so this tests
                        // whether the page just received was the last one. For example, with 3
                        // total pages the request for page 3 leaves page at 4, and 4 > 3 reports
                        // no more. With 0 total pages, the first response already does so (2 > 0).
                        if (page > totalPage) {
                            proListView.showNoMoreProList(dataList, isRefresh);
                        } else {
                            proListView.showProList(dataList, isRefresh);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response, such as a null model, is shown
                        // as an empty no-more list.
                        proListView.showNoMoreProList(new ArrayList<O2oHealthAppsGoodsModel>(), isRefresh);
                    }
                }

                @Override
                public void fail(O2oHealthAppsResGoodsModel data, boolean isFromCache) {
                    Log.d(TAG, "getProList fail");
                    proListView.hideLoading();
                    proListView.showNoProList(isRefresh);
                }

                @Override
                public void error(HealthException e) {
                    Log.d(TAG, "getProList error");
                    proListView.hideLoading();
                    if (e.getCode().equals("00000001")) {
                        proListView.netFail();
                    } else {
                        proListView.showFail(e.getMessage());
                    }
                }
            }, goodsCatgCode, page++, limit);
        }
    }

    /**
     * 获取购物车产品总数
     */
    public void getCartCount() {

        // With no logged-in user, no request is made and the displayed count is left unchanged.
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (null != user) {
            O2oHealthAppsReqBaseModel modelReqBase = new O2oHealthAppsReqBaseModel();
            modelReqBase.setCustomerCode(user.getCustomerCode());
            shoppingCartDataBiz.queryShopCartCount(new OnGetDataFromNetListener<Integer>() {
                @Override
                public void success(Integer data, boolean isFromCache) {
                    cartCount = data;
                    proListView.showCartCount(data);
                }

                // Failures and errors are ignored, so the previous count stays on screen.
                @Override
                public void fail(Integer data, boolean isFromCache) {

                }

                @Override
                public void error(HealthException e) {

                }
            }, modelReqBase);
        }
    }

    /**
     * 添加商品到购物车
     *
     * @param model          商品
     * @param v              动画view
     * @param start_location 动画起点坐标
     */
    public void pushCart(O2oHealthAppsGoodsModel model, final View v, final int[] start_location) {
        if (null != model) {
            O2oHealthVipCustomerModel user = userDBBiz.getUser();
            // customerCode is null when nobody is logged in, and the add request is still sent.
            String customerCode = (null == user ? null : user.getCustomerCode());
            shoppingCartDataBiz.pushCart(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel data, boolean isFromCache) {
                    // The count is raised locally instead of being re-queried; for example, a
                    // count of 4 shows 5 after the add.
                    proListView.showAddCartSuccess(data, ++cartCount);
                    proListView.showAnim(v, start_location);
                }

                @Override
                public void fail(ReturnMessageModel data, boolean isFromCache) {
                    proListView.showAddCartError(mContext.getString(R.string.toast_cart_add_fail));
                }

                @Override
                public void error(HealthException e) {

                    // These two codes show the server's own message; every other error shows the
                    // generic add-failed text.
                    if (e.getCode().equals("30180558")) {
                        proListView.showAddCartError(e.getMessage());
                    } else if (e.getCode().equals("30180548")) {
                        proListView.showAddCartError(e.getMessage());
                    } else {
                        proListView.showAddCartError(mContext.getString(R.string.toast_cart_add_fail));
                    }
                }
            }, model, 1, null, 1.0, customerCode);
        }
    }
}
