/*
 * Fetches the cities that have open stores and resolves a location record for either an address
 * the user chose or the device's Baidu location. Both methods follow the same path: a blocking
 * service call runs inside Observable.create on a fresh thread, and the result is delivered on the
 * Android main thread. Each chain is bound to the activity lifecycle until DESTROY, so nothing
 * reaches the listener after the activity is destroyed. A usable result goes to listener.success.
 * A null or empty result goes to listener.fail, and a thrown exception goes to the inherited
 * doError.
 */
package yf.o2o.customer.home.biz;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.service.app.AppPageHomeService;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.home.biz.ibiz.IStoreBiz;
import yf.o2o.customer.util.AppUtil;

public class StoreBiz extends DataBiz implements IStoreBiz {
    public static final String TAG = "StoreBiz";
    /**
     * Both services are fetched once from the HealthFactory singleton in the constructor and are
     * reused by every call.
     */
    private final AppPersonalService appPersonalService;
    private final AppPageHomeService appPageHomeService;

    public StoreBiz(Context context) {
        super(context);
        appPersonalService = HealthFactory.getInstance().getAppPersonalService();
        appPageHomeService = HealthFactory.getInstance().getAppPageHomeService();
    }

    @Override
    public void getCityList(final OnGetDataFromNetListener<List<O2oHealthSerOpenStoreCityModel>> listener) {
        // The order subscribeOn, then observeOn, then compose keeps the network work off the main
        // thread while the listener callbacks run on it.
        Observable.create(new Observable.OnSubscribe<List<O2oHealthSerOpenStoreCityModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthSerOpenStoreCityModel>> subscriber) {
                try {
                    // This blocking call runs on the thread created by Schedulers.newThread, not
                    // on the caller's thread.
                    List<O2oHealthSerOpenStoreCityModel> response = appPersonalService.openO2oCityList();
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception reaches the observer's onError on the main thread, which hands
                    // it to doError with the same listener.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(getActivityLifecycleProvider().
                <List<O2oHealthSerOpenStoreCityModel>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<List<O2oHealthSerOpenStoreCityModel>>() {
            // onCompleted is empty, so success and failure are reported only through onNext and
            // onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doError(listener, e);
            }

            @Override
            public void onNext(List<O2oHealthSerOpenStoreCityModel> models) {
                // A null list and an empty list are both reported through fail, with the list
                // itself (possibly null) passed along.
                if (models != null && models.size() > 0) {
                    listener.success(models, false);
                } else {
                    listener.fail(models, false);
                }
            }
        });
    }

    @Override
    public void getStoreLoc(final OnGetDataFromNetListener<O2oHealthAppsUserLocateModel> listener, final O2oHealthVipCustomerAddrModel addrModel) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsUserLocateModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsUserLocateModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel model = new O2oHealthAppsUserLocateModel();
                    //假如用户选择了其他的店铺，则传入对应店铺的经纬度
                    if (addrModel != null) {
                        // A non-null addrModel takes precedence, so the device location is not
                        // read at all in that branch.
                        model.setLatitude(addrModel.getLatitude());
                        model.setLongitude(addrModel.getLongitude());
                        model.setProvinceName(addrModel.getProvinceName());
                        model.setCityName(addrModel.getCityName());
                        model.setDistrictName(addrModel.getDistrictName());
                    } else {//定位数据
                        // If no Baidu location is available, the request goes out with only the
                        // device code set and no coordinates or region names.
                        BDLocation bdLocation = AppUtil.getBDLocation(mContext);
                        if (bdLocation != null) {
                            model.setLatitude(bdLocation.getLatitude());
                            model.setLongitude(bdLocation.getLongitude());
                            model.setProvinceName(bdLocation.getProvince());
                            model.setCityName(bdLocation.getCity());
                            model.setDistrictName(bdLocation.getDistrict());
                        }

                    }
                    // The device id is attached in both branches, after the location fields are
                    // filled.
                    model.setAppdevCode(AppUtil.getDeviceId());
                    O2oHealthAppsUserLocateModel response = appPageHomeService.cityLocation(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(getActivityLifecycleProvider().
                <O2oHealthAppsUserLocateModel>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<O2oHealthAppsUserLocateModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doError(listener, e);
            }

            @Override
            public void onNext(O2oHealthAppsUserLocateModel models) {
                // Only null counts as failure here; the returned model's fields are not checked.
                if (models != null) {
                    listener.success(models, false);
                } else {
                    listener.fail(models, false);
                }
            }
        });
    }

}
