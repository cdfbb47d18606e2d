/*
 * Runs one Baidu location request with a five-second timeout and reports the outcome through an
 * OnGetDataFromNetListener. doLoc arms a CountDownTimer, registers the shared BDLocationListener
 * and starts the client, applying its options on a background thread. The request ends on the
 * first fix received, when the timer expires, or when stopLoc is called; each path cancels the
 * timer and stops the client. The stop flag, set by stopLoc, silences listener callbacks once the
 * caller has stopped. Accepted fixes are cached with AppUtil.setBDLocation before success is
 * reported.
 */
package yf.o2o.customer.app.biz;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import timber.log.Timber;

import yf.o2o.customer.App;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.util.AppUtil;

/**
 * 百度定位
 */

public class BaiduLocationBiz {
    private LocationClient mLocationClient;
    private OnGetDataFromNetListener listener;
    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode
            .Hight_Accuracy;
    private String tempcoor = "bd09ll";
    /**
     * Set by stopLoc and cleared by doLoc; while it is true, a received location is discarded
     * without notifying the listener.
     */
    private boolean stop = false;
    /**
     * The timeout is 5000 ms; the 1000 ms tick interval only matters to CountDownTimer, because
     * onTick does nothing.
     */
    private static final long millisInFuture = 5000L;
    private static final long countDownInterval = 1000L;
    private LocationTimer timer;

    /**
     * 开始定位
     */
    public void doLoc(OnGetDataFromNetListener<BDLocation> locListener) {
        // A new request starts only when no client exists or the current one is not started, so a
        // call during an active request is ignored. A call with a null listener is ignored too.
        if(mLocationClient == null || !mLocationClient
                .isStarted()) {
            if(locListener != null) {
                // Cancelling a leftover timer keeps an earlier countdown from firing error on the
                // new request.
                if (timer != null)
                    timer.cancel();
                timer = new LocationTimer(millisInFuture, countDownInterval);
                timer.start();
                listener = locListener;
                stop = false;
                mLocationClient = new LocationClient(App.app);
                mLocationClient.registerLocationListener(bdLocationListener);
                // Options are built and the client is started on a separate thread. Exceptions
                // there are only printed, which leaves the timeout to report error.
                new Thread(() -> {
                    try {
                        LocationClientOption option = new
                                LocationClientOption();
                        option.setOpenGps(true);
                        option.setLocationMode(LocationClientOption
                                .LocationMode.Hight_Accuracy);
                        // This later call decides the mode, so tempMode is the setting that takes
                        // effect.
                        option.setLocationMode(tempMode);
                        option.setCoorType(tempcoor);
                        option.setIsNeedAddress(true);
                        option.setIsNeedLocationPoiList(true);
                        mLocationClient.setLocOption(option);
                        mLocationClient.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

            }
        }
    }

    /**
     * 停止定位
     */
    public void stopLoc(){
        stop = true;
        if (mLocationClient != null){
            mLocationClient.unRegisterLocationListener(bdLocationListener);
            mLocationClient.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 百度定位监听
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The first callback ends the request: the timeout is disarmed and the client is
            // unregistered and stopped before any result is dispatched.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();

            if(!stop) {
                if (bdLocation == null) {
                    if (listener != null)
                        listener.fail(null, false);
                } else {
                    int locType = bdLocation.getLocType();
                    switch (locType) {
                        case BDLocation.TypeGpsLocation: // GPS定位成功
                        case BDLocation.TypeNetWorkLocation: // 网络定位成功
                            // A GPS or network fix counts as success only when both city and
                            // province are non-empty; otherwise error is reported.
                            if (bdLocation.getCity() != null && !TextUtils.isEmpty
                                    (bdLocation.getCity()) && bdLocation.getProvince()
                                    != null && !TextUtils.isEmpty(bdLocation
                                    .getProvince())) {
                                AppUtil.setBDLocation(App.app, bdLocation);
                                Timber.d("百度定位成功:" + bdLocation.toString());
                                if (listener != null)
                                    listener.success(bdLocation, false);
                            } else {
                                if (listener != null)
                                    listener.error(null);
                            }
                            break;
                        case BDLocation.TypeServerError: //服务端后台定位失败
                        case BDLocation.TypeNetWorkException: //网络异常
                        case BDLocation.TypeCriteriaException: //百度定位参数异常
                        case BDLocation.TypeOffLineLocationFail: //定位失败
                        // Any other location type, including the failure codes listed above, is
                        // reported as error.
                        default:
                            Timber.d("百度定位失败");
                            listener.error(null);
                            break;
                    }
                }
            }
        }
    };

    private class LocationTimer extends CountDownTimer {

        LocationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Reached when no location arrived within five seconds; error is sent before stopLoc
            // sets the stop flag.
            listener.error(null);
            stopLoc();
        }
    }
}
