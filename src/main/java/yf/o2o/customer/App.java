/*
 * Application subclass that, when created, stores itself in the static app field and then sets up
 * logging, the database layer, the cache helper, the image storage client and push. After that it
 * holds process-wide state. The location, address, store, classification, config and token fields
 * start null and change only through their setters. The two public flags let one screen ask
 * another to refresh.
 */
package yf.o2o.customer;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.garvolio.share.oss.client.OssClient;
import com.garvolio.share.oss.client.OssClientFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.ta.utdid2.device.UTDevice;

import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.bean.api.GlobalConfig;
import yf.o2o.customer.umeng.PushHelper;
import yf.o2o.customer.util.cache.CacheUtils;

/**
 * 应用入口: 初始化日志、数据库、图片服务客户端与推送, 并保存全局状态(定位、地址、门店、分类、配置)
 */
public class App extends Application {
    /**
     * 图片服务的权限控制服务地址, 可用系统属性 yf.security.url 指定
     */
    private static final String SECURITY_URL = "http://203.0.113.10:9080/openx/";

    /**
     * Null before onCreate; it is set first there, so the calls that follow can already reach it.
     */
    public static App app;

    /**
     * Public and mutable; built once in onCreate and shared by every caller.
     */
    public OssClient client;
    /** 购物车需要刷新 */
    public boolean isRefreshShoppingcart;
    /** 首页需要刷新 */
    public boolean isRefreshHome;

    private BDLocation location;
    private O2oHealthVipCustomerAddrModel currentAddr;
    private List<O2oHealthVipCustomerAddrModel> addrs;
    private O2oHealthAppsUserLocateModel storeInfo;
    private O2oHealthAppsGoodsClassifyAllModel proType;
    private GlobalConfig globalConfig;
    private String umengToken;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Planting only when no tree exists keeps a tree planted earlier from having every line
        // logged twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        FlowManager.init(this);
        CacheUtils.init(this);
        // The yf.security.url system property, when set, replaces the built-in service address.
        client = OssClientFactory.conf(this, System.getProperty("yf.security.url", SECURITY_URL))
                .getOssClient("o2o", "", "");
        // Push is set up last, after app and the other services are ready.
        PushHelper.getInstance().initApplication();
    }

    public BDLocation getLocation() {
        return location;
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public O2oHealthVipCustomerAddrModel getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(O2oHealthVipCustomerAddrModel currentAddr) {
        this.currentAddr = currentAddr;
    }

    public List<O2oHealthVipCustomerAddrModel> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<O2oHealthVipCustomerAddrModel> addrs) {
        this.addrs = addrs;
    }

    public O2oHealthAppsUserLocateModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(O2oHealthAppsUserLocateModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public O2oHealthAppsGoodsClassifyAllModel getProType() {
        return proType;
    }

    public void setProType(O2oHealthAppsGoodsClassifyAllModel proType) {
        this.proType = proType;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public void setGlobalConfig(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public String getUmengToken() {
        return umengToken;
    }

    public void setUmengToken(String umengToken) {
        this.umengToken = umengToken;
    }

    /**
     * 本机设备标识(安装后生成并保存, 与请求头的 onlyCode 相同)
     */
    public String getDeviceId_2() {
        // Not cached in a field; each call asks UTDevice for the identifier.
        return UTDevice.getUtdid(this);
    }
}
