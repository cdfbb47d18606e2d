/*
 * Sends a login log record to the server in the background, first putting the current location
 * into the request header. postLocationLog builds the record from its arguments and from device
 * details, and runs the work on the io scheduler. It ignores the success value, so only failures
 * reach doError.
 */
package yf.o2o.customer.app.biz;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.service.app.AppBaseService;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.app.BaseAppBiz;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.TelephonyUtil;

/**
 * 应用级数据上报; 上报失败不影响界面(忽略)
 */
public class AppBiz extends BaseAppBiz {
    /**
     * Obtained once from the shared factory in the constructor and reused for every log call.
     */
    private AppBaseService appBaseService;

    public AppBiz(Context context) {
        super(context);
        appBaseService = HealthFactory.getInstance().getAppBaseServiceImpl();
    }

    /**
     * 登录时上报位置: 当前定位放入请求头, 连同登录信息一起发给服务端
     */
    public void postLocationLog(final String phone, final String code, final String loginToken) {
        // The location lookup and the network call run off the caller's thread; with no observeOn,
        // both result callbacks also run on an io thread.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    BDLocation location = AppUtil.getBDLocation(mContext);
                    // Without a location the header is left as it was, and the record is still
                    // sent.
                    if (location != null) {
                        ConfigBiz.confHead(null, null, String.valueOf(location.getLongitude()),
                                String.valueOf(location.getLatitude()));
                    }
                    O2oHealthVipCustomerLoginLogModel model = new O2oHealthVipCustomerLoginLogModel();
                    model.setCustomerCode(phone);
                    model.setLoginToken(loginToken);
                    model.setLogintime(new Date());
                    model.setLoginDevCode(AppUtil.getUmengToken());
                    model.setLoginDevType(TelephonyUtil.getLoginDevType());
                    model.setLoginDevPixel(TelephonyUtil.getLoginDevPixel(mContext));
                    model.setLoginDevAppVersion(TelephonyUtil.getLoginDevAppVersion());
                    // The header is set before this call so the location goes out with it; any
                    // exception from the lookup or the call goes to onError.
                    appBaseService.appOpenLog(model);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(ok -> {
                }, this::doError);
    }
}
