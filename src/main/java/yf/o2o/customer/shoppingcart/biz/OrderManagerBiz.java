/*
 * Wraps each order call of an AppOrderManagerService in a one-shot RxJava stream. The blocking
 * service call runs on a fresh thread, its result is delivered on the Android main thread, and the
 * stream is dropped when the bound activity is destroyed. Every result path ends at the listener:
 * a thrown exception goes through onError to doError, a missing or unusable response to fail(null,
 * false), and a usable one to success(response, false). Only submitOrder changes shared state, by
 * raising the app-wide isRefreshShoppingcart flag.
 */
package yf.o2o.customer.shoppingcart.biz;

import android.content.Context;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppOrderManagerService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import yf.o2o.customer.App;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.db.biz.UserDBBiz;

/**
 * Inherits mContext, getActivityLifecycleProvider() and doError from DataBiz; every method here
 * depends on them for the lifecycle binding and error reporting.
 */
public class OrderManagerBiz extends DataBiz implements IOrderManagerBiz {
    private static final String TAG = "OrderManagerBiz";
    /**
     * Looked up once in the constructor and shared by all methods; each request runs on its own
     * new thread, so several calls can reach this service at the same time.
     */
    private AppOrderManagerService appOrderManagerService;


    public OrderManagerBiz(Context context) {
        super(context);
        // The returned instance is not kept; the call is made before the static getter on the next
        // line.
        HealthFactory.getInstance();
        appOrderManagerService = HealthFactory.getAppOrderManagerService();
    }

    @Override
    public void submitOrder(final OnGetDataFromNetListener<List<String>> listener, final O2oHealthAppsOrderApplyModel model) {
        // The service call blocks, so it sits inside create() and subscribeOn moves it to a new
        // thread; submitOrder returns at once, and the answer arrives later on the main thread.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {

                // Any exception from the service is turned into onError, so the listener hears of
                // it through doError rather than through success or fail.
                try {
                    List<String> response = appOrderManagerService.submitOrder(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<String>>() {
                    // Left empty because the stream emits one value or one error, and this
                    // subscriber acts only in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<String> response) {
                        // Any non-null list counts as success, even an empty one; the refresh flag
                        // is set before success runs, so code reacting to success already sees it
                        // raised.
                        if (response != null) {
                            App.app.isRefreshShoppingcart = true;
                            listener.success(response, false);
                        } else {
                            // A null list becomes fail with no data, which is kept separate from
                            // exceptions; those reach doError instead.
                            listener.fail(null, false);
                        }
                    }
                });
    }


