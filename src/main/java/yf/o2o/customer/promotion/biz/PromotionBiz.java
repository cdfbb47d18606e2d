/*
 * Runs coupon requests against the promotion page service off the main thread and reports them to
 * a listener. Each method builds an Observable whose producer reads the logged-in user from the
 * local database for the customer code. It then makes one blocking service call and emits its
 * result once. Results are observed on the Android main thread and bound to the activity lifecycle
 * until DESTROY. A thrown exception goes to the inherited doError, and a null or unwanted result
 * goes to listener.fail. The three methods differ only in the call they make and in what they
 * count as success.
 */
package yf.o2o.customer.promotion.biz;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsPramaModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppPromotionPageService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.db.biz.UserDBBiz;

public class PromotionBiz extends DataBiz implements IPromotionBiz {

    private final AppPromotionPageService appPromotionPageService;

    public PromotionBiz(Context context) {
        super(context);
        // The service instance is fetched once per PromotionBiz and shared by all three requests.
        appPromotionPageService = HealthFactory.getAppPromotionPageService();
    }

    @Override
    public void findCouponsByInfo(final OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>> listener, final String promotionCode) {
        // The block inside create runs only when subscribe is called below, on the thread chosen
        // by subscribeOn.
        Observable
                .create(new Observable.OnSubscribe<List<O2oHealthAppsCouponsModel>>() {
                    @Override
                    public void call(Subscriber<? super List<O2oHealthAppsCouponsModel>> subscriber) {
                        try {
                            O2oHealthAppsCouponsPramaModel model = new O2oHealthAppsCouponsPramaModel();
                            UserDBBiz userDBBiz = new UserDBBiz(mContext);
                            O2oHealthVipCustomerModel user = userDBBiz.getUser();
                            // With no stored user, no customer code is set, and the request is
                            // still sent with only the promotion code.
                            if (user != null)
                                model.setCustomerCode(user.getCustomerCode());
                            model.setPromotionCode(promotionCode);
                            List<O2oHealthAppsCouponsModel> response = appPromotionPageService.findCouponsByInfo(model);
                            // The response is emitted as is, even when null. Sorting it into
                            // success or fail happens in the subscriber's onNext on the main
                            // thread.
                            subscriber.onNext(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsCouponsModel>>() {
                    @Override
                    public void onCompleted() {}


                    @Override
                    public void onError(Throwable e) {
                        // Exceptions caught in the producer arrive here through subscriber.onError
                        // and are handed to the inherited doError with the same listener.
                        PromotionBiz.this.doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsCouponsModel> response) {
                        // Any non-null list counts as success here, including an empty one.
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void findMyCouponsByInfo(final OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>> listener, final String screeningType) {
        Observable
                .create(new Observable.OnSubscribe<List<O2oHealthAppsCouponsModel>>() {
                    @Override
                    public void call(Subscriber<? super List<O2oHealthAppsCouponsModel>> subscriber) {
                        try {
                            // The customer code stays null when no user is stored, and that null
                            // is passed straight to the service.
                            String customerCode = null;
                            UserDBBiz userDBBiz = new UserDBBiz(mContext);
                            O2oHealthVipCustomerModel user = userDBBiz.getUser();
                            if (user != null)
                                customerCode = user.getCustomerCode();

                            List<O2oHealthAppsCouponsModel> response = appPromotionPageService.findMyCouponsByInfo(customerCode, screeningType);
                            subscriber.onNext(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsCouponsModel>>() {
                    @Override
                    public void onCompleted() {}


                    @Override
                    public void onError(Throwable e) {
                        PromotionBiz.this.doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsCouponsModel> response) {
                        // Unlike findCouponsByInfo, an empty list is reported as fail, so the
                        // caller can show its empty state for both a null list and a list of size
                        // 0.
                        if (response != null && response.size() > 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void addCoupons(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String couponCode, final String orderFullPrice) {
        Observable
                .create(new Observable.OnSubscribe<ReturnMessageModel>() {
                    @Override
                    public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                        try {
                            // As in findMyCouponsByInfo, a missing user leaves the customer code
                            // null for the addCoupons call.
                            String customerCode = null;
                            UserDBBiz userDBBiz = new UserDBBiz(mContext);
                            O2oHealthVipCustomerModel user = userDBBiz.getUser();
                            if (user != null)
                                customerCode = user.getCustomerCode();
                            ReturnMessageModel response = appPromotionPageService.addCoupons(customerCode, couponCode, orderFullPrice);
                            subscriber.onNext(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {}


                    @Override
                    public void onError(Throwable e) {
                        PromotionBiz.this.doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        // Only a null message is treated as fail. The content of a non-null
                        // ReturnMessageModel is not inspected here.
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

}
