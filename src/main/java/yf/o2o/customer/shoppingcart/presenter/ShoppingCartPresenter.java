/*
 * Loads the signed-in user's shopping cart for the current store, splits it into lists for the
 * cart screen, and tracks which goods are selected along with the price shown. getIndexData is the
 * hub: it resets the selection, fetches the cart, stores it in shoppingcartList, then refreshes
 * totals, promotion, single, combo, disabled and recommendation views, with the selection filled
 * in asynchronously. Deleting, default add-to-cart and select-all reload the cart through
 * getIndexData(false) on success. showPriceViews sets totalPrice, offSPrice and salesModel, which
 * orderTally later reads to build the settlement request, so most methods assume a cart has
 * already been loaded.
 */
package yf.o2o.customer.shoppingcart.presenter;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.Category;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.search.biz.SearchBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.IShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.ShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.iview.IShoppingCartView;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;

/**
 * Keeps cart state between server reloads and view callbacks; each list field is one instance
 * handed to a view adapter, cleared and refilled in place so the adapter keeps the same reference.
 */
public class ShoppingCartPresenter extends BasePresenter {
    /**
     * Latest cart response from getIndexData; it is null until the first successful load, and
     * getIndexData and hideLoading use that null to choose a full-screen loader over a small
     * prompt.
     */
    private ShopCartGoodsModel shoppingcartList;
    /**
     * Holds the response's getPromotion() list and is shown through notifyComboAdapter.
     */
    private List<O2oHealthAppsGoodsModel> comboProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    private List<O2oHealthAppsGoodsModel> singleProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    /**
     * Holds the response's getCombo() list and is shown through notifyTodaySetAdapter.
     */
    private List<O2oHealthAppsGoodsModel> setProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    private List<Category> categoryProducts = new ArrayList<Category>();
    private List<O2oHealthAppsGoodsModel> disabledProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    /**
     * Copy of the cart total's promotion activities; only the last two entries reach the view.
     */
    private List<O2oHealthAppsSalesModel> totalActivitys = new ArrayList<O2oHealthAppsSalesModel>();
    /**
     * Goods currently checked; filled by the biz in initSelected and doSelect, edited by
     * changeTotalPrice, and sent with orderTally and deleteShopCartInfo.
     */
    private List<O2oHealthAppsGoodsModel> selectedProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    private List<O2oHealthAppsGoodsModel> tuijianProducts = new ArrayList<O2oHealthAppsGoodsModel>();
    /**
     * Promotion activity whose mark is "1", chosen by showPriceViews; orderTally turns it into the
     * order's TotalModel.
     */
    private O2oHealthAppsSalesModel salesModel;
    private TotalModel total;
    /**
     * Display total; orderTally parses it with BigDecimal, so it must stay numeric text.
     */
    private String totalPrice = "0";
    private String offSPrice = "0.00";
    private IShoppingCartView shoppingCartView;
    private IShoppingCartDataBiz shoppingCartDataBiz;
    private UserDBBiz userDBBiz;
    private IOrderManagerBiz orderManagerBiz;
    private ISearchBiz searchBiz;
    private ProBiz proBiz;

    /**
     * Every biz helper gets the same context; no data is loaded here, so shoppingcartList stays
     * null until getIndexData succeeds.
     */
    public ShoppingCartPresenter(Context context, IShoppingCartView shoppingCartView) {
        super(context);
        this.shoppingCartView = shoppingCartView;

        shoppingCartDataBiz = new ShoppingCartDataBiz(context);
        userDBBiz = new UserDBBiz(context);
        orderManagerBiz = new OrderManagerBiz(context);
        searchBiz = new SearchBiz(context);
        proBiz = new ProBiz(context);
    }

