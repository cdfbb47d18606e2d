/*
 * Runs the customer's address requests (list, create, update, remove) against the health API
 * services and reports each result to an OnGetDataFromNetListener. Every request uses the same
 * pipeline: the blocking service call runs on a new thread inside Observable.create, the result is
 * delivered on the Android main thread, and the subscription ends when the bound activity is
 * destroyed. A thrown exception goes to doError, a usable response to success, and a null response
 * (or, for the list, an empty one) to fail. getCurrentAddr makes no network call and answers
 * synchronously.
 */
package yf.o2o.customer.me.biz;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import java.net.ConnectException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.app.libs.Utils.NetUtil;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.me.biz.ibiz.IAddrManagerBiz;
import yf.o2o.customer.util.AppUtil;

public class AddrManagerBiz extends DataBiz implements IAddrManagerBiz {
    /**
     * Both services come from the HealthFactory singleton in the constructor; appPersonalService,
     * declared further down, is also final and assigned there.
     */
    private final AppUserManagerService appUserManagerService;

    public AddrManagerBiz(Context context) {
        super(context);
        appUserManagerService = HealthFactory.getInstance().getAppUserManagerService();
        appPersonalService = HealthFactory.getInstance().getAppPersonalService();
    }

    private final AppPersonalService appPersonalService;

    @Override
    public void getMyAddrsData(final OnGetDataFromNetListener<List<O2oHealthVipCustomerAddrModel>> listener, final O2oHealthVipCustomerModel user) {
        // The source emits exactly one onNext or one onError and never calls onCompleted itself.
        // Because of subscribeOn, the blocking findUserAddrs call stays off the main thread, while
        // observeOn brings the callbacks back to it for the listener.
        Observable.create(new Observable.OnSubscribe<List<O2oHealthVipCustomerAddrModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthVipCustomerAddrModel>> subscriber) {
                try {
                    List<O2oHealthVipCustomerAddrModel> response = appUserManagerService.findUserAddrs(user);
                    subscriber.onNext(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthVipCustomerAddrModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // doError, inherited from DataBiz, decides how the failure reaches the listener.
                doError(listener, e);
            }

            @Override
            public void onNext(List<O2oHealthVipCustomerAddrModel> response) {

                // An empty list counts as a failure just like null, so success always receives at
                // least one address. For example, [] leads to fail([], false).
                if (response != null && response.size() != 0) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });
    }

    @Override
    public void addAddr(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthVipCustomerAddrModel model) {
        // Same pipeline as getMyAddrsData. Only a null reply is treated as a failure; the content
        // of a ReturnMessageModel is not inspected here, so it goes to success whatever it
        // reports.
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appPersonalService.createAddress(model);
                    subscriber.onNext(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doError(listener, e);
            }

            @Override
            public void onNext(ReturnMessageModel response) {

                if (response != null) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });
    }

    @Override
    public void updateAddr(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthVipCustomerAddrModel model) {
        // Same pipeline and reply handling as addAddr, using updateAddress.
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appPersonalService.updateAddress(model);
                    subscriber.onNext(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doError(listener, e);
            }

            @Override
            public void onNext(ReturnMessageModel response) {

                if (response != null) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });
    }

    @Override
    public void deteleAddr(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String uuid) {
        // The uuid is handed unchanged to removeAddress; reply handling matches addAddr.
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appPersonalService.removeAddress(uuid);
                    subscriber.onNext(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doError(listener, e);
            }

            @Override
            public void onNext(ReturnMessageModel response) {

                if (response != null) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });
    }

    /**
     * Answers on the calling thread. It prefers the stored current address, then an address built
     * from the last BDLocation.
     */
    @Override
    public void getCurrentAddr(OnGetDataFromNetListener<O2oHealthVipCustomerAddrModel> listener) {
        O2oHealthVipCustomerAddrModel currentAddr = AppUtil.getCurrentAddr();
        if (currentAddr != null) {
            listener.success(currentAddr, false);
        } else {
            // fall back to the last located position
            BDLocation location = AppUtil.getBDLocation(mContext);
            if (location != null) {
                listener.success(AddressModel.getAddrModel(location), false);
            } else {
                // With neither available, an offline device gets doError with a ConnectException
                // as the cause, while an online one gets fail(null), meaning no address is known.
                if (!NetUtil.isNetConnected(mContext)) {
                    doError(listener, new Throwable(new ConnectException()));
                } else {
                    listener.fail(null, false);
                }
            }

        }
    }
}
