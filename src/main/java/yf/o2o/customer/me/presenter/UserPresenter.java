/*
 * Checks whether a user is stored locally and routes to the logged-in or logged-out view method,
 * passing funcFlag through unchanged in both cases.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;
import android.view.View;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.iview.IUserView;

public class UserPresenter extends BasePresenter {

    private IUserView userView;

    private UserDBBiz userDBBiz;

    public UserPresenter(Context context, IUserView userView) {
        super(context);
        this.userView = userView;
        userDBBiz = new UserDBBiz(context);
    }

    public void doLogin(int funcFlag) {
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if(user != null) {
            userView.showLogin(user, funcFlag);
        }else {
            userView.showUnLogin(funcFlag);
        }
    }

    /**
     * Same check as the overload above, but when a user is stored, the clicked view, its start
     * location and the goods model are passed along too. When no user is stored they are dropped,
     * and only funcFlag reaches showUnLogin.
     */
    public void doLogin(int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if(user != null) {
            userView.showLogin(user, funcFlag, v, start_location, model);
        }else {
            userView.showUnLogin(funcFlag);
        }
    }

}
