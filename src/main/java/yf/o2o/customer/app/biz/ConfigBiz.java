/*
 * Holds the service base URL and one shared request header for the health API client, and pushes
 * both into HealthFactory. doConfig picks the URL and seeds the header with the stored user's
 * customer code. confHead merges its arguments into the static HeadConfig and sends the header's
 * JSON form, so each call builds on earlier values. getHeadConfig and head2Json expose that same
 * instance, and clearHeadConf wipes only its coordinates.
 */
package yf.o2o.customer.app.biz;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.jalnedex.o2o.health.HealthFactory;

import timber.log.Timber;

import yf.o2o.customer.App;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.util.PackageUtils;
import yf.o2o.customer.util.TelephonyUtil;

public class ConfigBiz {

    private static final String OPENX_DEVELOP = "http://192.168.7.41:8080/openx/";

    private static final String OPENX_TEST = "https://apps-test.example/openx/";

    private static final String OPENX_PRE_PRODUCT = "http://apps-pre.example/openx/";

    private static final String OPENX_PRODUCT = "http://apps.example/openx/";

    /**
     * Defaults to the production prefix and is replaced by doConfig when a non-empty base URL is
     * supplied.
     */
    public static String O2O_HTTP_PREFIX = OPENX_PRODUCT;

    private static HeadConfig headConfig = new HeadConfig();

    public static void doConfig(String baseUrl){

        if (baseUrl != null && !TextUtils.isEmpty(baseUrl)) {
            // The base needs its own trailing slash, because only "openx/" is appended to it.
            O2O_HTTP_PREFIX = baseUrl + "openx/";
        }

        String customerCode = null;

        UserDBBiz userDBBiz = new UserDBBiz(App.app);
        if (userDBBiz.getUser() != null) {
            customerCode = userDBBiz.getUser().getCustomerCode();
        }

        // A null umeng code and null coordinates leave those header fields at their current
        // values, since init only overwrites a field with a non-empty argument.
        confHead(customerCode, null, null, null);

        // Passes the prefix chosen above, which stays production when no base URL was given.
        HealthFactory.confUrl(O2O_HTTP_PREFIX);
    }

    /**
     * description:配置全局head
     *
     * @param customerCode 用户code
     * @param umengCode    友盟code
     * @param longitude    经度
     * @param latitude     纬度
     */
    public static void confHead(String customerCode, String umengCode, String
            longitude, String latitude) {
        Gson gson = new Gson();

        // init changes the shared headConfig in place and returns it, so the JSON also carries
        // every value set by earlier calls.
        String head = gson.toJson(HeadConfig.init(headConfig, customerCode, umengCode,
                longitude, latitude)).toString();

        Timber.d("confHead:" + head);
        HealthFactory.confHead(head);
    }

    public static HeadConfig getHeadConfig() {
        return headConfig;
    }

    /**
     * * 配置的全局属性
     *
     * @return json
     */
    public static String head2Json(){
        return new Gson().toJson(headConfig).toString();
    }

    public static void clearHeadConf() {
        HeadConfig.clear(headConfig);
    }

    /**
     * Gson serializes the public fields as the header JSON; an empty string marks a value that
     * init has not yet filled.
     */
    public static class HeadConfig {
        /**
         * Passing this code to init clears customerCode to an empty string, whereas null or empty
         * input is ignored.
         */
        public static final String INVALID_CUSTOMER_CODE = "invalid_customer_code";

        public String customerCode = ""; //客户编号
        public String onlyCode = "";        //设备唯一标识符 (utdid)
        public String devAppVersion = "";  //客户端版本号
        public String devType = "3";  //客户端类型
        public String umengCode = ""; //友盟code
        public String devSysVersion = ""; //系统版本号
        public String longitude = ""; //经度
        public String latitude = ""; //纬度

        public static void clear(@NonNull HeadConfig headConfig) {
            if (headConfig != null) {
                // Only the coordinates are reset; the customer, device and version fields keep
                // their values.
                headConfig.longitude = "";
                headConfig.latitude = "";
            }
        }

        public static HeadConfig init(@NonNull HeadConfig headConfig, String customerCode, String umengCode,
                String longitude, String latitude) {

            if (headConfig == null) {
                headConfig = null;
            } else {

                // Caller-supplied fields change only for non-empty arguments, so null never erases
                // a stored value.
                if (customerCode != null && !TextUtils.isEmpty(customerCode)) {
                    headConfig.customerCode = INVALID_CUSTOMER_CODE.equals
                            (customerCode) ? "" : customerCode;
                }

                // The device identifier, app version and system version are looked up only while
                // they are still empty, and are then kept for later calls.
                if (headConfig.onlyCode == null || TextUtils.isEmpty(headConfig.onlyCode)) {
                    headConfig.onlyCode = UTDevice.getUtdid(App.app);
                }

                if (headConfig.devAppVersion == null || TextUtils.isEmpty(headConfig.devAppVersion)) {
                    headConfig.devAppVersion = PackageUtils.getVersionName(App.app);
                }

                if (headConfig.devSysVersion == null || TextUtils.isEmpty(headConfig.devSysVersion)) {
                    headConfig.devSysVersion = TelephonyUtil.getLoginDevAppVersion();
                }

                if (umengCode != null && !TextUtils.isEmpty(umengCode)) {
                    headConfig.umengCode = umengCode;
                }

                if (longitude != null && !TextUtils.isEmpty(longitude)) {
                    headConfig.longitude = longitude;
                }

                if (latitude != null && !TextUtils.isEmpty(latitude)) {
                    headConfig.latitude = latitude;
                }
            }

            return headConfig;
        }

    }

}
