/*
 * Sends address update and delete requests from the address-management screen to AddrManagerBiz
 * and reports the server answer to IAddrManagerView. Success and fail pass the raw
 * ReturnMessageModel through unchanged, so the view decides what text to show.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.AddrManagerBiz;
import yf.o2o.customer.me.biz.ibiz.IAddrManagerBiz;
import yf.o2o.customer.me.iview.IAddrManagerView;

/**
 * 地址管理presenter
 *
 */
public class AddrManagerPresenter extends BasePresenter {

    private IAddrManagerBiz addrManagerBiz;
    private IAddrManagerView addrManagerView;

    public AddrManagerPresenter(Context context, IAddrManagerView addrManagerView) {
        super(context);
        addrManagerBiz = new AddrManagerBiz(context);
        this.addrManagerView = addrManagerView;
    }

    /**
     * 更新地址
     *
     * @param model
     */
    public void updatAddr(O2oHealthVipCustomerAddrModel model) {
        // The whole model is sent as given, with no customer code added here. Success goes to
        // updateSuccess and fail goes to updateFail, each with the server's ReturnMessageModel.
        addrManagerBiz.updateAddr(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                addrManagerView.updateSuccess(response);
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                addrManagerView.updateFail(response);
            }

            @Override
            public void error(HealthException exception) {

            }
        }, model);
    }

    /**
     * 删除地址
     *
     * @param model
     */
    public void deleteAddr(O2oHealthVipCustomerAddrModel model) {
        // A null model makes the call a no-op: no request is sent and no view callback runs.
        if (model != null) {
            // Only the address ID taken from the model reaches the biz. Results go to dropSuccess
            // or dropFail with the response as received.
            addrManagerBiz.deteleAddr(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    addrManagerView.dropSuccess(response);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    addrManagerView.dropFail(response);
                }

                @Override
                public void error(HealthException exception) {

                }
            }, model.getAddressID());
        }
    }
}
