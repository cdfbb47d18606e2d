/*
 * Drives phone binding: requesting an SMS code, checking a code against the stored user's phone,
 * and replacing the number. The current user is read from UserDBBiz on each call rather than kept
 * in a field. Phone-change results reach IBindTelView as bindSuccess/bindFail strings, and
 * verification results as onSuccess/onFail models. After a successful change the stored user is
 * cleared.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IBindTelView;

public class BindTelPresenter extends BasePresenter {
    private IMeDataBiz meDataBiz;

    private IBindTelView bindTelView;
    private UserDBBiz userDBBiz;

    public BindTelPresenter(Context context, IBindTelView bindTelView) {
        super(context);
        this.bindTelView = bindTelView;
        meDataBiz = new MeDataBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * 获取验证码
     */
    public void getMsgCodeForUser() {
        // With no stored user, no code is requested and the view gets no callback.
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null) {
            getMsgCode(user.getMobilePhone());
        }
    }

    /**
     * 获取验证码
     */
    public void getMsgCode(String phoneNum) {
        // The number is passed to MeDataBiz as given. None of the three callbacks forwards
        // anything to the view.
        meDataBiz.getMsgCode(new OnGetDataFromNetListener<O2oHealthVipCustomerLoginModel>() {
            @Override
            public void success(O2oHealthVipCustomerLoginModel response, boolean isCache) {

            }

            @Override
            public void fail(O2oHealthVipCustomerLoginModel response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, phoneNum);
    }

    /**
     * 修改手机
     *
     * @param phoneNum
     * @param msgCode
     */
    public void updatePhone(String phoneNum, String msgCode) {
        meDataBiz.updatePhone(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                // The view is told about the success before the user is cleared. A fail or error
                // leaves the stored user untouched.
                bindTelView.bindSuccess(mContext.getString(R.string.toast_update_phone_success));
                //清空用户
                userDBBiz.cleanUser();
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                bindTelView.bindFail(mContext.getString(R.string.toast_update_phone_fail));
            }

            @Override
            public void error(HealthException exception) {
                // An exact match on this code shows the network prompt string. Any other code
                // passes the exception's own message to bindFail.
                if(exception.getCode().equals("00000001")){
                    bindTelView.bindFail(mContext.getString(R.string.prompt_net_txt));
                }else {
                    bindTelView.bindFail(exception.getMessage());
                }
            }
        }, phoneNum, msgCode);
    }

    /**
     * 验证码验证
     *
     * @param msgCode
     */
    public void verifyPhoneForUser(String msgCode) {
        // The phone number comes from the stored user, not from the caller. Without a stored user
        // the check is skipped and the view hears nothing.
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user != null) {
            meDataBiz.verifyPhone(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    bindTelView.onSuccess(response);
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    bindTelView.onFail(response);
                }

                // Errors reach the view as a failure carrying the exception's message.
                @Override
                public void error(HealthException exception) {
                    // A fresh model carries only the error message, so onFail receives the same
                    // type for server failures and for local errors.
                    ReturnMessageModel messageModel = new ReturnMessageModel();
                    messageModel.setErrmsg(exception.getMessage());
                    bindTelView.onFail(messageModel);
                }
            }, user.getMobilePhone(), msgCode);
        }
    }
}
