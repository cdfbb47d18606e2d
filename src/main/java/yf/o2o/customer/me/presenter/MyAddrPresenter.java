/*
 * Loads the signed-in customer's saved addresses for the address screen and maps the outcome onto
 * IMyAddrView. The stored user from UserDBBiz decides whether a request is made and is passed to
 * AddrManagerBiz. That call's listener callbacks then drive the view: loading is shown before the
 * request and hidden in every callback before the list, the empty state or an error is displayed.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.AddrManagerBiz;
import yf.o2o.customer.me.biz.ibiz.IAddrManagerBiz;
import yf.o2o.customer.me.iview.IMyAddrView;

public class MyAddrPresenter extends BasePresenter{

    private IAddrManagerBiz addrManagerBiz;

    private UserDBBiz userDBBiz;

    private IMyAddrView myAddrView;

    public MyAddrPresenter(Context context, IMyAddrView myAddrView) {
        super(context);
        this.myAddrView = myAddrView;
        addrManagerBiz = new AddrManagerBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * With no stored user, the view goes straight to its empty state, with no loading indicator
     * and no network call.
     */
    public void getMyAddrsData() {
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null) {
            myAddrView.showNoAddrs();
        } else {
            myAddrView.showLoading();
            addrManagerBiz.getMyAddrsData(new OnGetDataFromNetListener<List<O2oHealthVipCustomerAddrModel>>() {
                @Override
                public void success(List<O2oHealthVipCustomerAddrModel> response, boolean isCache) {
                    myAddrView.hideLoading();
                    myAddrView.showMyAddrs(response);
                }

                @Override
                public void fail(List<O2oHealthVipCustomerAddrModel> response, boolean isRefresh) {
                    myAddrView.hideLoading();
                    myAddrView.showNoAddrs();
                }

                @Override
                public void error(HealthException exception) {
                    myAddrView.hideLoading();
                    // Only an exception whose code equals this exact string goes to netFail; every
                    // other code shows the generic prompt_load_txt message.
                    if(exception.getCode().equals("00000001")) {
                        myAddrView.netFail();
                    }else {
                        myAddrView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            },user);
        }
    }


}