    /**
     * 清除购物车商品
     */
    public void deleteShopCartInfo() {
        // Without a loaded cart or any selection there is nothing to send; on success the whole
        // cart is reloaded so lists and prices match the server.
        if (shoppingcartList != null && selectedProducts.size() != 0) {
            shoppingCartDataBiz.deleteShopCartInfo(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    getIndexData(false);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                }

                @Override
                public void error(HealthException exception) {

                }
            }, selectedProducts, shoppingcartList.getShopCartCode());
        }
    }

    /**
     * 获取订单信息
     */
    public void orderTally() {
        // The prompt shown here is hidden in each of the three callbacks below, whatever the
        // outcome.
        shoppingCartView.showPromptLoading(mContext.getString(R.string.loading_order_tally));
        O2oHealthAppsReqOrderModel model = new O2oHealthAppsReqOrderModel();
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo != null) {
            model.setStoreCode(storeInfo.getStoreCode());
            model.setCityCode(storeInfo.getCityCode());
        }
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null)
            model.setCustomerCode(user.getCustomerCode());
        // The display total becomes the request amount, e.g. "12.50" gives 12.50.
        BigDecimal totalPrice = new BigDecimal(this.totalPrice);
        model.setTotalPrice(totalPrice);
        model.setO2oHealthAppsGoodsModels(selectedProducts);
        model.setOffSPrice(offSPrice);
        // Order matters: a cart total that carries coupons is set second and so replaces the
        // TotalModel built from salesModel.
        if (salesModel != null) {
            model.setTotalModel(ShoppingcartModel.getTotalModel(salesModel));
        }
        if (total != null && total.getCoupons() != null) {
            model.setTotalModel(total);
        }
        orderManagerBiz.orderTally(new OnGetDataFromNetListener<O2oHealthAppsOrderInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderInfoModel response, boolean isCache) {
                shoppingCartView.hidePromptLoading();
                O2oHealthAppsOrderInfoModel orderInfo = response;
                // The returned order keeps the locally chosen activity; with none chosen, its
                // promotion activities are replaced by an empty list so no activity is carried
                // forward.
                if (salesModel != null)
                    orderInfo.setTotalModel(ShoppingcartModel.getTotalModel(salesModel));
                else {
                    TotalModel totalModel = orderInfo.getTotalModel();
                    if (totalModel != null) {
                        totalModel.setPromotionActivitys(new ArrayList<O2oHealthAppsSalesModel>());
                        orderInfo.setTotalModel(totalModel);
                    }
                }
                String totalPriceStr = response.getTotalPrice();
                String offSPriceStr = response.getOffSPrice();
                // The check is on text: null or exactly "0" counts as failure, while a value like
                // "0.00" passes.
                boolean totalPriceValid = totalPriceStr != null && !totalPriceStr.equals("0") ? true : false;
                if (totalPriceValid) {
                    //结算成功
                    shoppingCartView.doOrderTallySuccess(orderInfo, totalPriceStr, offSPriceStr == null ? "0.00" : offSPriceStr);
                } else {
                    shoppingCartView.doOrderTallyFail("结算失败");
                }
            }

            @Override
            public void fail(O2oHealthAppsOrderInfoModel response, boolean isRefresh) {
                shoppingCartView.hidePromptLoading();
                shoppingCartView.doOrderTallyFail("结算失败");
            }

            @Override
            public void error(HealthException exception) {
                shoppingCartView.hidePromptLoading();
                shoppingCartView.doOrderTallyFail(exception.getMessage());
            }
        }, model);
    }

    /**
     * 清空购物车
     */
    public void cleanShopCartInfo() {
        // Only runs for a signed-in user; on success only the disabled goods are cleared, both in
        // the cached response and in the adapter list.
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null) {
            shoppingCartDataBiz.cleanShopCartInfo(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    if (shoppingcartList.getDisable() != null) {
                        shoppingcartList.getDisable().clear();
                        disabledProducts.clear();
                        shoppingCartView.notifyDisabledProAdapter(disabledProducts);
                    }
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                }

                @Override
                public void error(HealthException exception) {
                    // Only the error path tells the user; a fail response is ignored.
                    ToastUtils.showToast(mContext, exception.getMessage());
                }
            }, user.getCustomerCode());
        }
    }

    /**
     * 隐藏加载框
     */
    public void pushCartFinish() {
        // Lets a caller that supplied its own pushCart listener hide the prompt that pushCart
        // opened.
        shoppingCartView.hidePromptLoading();
    }

    /**
     * 添加到购物车
     */
    public void pushCart(O2oHealthAppsGoodsModel model, final double goodsNumber, final OnGetDataFromNetListener<ReturnMessageModel> listener) {
        // A null model does nothing; without a user the customer code is sent as null.
        if (model == null) return;
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        String customerCode = (user == null) ? null : user.getCustomerCode();
        shoppingCartView.showPromptLoading("请稍后");
        // A caller-supplied listener replaces the default handling entirely, so that caller must
        // hide the prompt and reload the cart itself.
        if (listener != null) {
            shoppingCartDataBiz.pushCart(listener, model, 2, shoppingcartList.getShopCartCode(), goodsNumber, customerCode);
        } else
            shoppingCartDataBiz.pushCart(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    // After the success message the cart is reloaded; since shoppingcartList is
                    // set, the reload's hideLoading closes the prompt.
                    shoppingCartView.showAddCartSuccess(response);
                    getIndexData(false);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    shoppingCartView.showAddCartError(mContext.getString(R.string.toast_cart_add_fail));
                    shoppingCartView.hidePromptLoading();
                }

                @Override
                public void error(HealthException exception) {
                    // The error path also reloads the cart so the screen matches whatever the
                    // server now holds.
                    shoppingCartView.showAddCartError(exception.getMessage());
                    shoppingCartView.hidePromptLoading();
                    getIndexData(false);
                }
            }, model, 2, shoppingcartList.getShopCartCode(), goodsNumber, customerCode);
    }

    /**
     * 改变勾选商品，更新金额
     */
    public void changeTotalPrice(O2oHealthAppsGoodsModel model) {
        // "1" adds the goods once, never twice; "0" removes them; any other value leaves the
        // selection alone. The shown amount still comes from the cart's server total, so only the
        // selected count changes here.
        if (model != null) {
            if (model.getIsChecked().equals("1") && !selectedProducts.contains(model))
                selectedProducts.add(model);
            if (model.getIsChecked().equals("0"))
                selectedProducts.remove(model);
            showPriceViews();
        }
    }

    /**
     * 推荐好货
     */
    public void queryRecommendInfo() {
        // Fail passes along whatever list came back and error passes null; showBIProViews accepts
        // both.
        searchBiz.queryRecommendInfo(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void success(List<O2oHealthAppsGoodsModel> response, boolean isCache) {
                showBIProViews(response);
            }

            @Override
            public void fail(List<O2oHealthAppsGoodsModel> response, boolean isRefresh) {
                showBIProViews(response);
            }

            @Override
            public void error(HealthException exception) {
                showBIProViews(null);
            }
        }, null);
    }

    /**
     * 关闭请求框
     */
    private void hideLoading() {
        // Mirrors the choice made in getIndexData: full-screen loader before the first load,
        // prompt after.
        if (shoppingcartList == null)
            shoppingCartView.hideLoading();
        else
            shoppingCartView.hidePromptLoading();
    }

    /**
     * 获取首页数据(购物车首页数据)
     *
     * @param isRefresh 是否刷新(刷新代表下拉刷新)
     */
    public void getIndexData(final boolean isRefresh) {
        // No store means no request and a network-failure view; no user means the empty view.
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo == null) {
            shoppingCartView.netFail();
            return;
        }
        final O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null) {
            shoppingCartView.showEmpty();
            return;
        }
        // Pull-to-refresh has its own indicator, so no loader is shown for it.
        if (!isRefresh) {
            if (shoppingcartList == null)
                shoppingCartView.showLoading();
            else
                shoppingCartView.showPromptLoading("请稍后");
        }
        // Selection and price are reset before the request so stale values are not shown while it
        // runs.
        cleanSelectPro();
        shoppingCartDataBiz.getIndexData(new OnGetDataFromNetListener<ShopCartGoodsModel>() {
            @Override
            public void success(ShopCartGoodsModel response, boolean isCache) {
                if (isRefresh)
                    shoppingCartView.showGetDataSuccess();
                else
                    hideLoading();
                // The response is stored first because every show method below reads
                // shoppingcartList; initSelected finishes later on its own thread, after the list
                // views are filled.
                shoppingcartList = response;
                initSelected();
                showTotalViews();
                showComboViews();
                showSingleViews();
                showSetViews();
                showDisabledViews();
                queryRecommendInfo();
            }

            @Override
            public void fail(ShopCartGoodsModel response, boolean isRefresh) {
                if (isRefresh)
                    shoppingCartView.showGetDataFail();
                else {
                    hideLoading();
                    shoppingCartView.showEmpty();
                }
            }

            @Override
            public void error(HealthException exception) {
                // This exception code always leads to the network-failure view, refresh or not.
                if (exception.getCode().equals("00000001")) {
                    hideLoading();
                    shoppingCartView.netFail();
                } else if (isRefresh)
                    shoppingCartView.showGetDataSuccess();
                else {
                    hideLoading();
                    shoppingCartView.showFail(mContext.getString(R.string.prompt_load_txt));
                }
            }
        }, isRefresh, storeInfo.getStoreCode(), user.getCustomerCode());
    }

    /**
     * 显示特惠套餐
     */
    private void showComboViews() {
        // Both branches clear and notify, so an empty or missing list removes stale items from the
        // adapter.
        List<O2oHealthAppsGoodsModel> comboProducts = shoppingcartList.getPromotion();
        if (comboProducts != null && !comboProducts.isEmpty()) {
            this.comboProducts.clear();
            this.comboProducts.addAll(comboProducts);
            shoppingCartView.notifyComboAdapter(this.comboProducts);
        } else {
            this.comboProducts.clear();
            shoppingCartView.notifyComboAdapter(this.comboProducts);
        }
    }

    /**
     * 初始化选中状态
     */
    private void initSelected() {
        // The biz fills selectedProducts off the main thread and emits; onNext then updates price
        // and checkbox on the main thread. The subscription ends on activity DESTROY, and errors
        // are dropped.
        selectedProducts.clear();
        shoppingCartDataBiz.initSelected(shoppingcartList, selectedProducts).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean response) {
                        showPriceViews();
                        initCheckBoxState();
                    }
                });
    }

    public void initCheckBoxState() {
        // Select-all shows checked only when single, combo and promotion goods together equal the
        // selection size and are not zero, e.g. 2 single + 1 combo + 0 promotion with 3 selected
        // gives true; an empty cart gives false. Disabled goods are not counted.
        List<O2oHealthAppsGoodsModel> single = shoppingcartList.getSingle();
        List<O2oHealthAppsGoodsModel> combo = shoppingcartList.getCombo();
        List<O2oHealthAppsGoodsModel> promotion = shoppingcartList.getPromotion();
        int proCount = 0;
        proCount = single != null ? single.size() : 0;
        proCount += combo != null ? combo.size() : 0;
        proCount += promotion != null ? promotion.size() : 0;
        if (proCount == selectedProducts.size() && proCount != 0)
            shoppingCartView.showCheckBoxState(true);
        else
            shoppingCartView.showCheckBoxState(false);
    }

    /**
     * 显示商品优惠信息
     */
    private void showTotalViews() {
        // The view gets at most the last two activities, e.g. with 5 activities it gets those at
        // index 3 and 4; subList is a view backed by totalActivitys.
        total = shoppingcartList.getTotal();
        totalActivitys.clear();
        if (total != null && total.getPromotionActivitys() != null) {
            totalActivitys.addAll(total.getPromotionActivitys());
        }
        List<O2oHealthAppsSalesModel> salesModels = totalActivitys.size() > 2 ? totalActivitys.subList(totalActivitys.size() - 2, totalActivitys.size()) : totalActivitys;
        shoppingCartView.showShoppingcartTotal(salesModels);
    }

    /**
     * 精准推荐
     */
    public void showBIProViews(List<O2oHealthAppsGoodsModel> response) {
        tuijianProducts.clear();
        if (response != null && response.size() != 0) {
            // At most 10 recommendations are shown, e.g. 15 returned gives the first 10; null or
            // empty leaves the list cleared.
            List<O2oHealthAppsGoodsModel> data = response.size() > 10 ? response.subList(0, 10) : response;//控制列表显示的数量
            tuijianProducts.addAll(data);
        }
        shoppingCartView.notifyTuijianAdapter(tuijianProducts);
    }

    /**
     * 获取选中的商品数量
     */
    public int getSelectedCount() {
        return selectedProducts.size();
    }

    @Override
    protected ActivityLifecycleProvider getActivityLifecycleProvider() {
        // Returns null when the context is not an ActivityLifecycleProvider.
        ActivityLifecycleProvider activityLifecycleProvider = null;
        if (mContext != null && mContext instanceof ActivityLifecycleProvider)
            activityLifecycleProvider = (ActivityLifecycleProvider) mContext;
        return activityLifecycleProvider;
    }

    /**
     * 修改购物车商品的isChecked属性
     *
     * @param isChecked
     */
    public void updateShopCartSelectStatus(String isChecked) {
        // Only tells the server the new check status; nothing local changes, no reload follows,
        // and every callback is empty.
        if (shoppingcartList != null) {
            shoppingCartDataBiz.updateShopCartSelectStatus(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {

                }

                @Override
                public void error(HealthException exception) {

                }
            }, shoppingcartList.getShopCartCode(), isChecked);
        }
    }

    /**
     * Maps the flag to "1" or "0"; success reloads the cart so the selection is rebuilt from the
     * server's state.
     */
    public void selectAll(boolean isChecked) {
        String isCheckedStr = isChecked ? "1" : "0";
        if (shoppingcartList != null) {
            shoppingCartDataBiz.updateShopCartSelectStatus(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    getIndexData(false);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {

                }

                @Override
                public void error(HealthException exception) {

                }
            }, shoppingcartList.getShopCartCode(), isCheckedStr);
        }

    }

    public void doSelect(boolean isSelected) {
        // The biz updates the selection for all goods off the main thread and emits the select-all
        // state, shown on the main thread; errors are only logged.
        shoppingCartDataBiz.doSelect(isSelected, shoppingcartList, selectedProducts).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(Boolean response) {
                        shoppingCartView.showCheckBoxState(response);
                    }
                });
    }

    /**
     * 清空原来选着的
     */
    private void cleanSelectPro() {
        // After this, showPriceViews recomputes from the cached cart when one exists; with no cart
        // it does nothing, so these reset values stay unshown.
        selectedProducts.clear();
        totalPrice = "0";
        offSPrice = "0";
        showPriceViews();
    }

    /**
     * 更新价格显示和选中的商品数量
     */
    public void showPriceViews() {
        // Nothing happens without a cart or its total price. salesModel and offSPrice are reset
        // each time, and the loop keeps the last activity marked "1", e.g. with marks "1","0","1"
        // the third wins; with none marked, the view receives a null discount.
        if (shoppingcartList != null && shoppingcartList.getTotalPrice() != null) {
            totalPrice = ShoppingcartModel.getShowPrice(shoppingcartList.getTotalPrice());
            salesModel = null;
            offSPrice = null;
            TotalModel total = shoppingcartList.getTotal();
            if (total != null && total.getPromotionActivitys() != null) {
                List<O2oHealthAppsSalesModel> activitys = total.getPromotionActivitys();
                for (O2oHealthAppsSalesModel salesModel : activitys) {
                    String mark = salesModel.getMark();
                    if (mark != null && "1".equals(mark)) {
                        this.salesModel = salesModel;
                        offSPrice = ShoppingcartModel.getShowPrice(salesModel.getPromotionPrice());
                    }
                }
            }
            shoppingCartView.showPriceViews(totalPrice, offSPrice);
            //显示选中的商品数量
            shoppingCartView.showSelectedCount(selectedProducts.size());
        }
    }


    /**
     * 失效商品显示
     */
    private void showDisabledViews() {
        // prepareShowDisabledViews is called only when there are disabled goods to show.
        if (shoppingcartList.getDisable() == null || shoppingcartList.getDisable().size() == 0) {
            disabledProducts.clear();
            shoppingCartView.notifyDisabledProAdapter(disabledProducts);
        } else {
            shoppingCartView.prepareShowDisabledViews();
            disabledProducts.clear();
            disabledProducts.addAll(shoppingcartList.getDisable());
            shoppingCartView.notifyDisabledProAdapter(disabledProducts);
        }

    }

    /**
     * 单品显示
     */
    private void showSingleViews() {
        // prepareShowTodayViews runs here and again in showSetViews; the null and empty branches
        // both clear and notify.
        shoppingCartView.prepareShowTodayViews();
        if (shoppingcartList.getSingle() == null) {
            singleProducts.clear();
            shoppingCartView.notifyProAdapter(singleProducts);
        } else if (shoppingcartList.getSingle().size() == 0) {
            singleProducts.clear();
            shoppingCartView.notifyProAdapter(singleProducts);
        } else {
            singleProducts.clear();
            singleProducts.addAll(shoppingcartList.getSingle());
            shoppingCartView.notifyProAdapter(singleProducts);
        }
    }

    /**
     * 组合套餐显示
     */
    private void showSetViews() {
        shoppingCartView.prepareShowTodayViews();
        if (shoppingcartList.getCombo() == null) {
            setProducts.clear();
            shoppingCartView.notifyTodaySetAdapter(setProducts);
        } else if (shoppingcartList.getCombo().size() == 0) {
            setProducts.clear();
            shoppingCartView.notifyTodaySetAdapter(setProducts);
        } else {
            setProducts.clear();
            setProducts.addAll(shoppingcartList.getCombo());
            shoppingCartView.notifyTodaySetAdapter(setProducts);
        }
    }

    /**
     * 是否显示绑定单据按钮
     */
    public void queryCityAdditionalStatus() {
        // The merge-order button is hidden when no store is known or the query fails or errors;
        // only success shows the server's answer.
        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();
        if (locateModel == null) {
            shoppingCartView.showMergeOrder(false);
            return;
        }
        String cityCode = locateModel.getCityCode();
        proBiz.queryCityAdditionalStatus(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                shoppingCartView.showMergeOrder(response);
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                shoppingCartView.showMergeOrder(false);
            }

            @Override
            public void error(HealthException exception) {
                shoppingCartView.showMergeOrder(false);
            }
        }, cityCode);
    }

    /**
     * Returns the live cached cart, null before the first successful load.
     */
    public ShopCartGoodsModel getShopCartModel() {
        return shoppingcartList;
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void doDestroy() {
        super.doDestroy();
    }
}
