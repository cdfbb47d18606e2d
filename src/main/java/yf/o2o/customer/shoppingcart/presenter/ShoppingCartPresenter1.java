/*
 * Drives a shopping cart screen: it loads the cart for the current store and customer, copies each
 * part of the response into its own list for an IShoppingCartView, and keeps the selected goods
 * and their price totals in step with the user's check box actions. getIndexData is the main
 * entry; on success it stores the response, recomputes the selection and prices, refreshes each
 * section and then shows up to nine recommended goods. Selection changes end in showPriceViews,
 * which asks the data biz for the selected goods' price and then applies the best whole-order
 * activity from the cached total. orderTally sends the current selection and the last computed
 * price strings to checkout, so it depends on showPriceViews having run first. Background work
 * runs on new threads, is delivered on the Android main thread and is bound to the activity's
 * DESTROY event.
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
 * Holds the cart state for a single screen; every list field is cleared and refilled in place
 * rather than replaced, so the view's adapters can keep references to the same list objects across
 * reloads.
 */
public class ShoppingCartPresenter1 extends BasePresenter {

    private List<O2oHealthAppsGoodsModel> comboProducts = new ArrayList<>();// 组合购物车
    private List<O2oHealthAppsGoodsModel> singleProducts = new ArrayList<>();// 单品购物车
    private List<O2oHealthAppsGoodsModel> setProducts = new ArrayList<>();// 超值套餐购物车
    private List<Category> categoryProducts = new ArrayList<>();// 通用代金券购物车
    private List<O2oHealthAppsGoodsModel> disabledProducts = new ArrayList<>();// 失效商品的购物车
    private List<O2oHealthAppsSalesModel> totalActivitys = new ArrayList<>();// 总额活动购物车
    private List<O2oHealthAppsGoodsModel> selectedProducts = new ArrayList<>();// 已选的商品的购物车
    private List<O2oHealthAppsGoodsModel> tuijianProducts = new ArrayList<>();// 购物车底部推荐购物车：实际上最多只取九条

    private O2oHealthAppsSalesModel salesModel;// 购物车最终可用的总单优惠活动
    /**
     * Latest cart response from getIndexData; it stays null until the first successful load, and
     * the section, check box and delete methods all read from it.
     */
    private ShopCartGoodsModel shoppingcartList;
    /**
     * Whole-order data cached by showTotalViews; showPriceViews reads its activities and
     * orderTally may send it to checkout.
     */
    private TotalModel total;
    /**
     * Display strings produced by ShoppingcartModel.getShowPrice, reset to "0" by cleanSelectPro;
     * orderTally parses totalPrice into a BigDecimal, so it must stay a numeric string.
     */
    private String totalPrice = "0";
    private String offSPrice = "0";
    private IShoppingCartView shoppingCartView;
    private IShoppingCartDataBiz shoppingCartDataBiz;
    private UserDBBiz userDBBiz;
    private IOrderManagerBiz orderManagerBiz;
    private ISearchBiz searchBiz;
    private ProBiz proBiz;

    /**
     * Each presenter builds its own data, user, order, search and product biz objects from the
     * given context.
     */
    public ShoppingCartPresenter1(Context context, IShoppingCartView shoppingCartView) {
        super(context);
        this.shoppingCartView = shoppingCartView;
        shoppingCartDataBiz = new ShoppingCartDataBiz(context);
        userDBBiz = new UserDBBiz(context);
        orderManagerBiz = new OrderManagerBiz(context);
        searchBiz = new SearchBiz(context);
        proBiz = new ProBiz(context);
    }

