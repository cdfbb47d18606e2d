/*
 * Wraps the backend calls behind the main screen: the app version check, the latest-version
 * lookup, the app-open log and token auto-login. Each method runs its blocking service call inside
 * an RxJava Observable on a new thread and delivers the result on the Android main thread.
 * Delivery stops once the lifecycle provider's activity reaches DESTROY. Results reach the caller
 * only through the OnGetDataFromNetListener's success or fail. The user stored through UserDBBiz
 * supplies identity and token where they are needed.
 */
package yf.o2o.customer;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.base.AppVersionModel;
import com.jalnedex.o2o.health.api.model.base.VersionModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppBaseService;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.app.libs.internal.Utils;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.util.TelephonyUtil;

public class MainDataBiz extends DataBiz {
    private AppBaseService appBaseService;
    private AppUserManagerService appUserManagerService;
    private UserDBBiz userDBBiz;


    /**
     * Service instances come from the HealthFactory singleton; userDBBiz reads the user saved on
     * the device.
     */
    public MainDataBiz(Context context) {
        super(context);
        appBaseService = HealthFactory.getInstance().getAppBaseServiceImpl();
        appUserManagerService = HealthFactory.getInstance().getAppUserManagerService();
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * 查询App版本及更新信息
     */
    public void queryAppVersionInfo(final OnGetDataFromNetListener<AppVersionModel> listener) {
        // A thrown service error goes to onError, and no completion is signalled, which the
        // subscriber ignores anyway. Binding until DESTROY unsubscribes when the activity is
        // destroyed, so the listener is not called after that.
        Observable.create(new Observable.OnSubscribe<AppVersionModel>() {
            @Override
            public void call(Subscriber<? super AppVersionModel> subscriber) {
                AppVersionModel versionModel;
                try {
                    versionModel = appBaseService.queryAppVersionInfo();
                    subscriber.onNext(versionModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AppVersionModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new Subscriber<AppVersionModel>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // Errors here skip doError and are reported as fail with a null result, the same
                // as a null model in onNext.
                listener.fail(null,false);
            }

            @Override
            public void onNext(AppVersionModel versionModel) {
                if (versionModel != null) {
                    listener.success(versionModel, false);
                } else {
                    listener.fail(null, false);
                }

            }
        });

    }

    /**
     * 获取最新的版本号
     */
    public void getLastestVersion(final OnGetDataFromNetListener<VersionModel> listener, final String versionCode) {
        Observable.create(new Observable.OnSubscribe<VersionModel>() {
            @Override
            public void call(Subscriber<? super VersionModel> subscriber) {
                    VersionModel versionModel;
                    try {
                        // The service is asked with the fixed argument "3". Apart from that, this
                        // mirrors queryAppVersionInfo: both an error and a null result become
                        // fail(null, false).
                        versionModel = appBaseService.findLatestAppVersionInfo("3");
                        subscriber.onNext(versionModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                    }
            }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<VersionModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new Subscriber<VersionModel>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                listener.fail(null,false);
            }

            @Override
            public void onNext(VersionModel versionModel) {
                if (versionModel != null) {
                    listener.success(versionModel, false);
                } else {
                    listener.fail(null, false);
                }
            }
        });
    }


    /**
     * app开启日志接口
     */
    public void appOpenLog(final OnGetDataFromNetListener<Boolean> listener, final String umengRegistrationId) {
        // Builds a login-log record from the push registration id and from device details read
        // through TelephonyUtil, and posts it. Customer code, name and login token are added only
        // when a user is stored, so a logged-out device still sends the record without customer
        // fields.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                try {
                    O2oHealthVipCustomerLoginLogModel model = new O2oHealthVipCustomerLoginLogModel();
                    model.setLoginDevCode(umengRegistrationId);
                    model.setLoginDevPixel(TelephonyUtil.getLoginDevPixel(mContext));
                    model.setLoginDevAppVersion(TelephonyUtil.getLoginDevAppVersion());
                    model.setLoginDevType(TelephonyUtil.getLoginDevType());
                    model.setLoginDevAppVersion(Utils.getAPKVersionCode(mContext));
                    O2oHealthVipCustomerModel user = userDBBiz.getUser();
                    if(user != null) {
                        model.setCustomerCode(user.getCustomerCode()); //客户编码
                        model.setCustomerName(user.getCustomerName()); //客户名
                        model.setLoginToken(user.getLoginToken()); //用户登录凭证
                    }
                    appBaseService.appOpenLog(model);
                    // Emits true once the post returns without throwing, so onNext takes the
                    // success branch; exceptions go to doError instead.
                    subscriber.onNext(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // Unlike the two version methods, failures here pass the exception to
                // DataBiz.doError rather than calling fail directly.
                doError(listener, e);
            }

            @Override
            public void onNext(Boolean response) {
                if (response != null) {
                    listener.success(true, false);
                } else {
                    listener.fail(false,false);
                }

            }
        });
    }


    /**
     * 客户登录  自动登录
     */
    public void autoLogin(final OnGetDataFromNetListener<ReturnMessageModel> listener) {
        // Sends the stored user's login token to the auto-login service. The response is handed to
        // the listener whether or not it succeeded, so fail also receives the server's message.
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    O2oHealthVipCustomerModel customerModel = userDBBiz.getUser();
                    // With no stored user a null response is emitted, which the listener
                    // receives as a failure.
                    if(customerModel != null) {
                        ReturnMessageModel messageModel = appUserManagerService.autoLogin(customerModel.getLoginToken());
                        subscriber.onNext(messageModel);
                    } else {
                        subscriber.onNext(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new Subscriber<ReturnMessageModel>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // Network or service exceptions go through doError rather than fail.
                doError(listener, e);
            }

            @Override
            public void onNext(ReturnMessageModel response) {
                // Only errcode 0 counts as success. Other codes and null responses are reported
                // as failure.
                if (response != null && response.getErrcode() == 0) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });
    }
}
