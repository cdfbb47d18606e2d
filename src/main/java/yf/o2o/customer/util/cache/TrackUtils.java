/*
 * Writes login trace records as separate files in a "dir_log" folder under the app cache
 * directory, and lists them so they can be uploaded. init must run first. It sets both
 * UPLOAD_LOG_PATH and the ACache instance, and the other methods depend on both. putLoginLog
 * builds one text record per login from the device configuration, two addresses and the login
 * model serialized by Gson, then stores it under a file name. getUploadLogFiles lists that folder
 * directly through java.io.File, and remove deletes a record by its name.
 */
package yf.o2o.customer.util.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;

import java.io.File;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.util.AppUtil;

public class TrackUtils {
    public static final String DIR_LOG = "dir_log";

    /**
     * Set by init to the absolute path of the log folder. It stays empty until then.
     */
    public static String UPLOAD_LOG_PATH = "";

    private static ACache mCache;

    public static boolean init(Context context) {
        File fileDir = new File(context.getCacheDir(),DIR_LOG);

        UPLOAD_LOG_PATH = fileDir.getAbsolutePath();

        // The path is refreshed on every call, but the cache is only bound on the first call.
        if (mCache == null) {
            mCache = ACache.get(fileDir);
        }
        return false;
    }

    public static void clear() {
        if (mCache != null) {
            mCache.clear();
        }
    }

    public static void putLoginLog(Context context,O2oHealthVipCustomerLoginModel model){
        ConfigBiz.HeadConfig headConfig = ConfigBiz.getHeadConfig();
        String defLoc = AddressModel.getOneLevelAddress(AppUtil.getBDLocation(context));
        String curLoc = AddressModel.getOneLevelAddress(AppUtil.getCurrentAddr());
        String loginParams = new Gson().toJson(model);
        // The name is the device onlyCode, an underscore, and a timestamp at second precision. Two
        // logins within the same second produce the same file name.
        String fileName = headConfig.onlyCode + "_" + DateFormatUtil.longToString(System.currentTimeMillis(),"yyyyMMddHHmmss");
        // The record holds the located address, the current address, and then the login JSON on a
        // new line.
        putString(fileName, String.format("定位地址: %s|当前地址: %s|登录参数: \n%s",defLoc,curLoc,loginParams));
    }

    /**
     * File.listFiles returns null when the path does not denote a directory, so callers must check
     * for null.
     */
    public static File[] getUploadLogFiles(){
        File file = new File(UPLOAD_LOG_PATH);
        return file.listFiles();
    }

    public static void putString(String fileName,String value){
        mCache.putFile4FileName(fileName,value);
    }

    public static boolean remove(String fileName) {
        return mCache.remove4FileName(fileName);
    }
}
