/*
 * Sends shopping-cart requests to the health service and keeps the cart screen's local selection
 * and price state. Each network method wraps one blocking call of the shared
 * AppShoppingCartService in an Observable. That Observable runs on a new thread, delivers on the
 * Android main thread and stops when the bound activity is destroyed. It ends in the caller's
 * listener through success, fail or the inherited doError. The selection and price methods instead
 * return Observables without schedulers, so they run on the subscribing thread and change the
 * caller's selectedProducts list in place.
 */
package yf.o2o.customer.shoppingcart.biz;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.App;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.TelephonyUtil;

/**
 * description : 购物车相关网络请求处理
 */
public class ShoppingCartDataBiz extends DataBiz implements IShoppingCartDataBiz {

    /********************  购物车主页相关数据请求 ****************************/

    private AppShoppingCartService appShoppingCartService;

    /**
     * Gets the service once from HealthFactory and keeps it for every request this instance makes.
     */
    public ShoppingCartDataBiz(Context context) {
        super(context);
        // The return value of getInstance is not kept; the call runs before the static service
        // getter below.
        HealthFactory.getInstance();
        appShoppingCartService = HealthFactory.getAppShoppingCartService();
    }

    /**
     * Loads the cart for one store and customer. A null response, or a cart with no content, goes
     * to fail(null, false) by the tests in onNext below.
     */
    @Override
    public void getIndexData(final OnGetDataFromNetListener<ShopCartGoodsModel> listener,
                             final boolean isRefresh, final String storeCode, final String customerCode) {
        // Each call builds a fresh Observable. subscribeOn starts a new thread per request,
        // observeOn moves the listener callbacks to the main thread, and bindUntilEvent(DESTROY)
        // unsubscribes once the activity behind the inherited lifecycle provider is destroyed. The
        // other network methods repeat this chain.
        Observable.create(new Observable.OnSubscribe<ShopCartGoodsModel>() {
            @Override
            public void call(Subscriber<? super ShopCartGoodsModel> subscriber) {
                O2oHealthAppsReqBaseModel model = new O2oHealthAppsReqBaseModel();
                model.setStoreCode(storeCode);
                model.setCustomerCode(customerCode);
                // The city code is added only when AppUtil returns store info; otherwise the
                // request carries just the store and customer codes.
                O2oHealthAppsUserLocateModel ret = AppUtil.getStoreInfo();
                if (ret != null) {
                    model.setCityCode(ret.getCityCode());
                }
                try {
                    // This blocking call runs on the thread chosen by subscribeOn, not on the main
                    // thread.
                    ShopCartGoodsModel response = appShoppingCartService.queryShopCartInfo(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, network failures included, goes to onError and from there to
                    // doError on the main thread.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<ShopCartGoodsModel>
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ShopCartGoodsModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to the inherited doError, which receives
                        // this listener.
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ShopCartGoodsModel o) {
                        // A null response counts as failure with no payload.
                        if (o == null) {
                            listener.fail(null, false);
                        } else {
                            // All four groups null means the server sent no cart content at all.
                            if (o.getCombo() == null && o.getSingle() == null
                                    && o.getDisable() == null && o.getPromotion() == null) {
                                listener.fail(null, false);
                            } else if (o.getCombo() != null && o.getCombo().size() == 0
                                    && o.getSingle() != null && o.getSingle().size() == 0
                                    && o.getDisable() != null && o.getDisable().size() == 0
                                    && o.getPromotion() != null && o.getPromotion().isEmpty()) {
                                // Four groups that are present but empty are also a failure. Mixed
                                // cases match neither test and reach success with an empty cart,
                                // for example combo null while single, disable and promotion are
                                // empty lists.
                                listener.fail(null, false);
                            } else {
                                // Reached when at least one group holds items, or in the mixed
                                // null-and-empty case above.
                                listener.success(o, false);
                            }
                        }
                    }
                });
    }

    /***************************************** 购物车添加 ****************************************/

    @Override
    public void pushCart(final OnGetDataFromNetListener<ReturnMessageModel> listener,
                         final O2oHealthAppsGoodsModel model, final int addType,
                         final String shopCartCode, final double goodsNumber, final String customerCode) {
        // Adds goods to the cart. addType, shopCartCode and goodsNumber pass straight into the
        // request, and the source channel comes from TelephonyUtil.getLoginDevType().
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    O2oHealthAppsReqAddGoodsModel reqModel = new O2oHealthAppsReqAddGoodsModel();
                    O2oHealthAppsUserLocateModel ret = AppUtil.getStoreInfo();
                    if (ret != null) {
                        // Writes the current store and city into the caller's goods model itself,
                        // so the object passed in still carries them after the call. Without store
                        // info the model keeps whatever codes it had.
                        model.setStoreCode(ret.getStoreCode());
                        model.setCityCode(ret.getCityCode());
                    }
                    reqModel.setReqAddGoodsModel(model);
                    reqModel.setType(addType);
                    reqModel.setShopCartCode(shopCartCode);
                    reqModel.setGoodsNumber(goodsNumber);
                    reqModel.setSourceChannel(TelephonyUtil.getLoginDevType());
                    reqModel.setCustomerCode(customerCode);
                    // Blocking call; it runs on the thread started by subscribeOn.
                    ReturnMessageModel response = appShoppingCartService.addGoodsToShopCart(reqModel);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<ReturnMessageModel>
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel o) {
                        if (o != null) {
                            // Only a non-null response raises the app-wide refresh flag. The flag
                            // is set before the listener runs, so code started from success
                            // already sees it true.
                            App.app.isRefreshShoppingcart = true;
                            listener.success(o, false);
                        } else {
                            // o is always null in this branch, so fail receives null.
                            listener.fail(o, false);
                        }
                    }
                });
    }

    /**
     * Empties the whole cart for one customer code. Any non-null response goes to success whatever
     * its content, and a null one goes to fail.
     */
    @Override
    public void cleanShopCartInfo(final OnGetDataFromNetListener<ReturnMessageModel> listener,
                                  final String customerCode) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appShoppingCartService.cleanShopCartInfo(customerCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<ReturnMessageModel>
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel o) {
                        if (o != null) {
                            listener.success(o, false);
                        } else {
                            listener.fail(o, false);
                        }
                    }
                });
    }

    /**
     * Removes the given goods from the cart named by shopCartCode, sending the list exactly as
     * passed. A response is routed the same way as in cleanShopCartInfo.
     */
    @Override
    public void deleteShopCartInfo(final OnGetDataFromNetListener<ReturnMessageModel> listener,
                                   final List<O2oHealthAppsGoodsModel> models, final String shopCartCode) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appShoppingCartService.deleteShopCartInfo(shopCartCode, models);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<ReturnMessageModel>
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel o) {
                        if (o != null) {
                            listener.success(o, false);
                        } else {
                            listener.fail(o, false);
                        }
                    }
                });
    }

    /**
     * Sets the checked state of one cart entry. isChecked travels as a string, and the local
     * methods here use "1" and "0" for it. The device type from TelephonyUtil is sent with it.
     */
    @Override
    public void updateShopCartSelectStatus(final OnGetDataFromNetListener<ReturnMessageModel>
                                                   listener, final String shoppingcartCode, final String isChecked) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appShoppingCartService
                            .updateShopCartSelectStatus(shoppingcartCode,
                                    isChecked, TelephonyUtil.getLoginDevType());
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<ReturnMessageModel>
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel o) {
                        if (o != null) {
                            listener.success(o, false);
                        } else {
                            listener.fail(o, false);
                        }
                    }
                });
    }

    /**
     * Adds to selectedProducts every single, combo and promotion item whose isChecked is "1" and
     * that the list does not already hold, then emits true once. The disable group is not scanned.
     * Duplicates are found with List.contains, which depends on the model's equals.
     */
    @Override
    public Observable<Boolean> initSelected(final ShopCartGoodsModel shoppingcartList,
                                            final List<O2oHealthAppsGoodsModel> selectedProducts) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                List<O2oHealthAppsGoodsModel> single = shoppingcartList.getSingle();
                List<O2oHealthAppsGoodsModel> combo = shoppingcartList.getCombo();
                List<O2oHealthAppsGoodsModel> promotion = shoppingcartList.getPromotion();
                // A group that is null or empty is skipped; the same holds for combo and promotion
                // below.
                if (single != null && single.size() != 0) {
                    for (O2oHealthAppsGoodsModel model : single) {
                        // Only the exact string "1" counts as checked; "0" or any other value is
                        // left out.
                        if (model.getIsChecked().equals("1") && !selectedProducts.contains(model)) {
                            selectedProducts.add(model);
                        }
                    }
                }
                if (combo != null && combo.size() != 0) {
                    for (O2oHealthAppsGoodsModel model : combo) {
                        if (model.getIsChecked().equals("1") && !selectedProducts.contains(model)) {
                            selectedProducts.add(model);
                        }
                    }
                }
                if (promotion != null && promotion.size() != 0) {
                    for (O2oHealthAppsGoodsModel model : promotion) {
                        if (model.getIsChecked().equals("1") && !selectedProducts.contains(model)) {
                            selectedProducts.add(model);
                        }
                    }
                }
                subscriber.onNext(true);
            }
        });
    }

    /**
     * Checks or unchecks every single and combo item in one pass by rewriting each item's
     * isChecked flag; promotion items are not touched. selectedProducts is rebuilt from scratch,
     * holding all single and combo items when checking and nothing when unchecking.
     */
    @Override
    public Observable<List<O2oHealthAppsGoodsModel>> selectAllProducts(final boolean isChecked,
                                                                       final List<O2oHealthAppsGoodsModel> single,
                                                                       final List<O2oHealthAppsGoodsModel> combo,
                                                                       final List<O2oHealthAppsGoodsModel> selectedProducts) {
        return Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                try {
                    // Clearing first means that repeated select-all calls never duplicate entries.
                    selectedProducts.clear();
                    String isCheckedStr;
                    if (isChecked) {
                        isCheckedStr = "1";
                    } else {
                        isCheckedStr = "0";
                    }
                    // When unchecking, subscribers get null first and then, after the flags are
                    // reset to "0", the empty list, so two onNext values arrive. When checking,
                    // only the filled list arrives.
                    if (!isChecked) {
                        subscriber.onNext(null);
                    }
                    // single and combo must be non-null. A null list throws here and goes to
                    // onError with selectedProducts already cleared. Example: checking 2 single
                    // and 1 combo item gives a list of 3, each flagged "1".
                    for (int i = 0; i < single.size(); i++) {
                        if (isChecked) {
                            selectedProducts.add(single.get(i));
                        }
                        single.get(i).setIsChecked(isCheckedStr);
                    }
                    for (int i = 0; i < combo.size(); i++) {
                        if (isChecked) {
                            selectedProducts.add(combo.get(i));
                        }
                        combo.get(i).setIsChecked(isCheckedStr);
                    }
                    subscriber.onNext(selectedProducts);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Tells whether the select-all control should be on. Unselecting always emits false. Selecting
     * compares only list sizes, not which items are in the list.
     */
    @Override
    public Observable<Boolean> doSelect(final boolean isSelected,
                                        final ShopCartGoodsModel shoppingcartList,
                                        final List<O2oHealthAppsGoodsModel> selectedProducts) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    int selectedSize = selectedProducts.size();
                    // A null group counts as zero. Example: 3 single and 2 combo items with 5
                    // selected emits true, but with 4 selected nothing is emitted and the
                    // subscriber receives no value.
                    int proSize = shoppingcartList.getSingle() == null ? 0
                            : shoppingcartList.getSingle().size();
                    int setSize = shoppingcartList.getCombo() == null ? 0
                            : shoppingcartList.getCombo().size();
                    if (isSelected) {
                        // only emits when every single and combo product is selected
                        if (selectedSize == proSize + setSize) {
                            subscriber.onNext(true);
                        }
                    } else {
                        subscriber.onNext(false);
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Totals the price of the selected items in double arithmetic. Each item is normally charged
     * ProductModel.getBigPrice times its quantity. The promotion price applies to the whole
     * quantity only when the first promotion activity has both a limit and a promotion price and
     * the quantity reaches the limit. Later activities in the list are never read.
     */
    @Override
    public Observable<Double> computeProductPromotion(final List<O2oHealthAppsGoodsModel> selectedProducts) {
        return Observable.create(new Observable.OnSubscribe<Double>() {
            @Override
            public void call(Subscriber<? super Double> subscriber) {
                double price = 0D;
                for (O2oHealthAppsGoodsModel model : selectedProducts) {
                    String goodsNumberStr = model.getGoodsNumber();
                    if (goodsNumberStr != null) {
                        // The quantity string is parsed as a double and truncated toward zero. For
                        // example "2.7" becomes 2, and "0.5" becomes 0, which adds nothing to the
                        // total.
                        int goodsNumber = (int) Double.parseDouble(goodsNumberStr);
                        if (model.getPromotionActivitys() == null) {
                            double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                            price += bigPrice * goodsNumber;
                        } else {
                            if (model.getPromotionActivitys().size() == 0) {
                                double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                                price += bigPrice * goodsNumber;
                            } else {
                                // Each fallback below (a null activity, a null limit or a null
                                // promotion price) charges the big price times the quantity, like
                                // an item with no activities.
                                O2oHealthAppsSalesModel o2oHealthAppsSalesModel
                                        = model.getPromotionActivitys().get(0);
                                if (o2oHealthAppsSalesModel == null) {
                                    double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                                    price += bigPrice * goodsNumber;
                                } else {
                                    if (o2oHealthAppsSalesModel.getPromotionLimit() == null) {
                                        double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                                        price += bigPrice * goodsNumber;
                                    } else if (o2oHealthAppsSalesModel.getPromotionPrice() == null) {
                                        double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                                        price += bigPrice * goodsNumber;
                                    } else {
                                        int limit = o2oHealthAppsSalesModel.getPromotionLimit().intValue();
                                        double price1 = o2oHealthAppsSalesModel.getPromotionPrice().doubleValue();
                                        // Take limit 3, promotion price 8.0 and big price 10.0.
                                        // Quantity 3 gives 3 × 8.0 = 24.0, but quantity 2 gives 2
                                        // × 10.0 = 20.0, because below the limit no unit gets the
                                        // promotion price.
                                        if (goodsNumber >= limit) {
                                            price += goodsNumber * price1;
                                        } else {
                                            double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                                            price += bigPrice * goodsNumber;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no quantity string the item is counted once at its big price.
                        double bigPrice = ProductModel.getBigPrice(model).doubleValue();
                        price += bigPrice;
                    }
                }
                // One value is emitted per subscription; an empty selection gives 0.0.
                subscriber.onNext(price);
            }
        });
    }

    /**
     * Asks the service for the cart's item count using the caller's request model as given, unlike
     * getIndexData, which builds its own request.
     */
    @Override
    public void queryShopCartCount(final OnGetDataFromNetListener<Integer> listener,
                                   final O2oHealthAppsReqBaseModel model) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    // Blocking call on the new thread; a thrown exception reaches doError in the
                    // same way as the other requests.
                    Integer response = appShoppingCartService.queryShopCartCount(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<Integer>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Integer o) {
                        // A null count goes to fail(null, false). Any Integer, zero included, is
                        // passed to success.
                        if (o != null) {
                            listener.success(o, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }
                });
    }
}
