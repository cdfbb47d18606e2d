/*
 * Drives the payment steps of an order. orderPay, queryOrderPayStatus and takeMedicineMethod pass
 * request models to the order service; doAliPay runs the Alipay SDK's PayTask; doWeixinPay turns a
 * JSON payload into a WeChat PayReq and sends it. The service-backed calls and doAliPay share one
 * pattern: work on a new thread, result on the main thread, binding to the activity's DESTROY
 * event, then success, fail or doError on the listener. getPayMethods and doWeixinPay instead run
 * on the caller's thread.
 */
package yf.o2o.customer.shoppingcart.biz;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayRequestModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;
import com.jalnedex.o2o.health.api.service.app.AppOrderManagerService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.bean.PayMethod;
import yf.o2o.customer.bean.WexinPayEntity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

public class PayDataBiz extends DataBiz {
    private AppOrderManagerService appOrderManagerService;
    /**
     * One Gson instance, used only by doWeixinPay to parse payInfo.
     */
    private Gson gson;

    public PayDataBiz(Context context) {
        super(context);
        // The returned instance is not kept; the call is made before the static service getter.
        HealthFactory.getInstance();
        appOrderManagerService = HealthFactory.getAppOrderManagerService();
        gson = new Gson();
    }

    /**
     * 支付
     */
    public void orderPay(final OnGetDataFromNetListener<O2oHealthAppsOrderPayResponseModel> listener, final O2oHealthAppsOrderPayRequestModel model) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsOrderPayResponseModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsOrderPayResponseModel> subscriber) {

                try {
                    O2oHealthAppsOrderPayResponseModel response = appOrderManagerService.orderPay(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsOrderPayResponseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsOrderPayResponseModel response) {
                        // Success requires the status string to equal "SUCCESS" exactly, including
                        // case; a non-null response with any other status goes to fail(null,
                        // false), and its data is not passed on.
                        if (response != null && response.getResultStatus().equals("SUCCESS")) {
                            //返回数据给UI
                            listener.success(response, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }
                });
    }


    /**
     * 支付宝支付
     */
    public void doAliPay(final OnGetDataFromNetListener<String> listener, final String payInfo, final Activity activity) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // PayTask needs the calling Activity, and pay() returns its result string only
                // when the Alipay flow ends, so it runs on the new thread from subscribeOn rather
                // than the main thread.
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfo, true);
                // getPayStatus maps the raw result string to an int code; only codes 1 and 3 are
                // acted on below.
                int payStatus = ShoppingcartModel.getPayStatus(result);
                //其他状态不发送结果
                if (payStatus == 1) {
                    // Code 1 forwards the raw result string, which onNext passes to success
                    // unchanged.
                    subscriber.onNext(result);
                } else if (payStatus == 3) {
                    // Code 3 emits null, which onNext turns into fail(null, false).
                    subscriber.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(String response) {
                        if (response != null) {
                            //返回数据给UI
                            listener.success(response, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }
                });
    }


    /**
     * 微信支付
     */
    public void doWeixinPay(final String payInfo) {
        // Runs on the caller's thread, takes no listener and returns nothing; any exception inside
        // the try is caught and ends the method quietly. The app is registered under the payload's
        // appid before sendReq, because the WeChat SDK expects registration before a request is
        // sent.
        try {
            // payInfo must be JSON in WexinPayEntity's shape; its single appid is used to create
            // the API, fill the request and register the app.
            WexinPayEntity payEntity = gson.fromJson(payInfo, WexinPayEntity.class);
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, payEntity.getAppid());
            PayReq req = new PayReq();
            //请求
            req.appId = payEntity.getAppid();
            req.partnerId = payEntity.getPartnerid();
            req.prepayId = payEntity.getPrepayid();
            req.packageValue = payEntity.getPackageX();
            req.nonceStr = payEntity.getNoncestr();
            req.timeStamp = payEntity.getTimestamp();
            req.sign = payEntity.getSign();
            //注册
            api.registerApp(payEntity.getAppid());
            //发送请求
            api.sendReq(req);
        } catch (Exception e) {

        }
    }


    /**
     * Asks the service about a batch of order codes and reduces the answer to a single Boolean.
     */
    public void queryOrderPayStatus(final OnGetDataFromNetListener<Boolean> listener, final List<String> orderCodes) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Builds a fresh request that holds only the order codes; every other field of
                    // the model is left at its default.
                    O2oHealthAppsOrderPayRequestModel model = new O2oHealthAppsOrderPayRequestModel();
                    model.setOrderCodes(orderCodes);
                    Boolean isSuccess = appOrderManagerService.queryOrderPayStatus(model);
                    subscriber.onNext(isSuccess);
                } catch (Exception e) {
                    // This catch passes the exception to onError, which reports it to the listener.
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

                    // Only TRUE reaches success; FALSE and null both call fail(null, false).
                    @Override
                    public void onNext(Boolean response) {
                        //返回数据给UI
                        if (response != null && response) {
                            //返回数据给UI
                            listener.success(response, false);
                        } else
                            listener.fail(null, false);
                    }
                });
    }

    /**
     * 获取支付方式
     */
    public void getPayMethods(final OnGetDataFromNetListener<List<PayMethod>> listener, boolean isRefresh) {
        // Synchronous, with no Rx stream, thread switch or lifecycle binding, so the listener is
        // called before this method returns.
        List<PayMethod> response = new ApiData().getPayMethods();
        if (response != null) {
            //返回数据给UI
            listener.success(response, isRefresh);
        } else {
            // Here response is null, so fail receives null; isRefresh is passed on only in the
            // success branch.
            listener.fail(response, false);
        }
    }

    /**
     * Sends the pay request model to the service and expects a list of goods attribute models
     * back.
     */
    public void takeMedicineMethod(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsAttributeModel>> listener, final O2oHealthAppsOrderPayRequestModel model) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsAttributeModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsAttributeModel>> subscriber) {

                try {
                    List<O2oHealthAppsGoodsAttributeModel> response = appOrderManagerService.takeMedicineMethod(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsAttributeModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //处理错误信息
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsAttributeModel> response) {
                        // An empty list is treated like null and reported as fail(null, false), so
                        // success always receives at least one element.
                        if (response != null && response.size() > 0)
                            //返回数据给UI
                            listener.success(response, false);
                        else
                            listener.fail(null, false);
                    }
                });
    }


}
