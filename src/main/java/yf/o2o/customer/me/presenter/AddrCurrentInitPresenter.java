/*
 * Resolves the customer's current address for a view: an address already held by AppUtil is shown
 * at once, and only without one is AddrManagerBiz asked over the network. Each network outcome
 * goes to exactly one IAddrCurrentInitView callback.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.AddrManagerBiz;
import yf.o2o.customer.me.biz.ibiz.IAddrManagerBiz;
import yf.o2o.customer.me.iview.IAddrCurrentInitView;
import yf.o2o.customer.util.AppUtil;

public class AddrCurrentInitPresenter extends BasePresenter {

    private IAddrManagerBiz addrManagerBiz;
    private IAddrCurrentInitView addrCurrentInitView;

    public AddrCurrentInitPresenter(Context context, IAddrCurrentInitView addrCurrentInitView) {
        super(context);
        this.addrCurrentInitView = addrCurrentInitView;
        addrManagerBiz = new AddrManagerBiz(context);
    }

    /**
     * 获取当前地址
     */
    public void getCurrentAddr() {
        //先从本地获取地址
        if (AppUtil.getCurrentAddr() != null) {
            addrCurrentInitView.showCurrentAddrData(AppUtil.getCurrentAddr());
            return;
        }
        // This is reached only when no local address exists. A success shows the returned model,
        // and a fail shows a fixed "no address" text.
        addrManagerBiz.getCurrentAddr(new OnGetDataFromNetListener<O2oHealthVipCustomerAddrModel>() {
            @Override
            public void success(O2oHealthVipCustomerAddrModel response, boolean isCache) {
                addrCurrentInitView.showCurrentAddrData(response);
            }

            @Override
            public void fail(O2oHealthVipCustomerAddrModel response, boolean isRefresh) {
                addrCurrentInitView.showNoCurrentAddrData("没有地址");
            }

            @Override
            public void error(HealthException exception) {
                // The error code is compared as a string. An exact match calls netFail, and any
                // other code shows the generic load prompt string.
                if(exception.getCode().equals("00000001")){
                    addrCurrentInitView.netFail();
                }else {
                    addrCurrentInitView.showFail(mContext.getString(R.string.prompt_load_txt));
                }
            }
        });
    }


}
