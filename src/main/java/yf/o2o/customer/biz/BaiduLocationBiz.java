/*
 * Runs one Baidu location request at a time and reports the result to one listener, with a
 * five-second CountDownTimer as the timeout. doLoc creates the client, registers the shared
 * callback and starts the timer, then sets the options and starts the client on a new thread. The
 * callback cancels the timer, unregisters itself and stops the client. It reports success only for
 * the two listed result types when they carry a non-empty city and province, and error or fail
 * otherwise. If the timer finishes first, it reports error and stopLoc tears the request down.
 */
package yf.o2o.customer.biz;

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

public class BaiduLocationBiz {

    private static final long countDownInterval = 1000L;
    /**
     * The timer ticks every 1000 ms and finishes after 5000 ms; onTick does nothing, so only the
     * finish matters.
     */
    private static final long millisInFuture = 5000L;
    /**
     * Non-null only while a request is pending; both the callback and stopLoc cancel it and set it
     * to null.
     */
    private LocationTimer timer;
    private OnGetDataFromNetListener listener;
    private LocationClient mLocationClient;
    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
    private String tempcoor = "bd09ll";

    public void doLoc(OnGetDataFromNetListener<BDLocation> l) {
        // A new request starts only when a listener is given and no client is running; a call
        // during an active request is ignored.
        if ((mLocationClient == null || !mLocationClient.isStarted()) && l != null) {
            // Cancels any leftover timer, so an earlier timeout cannot also fire error for this
            // request.
            if (timer != null) {
                timer.cancel();
            }
            timer = new LocationTimer(millisInFuture, countDownInterval);
            timer.start();
            listener = l;
            mLocationClient = new LocationClient(App.app); //声明LocationClient类
            // The callback is registered before the client is started, so the first result has a
            // receiver.
            mLocationClient.registerLocationListener(bdLocationListener);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LocationClientOption option = new LocationClientOption();

                        option.setOpenGps(true);// 打开gps

                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

                        option.setLocationMode(tempMode);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
                        option.setCoorType(tempcoor);//可选，默认gcj02，设置返回的定位结果坐标系
                        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
                        option.setIsNeedLocationPoiList(true);//可选，默认false,设置是否需要POI结果，可以在BDLocation.getPoiList()中得到


                        // Options are set before start() so the request uses them.
                        mLocationClient.setLocOption(option);
                        mLocationClient.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stops the timeout first, so onFinish cannot report error after a result has arrived.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Unregistering itself and stopping the client limits each request to one callback.
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
            // A null location reports fail, while bad or incomplete results below report error.
            if (bdLocation == null) {
                if (listener != null) {
                    listener.fail(null, false);
                }
                return;
            }

            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = bdLocation.getLocType();
            switch (errorCode) {
                case 61: //GPS定位结果
                case 161: //网络定位结果
                    // Both city and province must be non-empty; for example, a code-61 result with
                    // an empty city reports error and is not saved through AppUtil.
                    if (bdLocation.getCity() != null && !TextUtils.isEmpty(bdLocation.getCity())
                            && bdLocation.getProvince() != null && !TextUtils.isEmpty(bdLocation.getProvince())) {
                        // The location is stored before the listener is notified.
                        AppUtil.setBDLocation(App.app, bdLocation);
                        Timber.d("百度定位成功:" + bdLocation.toString());
                        if (listener != null) {
                            listener.success(bdLocation, false);
                        }
                    } else {
                        if (listener != null) {
                            listener.error(null);
                        }
                    }
                    break;
                default:
                    Timber.d("百度定位失败");
                    listener.error(null);
                    break;
            }
        }
    };

    /**
     * Tears down a pending request: detaches the callback, stops the client and cancels the timer,
     * skipping each step whose object is null.
     */
    public void stopLoc() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(bdLocationListener);
            mLocationClient.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class LocationTimer extends CountDownTimer {
        LocationTimer(long total, long onTick) {
            super(total, onTick);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Runs when no callback arrived within five seconds; it reports error, then stops the
            // client so a late result is not delivered.
            listener.error(null);
            stopLoc();
        }
    }
}
