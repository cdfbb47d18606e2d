/*
 * Gets the device's current location for a location view. With no network it reports a network
 * error at once; otherwise it asks the location helper to locate and turns each of the helper's
 * three outcomes (success, fail, error) into one matching view call. doDestroy runs the base
 * teardown and then stops the helper.
 */
package yf.o2o.customer.presenter.map;

import android.content.Context;

import com.baidu.location.BDLocation;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.biz.BaiduLocationBiz;
import yf.o2o.customer.iview.map.ILocView;
import yf.app.libs.Utils.NetUtil;

/**
 * 当前位置的获取
 */

public class LocPresenter extends BasePresenter {

    private static final String TAG = "LocPresenter";

    private ILocView locView;
    private BaiduLocationBiz baiduLocationBiz = new BaiduLocationBiz();

    public LocPresenter(Context mContext, ILocView view) {
        super(mContext);
        this.locView = view;
    }

    /**
     * 定位当前位置
     */
    public void doLoc() {
        // The network check comes first, so without connectivity the helper is never asked for a
        // location.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            locView.showLocNetworkError();
        } else {
            baiduLocationBiz.doLoc(new OnGetDataFromNetListener<BDLocation>() {
                @Override
                public void success(BDLocation bdLocation, boolean isCache) {
                    // The isCache flag is ignored here, so cached and fresh fixes are shown the
                    // same way.
                    locView.showLoc(bdLocation);
                }

                @Override
                public void fail(BDLocation bdLocation, boolean isCache) {
                    locView.showLocFail();
                }

                @Override
                public void error(HealthException healthException) {
                    locView.showLocException();
                }
            });
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        if (null != baiduLocationBiz) {
            // Stops location work started by doLoc once the presenter is torn down.
            baiduLocationBiz.stopLoc();
        }
    }
}