    /**
     * 删除选中的购物车商品
     */
    public void deleteShopCartInfo() {
        // Needs a loaded cart and at least one selected item; otherwise no request is sent.
        if (shoppingcartList == null || selectedProducts.size() == 0) {
            return;
        }
        shoppingCartDataBiz.deleteShopCartInfo(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                // After a delete the whole cart is reloaded as a non-refresh load, which shows the
                // loading view and resets the selection and prices.
                getIndexData(false);
            }

            // Fail and error are ignored, so the list on screen stays unchanged when a delete does
            // not go through.
            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, selectedProducts, shoppingcartList.getShopCartCode());
    }

    /**
     * Submits the selected goods for checkout pricing and passes the server result to the view,
     * hiding the loading prompt on every outcome.
     */
    public void orderTally() {

        shoppingCartView.showPromptLoading(mContext.getString(R.string.loading_order_tally));
        O2oHealthAppsReqOrderModel model = new O2oHealthAppsReqOrderModel();
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo != null) {
            model.setStoreCode(storeInfo.getStoreCode());
            model.setCityCode(storeInfo.getCityCode());
        }
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null) {
            model.setCustomerCode(user.getCustomerCode());
        }
        // Uses the last string from showPriceViews, so with nothing computed yet the request
        // carries a total of 0.
        BigDecimal totalPrice = new BigDecimal(this.totalPrice);
        model.setTotalPrice(totalPrice);
        model.setO2oHealthAppsGoodsModels(selectedProducts);


        model.setOffSPrice(offSPrice);
        // Order matters: a chosen order activity is set first, but if the cached total carries
        // coupons it replaces it, because the later setTotalModel call wins.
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
                O2oHealthAppsOrderInfoModel _response = response;
                // The response's total model is overwritten with the locally chosen activity; with
                // none chosen, its promotion list is emptied so no server-side order activity is
                // shown.
                if (salesModel != null) {
                    _response.setTotalModel(ShoppingcartModel.getTotalModel(salesModel));
                } else {
                    TotalModel totalModel = _response.getTotalModel();
                    if (totalModel != null) {
                        totalModel.setPromotionActivitys(new ArrayList<O2oHealthAppsSalesModel>());
                        _response.setTotalModel(totalModel);
                    }
                }
                String _totalPrice = response.getTotalPrice();
                String _offSPrice = response.getOffSPrice();

                // Only the exact string "0" counts as invalid; for example "0.00" fails
                // equals("0") and is treated as a valid total, while a null total goes to
                // doOrderTallyFail.
                boolean _totalPriceIsVaild = _totalPrice != null && !_totalPrice.equals("0") ? true : false;
                if (_totalPriceIsVaild) {
                    shoppingCartView.doOrderTallySuccess(_response, _totalPrice, _offSPrice);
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
     * 清空所有的购物车商品的信息
     */
    public void cleanShopCartInfo() {
        // Runs only for a logged-in customer; with no user the call does nothing.
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null) {
            shoppingCartDataBiz.cleanShopCartInfo(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    // On success only the disabled goods are cleared, both in the cached response
                    // and in the local list, and only the disabled adapter is refreshed; the other
                    // sections are left as they are.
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
                    ToastUtils.showToast(mContext, exception.getMessage());
                }
            }, user.getCustomerCode());
        }
    }

    /**
     * 添加购物车完成之后的操作
     */
    public void pushCartFinish() {

        shoppingCartView.hidePromptLoading();
    }

    /**
     * 购物车加入商品
     */
    public void pushCart(O2oHealthAppsGoodsModel model, double goodsNumber, final OnGetDataFromNetListener<ReturnMessageModel> listener) {
        if (model == null) {
            return;
        }
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        String customerCode = user == null ? null : user.getCustomerCode();
        shoppingCartView.showPromptLoading("请稍后");
        // With a caller listener the result handling is left to the caller; otherwise the default
        // listener reports success or error to the view and hides the prompt in each branch.
        if (listener != null) {
            shoppingCartDataBiz.pushCart(listener, model, 2, shoppingcartList.getShopCartCode(), goodsNumber, customerCode);
        } else {
            shoppingCartDataBiz.pushCart(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    shoppingCartView.showAddCartSuccess(response);
                    shoppingCartView.hidePromptLoading();
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    shoppingCartView.showAddCartError(mContext.getString(R.string.toast_cart_add_fail));
                    shoppingCartView.hidePromptLoading();
                }

                @Override
                public void error(HealthException exception) {
                    shoppingCartView.showAddCartError(exception.getMessage());
                    shoppingCartView.hidePromptLoading();
                }
            }, model, 2, shoppingcartList.getShopCartCode(), goodsNumber, customerCode);
        }

    }

    /**
     * 更改总价
     */
    public void changeTotalPrice(O2oHealthAppsGoodsModel model) {
        // A null model is ignored and prices are not recomputed.
        if (model != null) {

            // "1" adds the model once, and the contains check keeps it from being added twice; "0"
            // removes it; any other value only triggers the price refresh.
            if (model.getIsChecked().equals("1") && !selectedProducts.contains(model)) {
                selectedProducts.add(model);
            }
            if (model.getIsChecked().equals("0")) {
                selectedProducts.remove(model);
            }

            showPriceViews();
        }
    }

    /**
     * 查询首页推荐信息
     */
    public void queryRecommendInfo() {
        // Every outcome ends in showBIProViews: success and fail pass whatever list arrived, and
        // error passes null, which empties the recommendation list.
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
     * 请求首页购物车数据
     */
    public void getIndexData(final boolean isRefresh) {
        // Checks run in order: no store info reports a network failure, and then no user shows the
        // empty view, both before any loading view appears.
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo == null) {
            shoppingCartView.netFail();
            return;
        }
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null) {
            shoppingCartView.showEmpty();
            return;
        }
        // A pull-to-refresh has its own indicator, so the full-screen loading view is shown only
        // on a first or forced load.
        if (!isRefresh) {
            shoppingCartView.showLoading();
        }
        // Clears the selection and price strings before the request, so a failed load leaves zero
        // totals rather than stale ones.
        cleanSelectPro();
        shoppingCartDataBiz.getIndexData(new OnGetDataFromNetListener<ShopCartGoodsModel>() {
            @Override
            public void success(ShopCartGoodsModel response, boolean isCache) {
                shoppingcartList = response;
                // initSelected runs before the sections are filled; its price and check box work
                // arrives later through its own subscriber on the main thread.
                initSelected();
                if (isRefresh) {
                    shoppingCartView.showGetDataSuccess();
                } else {
                    shoppingCartView.hideLoading();
                }
                showComboViews();
                showTotalViews();
                showSingleViews();
                showSetViews();
                showDisabledViews();

                queryRecommendInfo();
            }

            @Override
            public void fail(ShopCartGoodsModel response, boolean isRefresh) {
                // This isRefresh is the callback's own parameter, which shadows the method
                // argument, so the branch follows the value that the biz reports.
                if (isRefresh) {
                    shoppingCartView.showGetDataFail();
                } else {
                    shoppingCartView.hideLoading();
                    shoppingCartView.showEmpty();
                }
            }

            @Override
            public void error(HealthException exception) {
                // One error code is routed to the network failure view regardless of refresh mode;
                // any other error on refresh goes through showGetDataSuccess, the same call a
                // successful refresh uses.
                if (exception.getCode().equals("00000001")) {
                    shoppingCartView.hideLoading();
                    shoppingCartView.netFail();
                } else {
                    if (isRefresh) {
                        shoppingCartView.showGetDataSuccess();
                    } else {
                        shoppingCartView.hideLoading();
                        shoppingCartView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            }
        }, isRefresh, storeInfo.getStoreCode(), user.getCustomerCode());
    }

    /**
     * 显示组合购物车
     */
    private void showComboViews() {
        // Fills the combo list from the response's promotion list; both branches clear first, so
        // an empty or missing list leaves the adapter showing no items.
        List<O2oHealthAppsGoodsModel> goodsModels = shoppingcartList.getPromotion();
        if (goodsModels == null || goodsModels.isEmpty()) {
            comboProducts.clear();
            shoppingCartView.notifyComboAdapter(comboProducts);
        } else {
            comboProducts.clear();
            comboProducts.addAll(goodsModels);
            // The promotion list goes to the combo adapter, whether it is empty or not.
            shoppingCartView.notifyComboAdapter(comboProducts);
        }
    }

    /**
     * 全部商品默认选中状态更改
     */
    private void initSelected() {
        // The list is cleared here and then handed to the biz with the cart; once it emits, the
        // totals and the master check box are recomputed from that list.
        selectedProducts.clear();
        shoppingCartDataBiz.initSelected(shoppingcartList, selectedProducts).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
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

    /**
     * Compares the selection with the number of single and combo goods: for example 3 single plus
     * 2 combo with 5 selected checks the box, 0 selected unchecks it, and 2 selected makes no
     * call, so the box keeps its current state.
     */
    public void initCheckBoxState() {
        List<O2oHealthAppsGoodsModel> single = shoppingcartList.getSingle();
        List<O2oHealthAppsGoodsModel> combo = shoppingcartList.getCombo();
        int proCount = 0;
        if (single != null) {
            proCount = single.size();
        }
        if (combo != null) {
            proCount += combo.size();
        }
        if (proCount == selectedProducts.size() && proCount != 0) {
            shoppingCartView.showCheckBoxState(true);
        } else if (selectedProducts.size() == 0) {
            shoppingCartView.showCheckBoxState(false);
        }
    }

    /**
     * 显示总单活动
     */
    private void showTotalViews() {
        // Caches the total for later price and checkout work, and always sends the activity list
        // to the view, empty when the total or its activities are null.
        total = shoppingcartList.getTotal();
        totalActivitys.clear();
        if (total != null && total.getPromotionActivitys() != null) {
            totalActivitys.addAll(total.getPromotionActivitys());
        }
        shoppingCartView.showShoppingcartTotal(totalActivitys);
    }

    /**
     * 设置精品推荐的显示
     */
    public void showBIProViews(List<O2oHealthAppsGoodsModel> response) {
        // Caps the list at nine: a response of 12 goods keeps items 0 to 8, and addAll copies them
        // out of the subList view into this presenter's own list.
        tuijianProducts.clear();
        if (response != null && response.size() != 0) {
            List<O2oHealthAppsGoodsModel> list = response;
            if (response.size() > 9) {
                list = response.subList(0, 9);
            }
            tuijianProducts.addAll(list);
        }
        shoppingCartView.notifyTuijianAdapter(tuijianProducts);
    }

    /**
     * 已选商品的数量
     */
    public int getSelectedCount() {
        // Counts the local selection, which may differ from the server until the async selection
        // work has finished.
        return selectedProducts.size();
    }

    /**
     * 通过 Context 获取 ActivityLifecycleProvider
     */
    @Override
    protected ActivityLifecycleProvider getActivityLifecycleProvider() {
        // Returns the context only when it implements ActivityLifecycleProvider, and null
        // otherwise; the Rx chains in this class call bindUntilEvent on the result, so they need
        // such a context.
        ActivityLifecycleProvider provider = null;
        if (mContext != null && mContext instanceof ActivityLifecycleProvider) {
            provider = (ActivityLifecycleProvider) mContext;
        }
        return provider;
    }

    /**
     * 更新购物车中商品的选中状态
     */
    public void updateShopCartSelectStatus(String isChecked) {
        // Sends the new check state for the whole cart; all callbacks are empty, so the local UI
        // does not wait for or react to the result.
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
     * 中间不同的不同部分的全选
     */
    public void selectAll(boolean isChecked) {
        // The server update is sent first and not awaited; the local selection change below runs
        // in parallel with it.
        updateShopCartSelectStatus(isChecked ? "1" : "0");
        shoppingCartDataBiz.selectAllProducts(isChecked, singleProducts, setProducts, selectedProducts)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<List<O2oHealthAppsGoodsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> response) {
                        // Each adapter is refreshed only when its list has items; empty sections
                        // are not notified.
                        if (singleProducts != null && singleProducts.size() > 0) {
                            shoppingCartView.notifyProAdapter(singleProducts);
                        }
                        if (categoryProducts != null && categoryProducts.size() > 0) {
                            shoppingCartView.notifyCategoryAdapter(categoryProducts);
                        }
                        if (setProducts != null && setProducts.size() > 0) {
                            shoppingCartView.notifyTodaySetAdapter(setProducts);
                        }
                        showPriceViews();// 选择全部或者全部不选，更换总额显示
                    }
                });
    }

    /**
     * 单品和组合的点击选中状态处理，价格不变化
     */
    public void doSelect(boolean isSelected) {
        // The emitted Boolean sets the master check box directly; no price refresh happens on this
        // path.
        shoppingCartDataBiz.doSelect(isSelected, shoppingcartList, selectedProducts).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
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
     * 清空已选商品和总价格
     */
    private void cleanSelectPro() {
        // Reset first so the following showPriceViews computes from an empty selection.
        selectedProducts.clear();
        this.totalPrice = "0";
        this.offSPrice = "0";
        this.showPriceViews();
    }

    /**
     * 总价显示
     */
    public void showPriceViews() {
        // The biz computes a price for the selected goods off the main thread; the whole-order
        // activity is then applied here on the main thread, where the view is updated.
        shoppingCartDataBiz.computeProductPromotion(selectedProducts).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<Double>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Double>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(Double price) {
                        double currentPrice = price;
                        double offDPrice = 0;
                        // Cleared before each pass so an activity from an earlier selection is
                        // never kept once the price no longer meets it.
                        salesModel = null;
                        if (total != null && total.getPromotionActivitys() != null && total.getPromotionActivitys().size() > 0) {
                            for (O2oHealthAppsSalesModel totalSalesModel : total.getPromotionActivitys()) {
                                double promotionLimit = totalSalesModel.getPromotionLimit().doubleValue();
                                double promotionPrice = totalSalesModel.getPromotionPrice().doubleValue();
                                // Keeps the activity with the largest discount whose limit the
                                // price meets, and the earlier one wins a tie; for example, price
                                // 120 with activities (100 off 10), (50 off 5), (200 off 30): the
                                // first gives 110, the second is skipped because 110 is not above
                                // 115, and the third is skipped because 120 is below 200, so the
                                // result is 110 with 10 off.
                                if (!(price >= promotionLimit && currentPrice > (price - promotionPrice))) {
                                    continue;
                                }
                                currentPrice = price - promotionPrice;
                                offDPrice = promotionPrice;
                                salesModel = totalSalesModel;
                            }
                            totalPrice = ShoppingcartModel.getShowPrice(currentPrice);
                            offSPrice = ShoppingcartModel.getShowPrice(offDPrice);
                            shoppingCartView.showPriceViews(totalPrice, offSPrice);
                            shoppingCartView.showSelectedCount(selectedProducts.size());
                        } else {
                            // Without activities, offSPrice keeps whatever value it had before and
                            // the view is given null for the discount.
                            salesModel = null;
                            totalPrice = ShoppingcartModel.getShowPrice(price);
                            shoppingCartView.showPriceViews(totalPrice, null);
                            shoppingCartView.showSelectedCount(selectedProducts.size());
                        }
                    }
                });
    }

    /**
     * 设置失效购物车的显示
     */
    private void showDisabledViews() {
        // A null or empty disabled list clears the section; prepareShowDisabledViews is called
        // only when there is something to show.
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
     * 设置单品购物车的显示
     */
    private void showSingleViews() {
        // A null and an empty single list are handled the same way: the local list is cleared and
        // the adapter is notified with it.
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
     * 设置组合购物车的显示
     */
    private void showSetViews() {
        // Fills the set list from the response's combo list, not its promotion list, which goes to
        // the combo section.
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
     * 查询当前定位城市是否加单，判断结算单是否显示
     */
    public void queryCityAdditionalStatus() {
        // With no location, and on fail or error, the merge order entry is hidden; only a
        // successful response can show it.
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

    /*
     * 控制器销毁
     */
    @Override
    public void doDestroy() {
        // Only the base class cleanup runs; the Rx subscriptions end through their DESTROY
        // binding.
        super.doDestroy();
    }
}
