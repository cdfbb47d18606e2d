/*
 * Logs the stored user out: the server logout goes through MeDataBiz, and the local session is
 * cleared and the screen told only after that logout succeeds.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.App;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.ISettingView;
import yf.o2o.customer.util.AppUtil;

public class SettingPresenter extends BasePresenter {

    private ISettingView settingView;

    private IMeDataBiz meDataBiz;

    private UserDBBiz userDBBiz;

    public SettingPresenter(Context context, ISettingView settingView) {
        super(context);
        this.settingView = settingView;
        userDBBiz = new UserDBBiz(context);
        meDataBiz = new MeDataBiz(context);
    }

    public void loginout() {
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        // With no stored user, nothing is sent and the view gets no callback.
        if(user != null) {
            meDataBiz.doLoginout(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    //本地退出登录
                    userDBBiz.cleanUser();
                    // After the user is deleted, the shared App.app refresh fields for the
                    // shopping cart and home are set to true, and the current address and store
                    // info are set to null, all before settingView is notified.
                    App.app.isRefreshShoppingcart = true;
                    App.app.isRefreshHome = true;
                    AppUtil.setCurrentAddr(mContext, null);
                    AppUtil.setStoreInfo(null);
                    settingView.showLoginoutSuccess(response);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    // On fail the local user stays stored. error is empty, so on an exception
                    // neither view method is called.
                    settingView.showLoginoutFail(response);
                }

                @Override
                public void error(HealthException exception) {

                }
            }, user);
        }
    }
}
