/*
 * Declares store lookups that report through OnGetDataFromNetListener: the list of supported
 * cities, and a location record built from either a chosen address or the current device location.
 */
package yf.o2o.customer.home.biz.ibiz;

import android.support.annotation.Nullable;

import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

/**
 * StoreBiz implements this interface, and a null addrModel there makes it read the Baidu location
 * instead.
 */
public interface IStoreBiz {
    /**
     * 获取支持的城市列表
     *
     * @param listener
     */
    void getCityList(OnGetDataFromNetListener<List<O2oHealthSerOpenStoreCityModel>> listener);

    /**
     * 获取定位城市数据
     * addrModel:为null，说明根据当前定位数据获取，否则根据addrModel的经纬度进行获取
     *
     * @param listener
     */
    void getStoreLoc(OnGetDataFromNetListener<O2oHealthAppsUserLocateModel> listener, @Nullable O2oHealthVipCustomerAddrModel addrModel);
}
