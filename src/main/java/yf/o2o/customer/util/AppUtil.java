/*
 * Static shortcuts that read and write app-wide state held on App.app, such as addresses,
 * location, store info, tokens and config. Each method delegates straight to App.app. The Context
 * parameters some methods take are not used. Setting the store info also broadcasts it on the
 * event bus so that subscribers learn of the change.
 */
package yf.o2o.customer.util;

import android.content.Context;

import com.android.pc.ioc.event.EventBus;
import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.App;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.api.GlobalConfig;

public class AppUtil {

    public static void setProType(Context context, O2oHealthAppsGoodsClassifyAllModel type) {
        App.app.setProType(type);
    }

    public static O2oHealthAppsGoodsClassifyAllModel getProType(Context context) {
        return App.app.getProType();
    }

    /**
     * The list lives on the single App.app, so every screen that calls getAddrs sees the same
     * list.
     */
    public static void setAddrs(Context context, List<O2oHealthVipCustomerAddrModel> list) {
        App.app.setAddrs(list);
    }

    public static List<O2oHealthVipCustomerAddrModel> getAddrs(Context context) {
        return App.app.getAddrs();
    }

    public static void setCurrentAddr(Context context, O2oHealthVipCustomerAddrModel currentAddr) {
        App.app.setCurrentAddr(currentAddr);
    }

    public static O2oHealthVipCustomerAddrModel getCurrentAddr() {
        return App.app.getCurrentAddr();
    }

    public static BDLocation getBDLocation(Context context) {
        return App.app.getLocation();
    }

    public static void setBDLocation(Context context, BDLocation bdLocation) {
        App.app.setLocation(bdLocation);
    }

    public static O2oHealthAppsUserLocateModel getStoreInfo() {
        return App.app.getStoreInfo();
    }

    public static void setStoreInfo(O2oHealthAppsUserLocateModel storeInfo) {
        App.app.setStoreInfo(storeInfo);
        // After storing, the new store info is wrapped in an EventBusMessage with code 131074 and
        // posted on the default bus. Subscribers get the same object, which is null if null was
        // passed.
        EventBusMessage message = new EventBusMessage(131074, storeInfo);
        EventBus.getDefault().post(message);
    }

    public static String getDeviceId() {
        return App.app.getDeviceId_2();
    }

    public static void setUmengToken(String umengToken){
        App.app.setUmengToken(umengToken);
    }

    public static String getUmengToken() {
        return App.app.getUmengToken();
    }

    public static void setGlobalConfig(GlobalConfig globalConfig  )
    {
        App.app.setGlobalConfig(globalConfig);
    }

    public static GlobalConfig getGlobalConfig()
    {
        return App.app.getGlobalConfig();
    }
}
