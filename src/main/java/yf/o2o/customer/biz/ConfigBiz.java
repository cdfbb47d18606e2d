/*
 * Builds the JSON header string passed to HealthFactory.confHead and sets HealthFactory's base
 * URL. A single static HeadConfig is shared by every method here. init fills the device id, app
 * version and OS version only while they are empty, and overwrites the umeng code and coordinates
 * only with non-empty arguments. confHead serializes the result with Gson. clearHeadConf blanks
 * only the coordinates, so the next confHead sends them empty.
 */
package yf.o2o.customer.biz;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.jalnedex.o2o.health.HealthFactory;

import timber.log.Timber;

import yf.o2o.customer.App;
import yf.o2o.customer.util.PackageUtils;
import yf.o2o.customer.util.TelephonyUtil;

public class ConfigBiz {

    /**
     * Three server roots are defined; doConfig uses only the production one.
     */
    private static final String OPENX_TEST = "http://apps.test.example/openx/";
    private static final String OPENX_PRODUCT = "http://apps.prod.example/openx/";
    private static final String OPENX_DEVELOP = "http://192.168.7.41:8080/openx/";

    /**
     * Values filled in here persist across calls, because init mutates this object in place.
     */
    private static HeadConfig headConfig = new HeadConfig();

    public static void doConfig() {

        // Nulls leave the umeng code and coordinates unchanged but still trigger the first-time
        // fill of the device fields.
        confHead(null, null, null);
        HealthFactory.confUrl(OPENX_PRODUCT);
    }

    public static void confHead(String umeng, String longtitude, String latitude) {
        Gson gson = new Gson();
        // init returns the same shared object, so head2Json later serializes the same values.
        String headStr = gson.toJson(HeadConfig.init(headConfig, umeng, longtitude, latitude)).toString();

        Timber.d("confHead:" + headStr);
        HealthFactory.confHead(headStr);
    }

    public static HeadConfig getHeadConfig() {
        return headConfig;
    }

    public static String head2Json() {
        return new Gson().toJson(headConfig).toString();
    }

    public static void clearHeadConf() {
        HeadConfig.clear(headConfig);
    }

    public static class HeadConfig {
        public String onlyCode = "";// 设备唯一标识
        public String devAppVersion = "";
        public String devType = "3"; //设备类型,1:IOS、2:PC、3:Android、4:手机WEB、5:微信
        public String umengCode = "";
        public String devSysVersion = "";
        public String longitude = "";
        public String latitude = "";

        /**
         * Resets only the coordinates; the device id, versions and umeng code stay.
         */
        public static void clear(@NonNull HeadConfig headConfig) {
            if (headConfig != null) {
                headConfig.longitude = "";
                headConfig.latitude = "";
            }
        }

        public static HeadConfig init(@NonNull HeadConfig headConfig,
                                      String umeng,
                                      String longtitude,
                                      String latitude) {
            if (headConfig == null) {
                return null;
            }

            // Each device field is looked up only while it is empty, so normally the lookup
            // happens once.
            if (headConfig.onlyCode == null || TextUtils.isEmpty(headConfig.onlyCode)) {
                headConfig.onlyCode = UTDevice.getUtdid(App.app);
            }

            if (headConfig.devAppVersion == null || TextUtils.isEmpty(headConfig.devAppVersion)) {
                headConfig.devAppVersion = PackageUtils.getVersionName(App.app);
            }

            if (headConfig.devSysVersion == null || TextUtils.isEmpty(headConfig.devSysVersion)) {
                headConfig.devSysVersion = TelephonyUtil.getLoginDevAppVersion();
            }


            // Null or empty arguments never overwrite stored values; for example, confHead(null,
            // "116.4", "") updates only the longitude.
            if (umeng != null && !TextUtils.isEmpty(umeng)) {
                headConfig.umengCode = umeng;
            }


            if (longtitude != null && !TextUtils.isEmpty(longtitude)) {
                headConfig.longitude = longtitude;
            }

            if (latitude != null && !TextUtils.isEmpty(latitude)) {
                headConfig.latitude = latitude;
            }
            return headConfig;
        }
    }
}