    /**
     * Fetches one page of a customer's orders filtered by orderStatus; start and limit are passed
     * to the service unchanged, so their meaning follows the service's paging rules.
     */
    @Override
    public void queryOrderListForPage(final OnGetDataFromNetListener<O2oHealthAppsOrderQueryInfoModel> listener, final String customerCode, final String orderStatus, final int start, final int limit) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsOrderQueryInfoModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsOrderQueryInfoModel> subscriber) {

                try {
                    O2oHealthAppsOrderQueryInfoModel response = appOrderManagerService.queryOrderListForPage(customerCode, orderStatus, start, limit);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnUnsubscribe is placed before the lifecycle compose, so this log
                        // fires when the DESTROY binding ends the stream and unsubscribes
                        // upstream.
                        Log.i(TAG, "queryOrderListForPage, Unsubscribing subscription from onDestroy()");
                    }
                }).compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsOrderQueryInfoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    // An empty page is reported like a null response: a status with no orders
                    // gives fail(null, false), not success with an empty list, and the listener
                    // receives the same call in both cases.
                    @Override
                    public void onNext(O2oHealthAppsOrderQueryInfoModel response) {
                        //返回数据给UI
                        if (response != null && response.getOrderAndGoodsInfo() != null && response.getOrderAndGoodsInfo().size() > 0)
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Same thread and lifecycle handling as the other calls; the order is picked only by
     * orderCode.
     */
    @Override
    public void queryOrderDetail(final OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel> listener, final String orderCode) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsOrderAndGoodsInfoModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsOrderAndGoodsInfoModel> subscriber) {
                try {
                    O2oHealthAppsOrderAndGoodsInfoModel response = appOrderManagerService.queryOrderDetail(orderCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsOrderAndGoodsInfoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsOrderAndGoodsInfoModel response) {
                        // Any non-null detail is passed on without checking what it contains.
                        if (response != null)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Deletion counts as successful only when the service returns true; an exception and a false
     * return reach the listener by different paths.
     */
    @Override
    public void deleteOrder(final OnGetDataFromNetListener<Boolean> listener, final String orderCode) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                try {
                    // The primitive boolean is boxed for onNext, so the listener only ever sees
                    // TRUE here, or a fail call.
                    boolean response = appOrderManagerService.deleteOrder(orderCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Boolean response) {
                        // FALSE means the service answered without error but did not delete; it is
                        // reported as fail(null, false).
                        if (response != null && response)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Cancels by orderCode alone; the caller supplies no reason or operator data.
     */
    @Override
    public void cancelOrder(final OnGetDataFromNetListener<Boolean> listener, final String orderCode) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Empty strings are sent for the cancel reason and for both operator fields.
                String cancelReason = "";
                String operatorName = "";
                String operatorCode = "";
                try {
                    Boolean response = appOrderManagerService.cancelOrder(orderCode, cancelReason, operatorName, operatorCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Boolean response) {
                        // Checking for null before reading the value avoids an unboxing
                        // NullPointerException if the service returns null; null and FALSE both
                        // end in fail(null, false).
                        if (response != null && response)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Sends the feedback model as given and forwards the service's ReturnMessageModel.
     */
    @Override
    public void addOrderFeedBack(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsOrderGoodsFeedBackModel model) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appOrderManagerService.addOrderFeedBack(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        // Any non-null ReturnMessageModel is forwarded as is; reading whatever
                        // status it carries is left to the listener.
                        if (response != null)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Success needs a complete feedback record, not just a response object.
     */
    @Override
    public void queryOrderFeedBack(final OnGetDataFromNetListener<O2oHealthAppsOrderGoodsFeedBackModel> listener, final String orderCode) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsOrderGoodsFeedBackModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsOrderGoodsFeedBackModel> subscriber) {
                try {
                    O2oHealthAppsOrderGoodsFeedBackModel response = appOrderManagerService.queryOrderFeedBack(orderCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsOrderGoodsFeedBackModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsOrderGoodsFeedBackModel response) {
                        // All three parts must be present. For example, an order-level feedback
                        // model with a null or empty goods feedback list gives fail(null, false).
                        if (response != null && response.getOrderFeedBackModel() != null && response.getListGoodsFeedBack() != null && response.getListGoodsFeedBack().size() != 0)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Takes no customer code from the caller; it is read from the locally stored user on the
     * worker thread.
     */
    @Override
    public void queryOrderStatByCustomer(final OnGetDataFromNetListener<O2oHealthOrderStatByCustomerModel> listener) {
        Observable.create(new Observable.OnSubscribe<O2oHealthOrderStatByCustomerModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthOrderStatByCustomerModel> subscriber) {
                try {
                    // The database read sits inside the try, so a read error also travels through
                    // onError to doError.
                    O2oHealthVipCustomerModel user = new UserDBBiz(mContext).getUser();
                    // With no stored user, customerCode stays null and is still passed to the
                    // service.
                    String customerCode = null;
                    if (user != null) {
                        customerCode = user.getCustomerCode();
                    }
                    O2oHealthOrderStatByCustomerModel response = appOrderManagerService.queryOrderStatByCustomer(customerCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthOrderStatByCustomerModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthOrderStatByCustomerModel response) {
                        if (response != null)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * Sends the request model and hands any non-null order info to success, using the same
     * threading and DESTROY binding as the other calls.
     */
    @Override
    public void orderTally(final OnGetDataFromNetListener<O2oHealthAppsOrderInfoModel> listener, final O2oHealthAppsReqOrderModel model) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsOrderInfoModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsOrderInfoModel> subscriber) {

                try {
                    O2oHealthAppsOrderInfoModel response = appOrderManagerService.orderTally(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsOrderInfoModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsOrderInfoModel response) {
                        // The order info is not checked beyond being non-null.
                        if (response != null)
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }


}
