/*
 * Runs one location request for a view and reports the outcome back to it. doLoc starts the
 * locating animation and checks the network. It then asks BaiduLocationBiz for a fix and maps each
 * of the three callback outcomes to its own view method. doDestroy stops the location request.
 */
package yf.o2o.customer.app.presenter.map;

import android.content.Context;

import com.baidu.location.BDLocation;

import yf.o2o.customer.app.biz.BaiduLocationBiz;
import yf.o2o.customer.app.iview.map.ILocView;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.app.libs.Utils.NetUtil;

public class LocPresenter extends BasePresenter{
    private ILocView locView;
    private BaiduLocationBiz baiduLocationBiz=new BaiduLocationBiz();

    public LocPresenter(Context context, ILocView locView) {
        super(context);
        this.locView=locView;
    }

    public void doLoc()
    {
        locView.showLocingAnim();
        // Without a network the request is never sent, so the animation has to be stopped here as
        // well as in the callbacks.
        if(!NetUtil.isNetworkAvailable(mContext)) {
            locView.showLocNetworkError();
            locView.stopLocingAnim();
            return;
        }
        // Each callback reports its outcome first and then stops the animation, so the animation
        // ends on success, fail and error.
        baiduLocationBiz.doLoc(new OnGetDataFromNetListener<BDLocation>() {
            @Override
            public void success(BDLocation response, boolean isCache) {
                locView.showLoc(response);
                locView.stopLocingAnim();
            }

            @Override
            public void fail(BDLocation response, boolean isRefresh) {
                locView.showLocFail();
                locView.stopLocingAnim();
            }

            @Override
            public void error(HealthException exception) {
                locView.showLocException();
                locView.stopLocingAnim();
            }
        });
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Stops locating so the location client does not keep running after the screen is gone.
        if(baiduLocationBiz!=null) baiduLocationBiz.stopLoc();
    }
}
