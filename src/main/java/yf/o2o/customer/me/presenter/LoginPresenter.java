/*
 * Logs a customer in by phone number and verification code. The previously stored user is read
 * first so its login token can be reused, and the data layer is then asked to log in. On success
 * the returned user is saved on a new thread and the result is reported back on the main thread.
 * That save is bound to the activity lifecycle, so its result is dropped once the activity is
 * destroyed. Each login attempt also posts a location log with the same phone, code and token,
 * whatever the login outcome.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.App;
import yf.o2o.customer.app.biz.AppBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.db.model.OperationShareGiftModel;
import yf.o2o.customer.db.model.UserModel;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.ILoginView;

public class LoginPresenter extends BasePresenter {

    ILoginView loginView;
    UserDBBiz userDBBiz;
    private IMeDataBiz meDataBiz;
    private AppBiz appBiz;

    public LoginPresenter(Context context, ILoginView iLoginView) {
        super(context);
        this.loginView = iLoginView;
        meDataBiz = new MeDataBiz(context);
        userDBBiz = new UserDBBiz(context);
        appBiz = new AppBiz(context);
    }


    /**
     * Asks the data layer to send a verification code to the phone; none of the three callbacks
     * does anything, so the view gets no signal from this call.
     */
    public void getMsgCode(String phone) {
        meDataBiz.getMsgCode(new OnGetDataFromNetListener<O2oHealthVipCustomerLoginModel>() {

            @Override
            public void success(O2oHealthVipCustomerLoginModel o2oHealthVipCustomerLoginModel, boolean fromCache) {

            }

            @Override
            public void fail(O2oHealthVipCustomerLoginModel o2oHealthVipCustomerLoginModel, boolean isRefresh) {

            }

            @Override
            public void error(HealthException e) {

            }
        }, phone);
    }

    /**
     * 登录
     *
     * @param phone 手机号码
     * @param code  验证码
     */

    public void login(final String phone, final String code) {
        // The stored user is read once, before the request; when none exists, null is sent as the
        // token both to the login call and to the location log below.
        O2oHealthVipCustomerModel customerModel = userDBBiz.getUser();
        loginView.showLoading();
        //请求网络
        meDataBiz.doLogin(new OnGetDataFromNetListener<UserModel>() {

            @Override
            public void success(final UserModel userModel, boolean fromCache) {
                //保存到数据库
                App.app.isRefreshHome=true;
                loginView.hideLoading();
                // The save runs on a new thread and its result is observed on the main thread
                // because the loginView calls that follow touch the UI; bindUntilEvent(DESTROY)
                // ends the subscription when the activity is destroyed, so those calls are skipped
                // for a destroyed screen.
                userDBBiz.saveUser(userModel)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(aBoolean -> {
                            //登录提示框
                            String content = userModel.toastContent;
                            // The toast appears only when isHaveToast equals 1 and the content is
                            // non-empty; for example, isHaveToast 0 with text present shows
                            // nothing.
                            if (userModel != null && 1 == userModel.isHaveToast
                                    && content != null && !TextUtils.isEmpty(content)) {
                                loginView.loginToast(content);
                            }
                            //会员邀请有礼赠送会员卡实体对象
                            OperationShareGiftModel operationShareGiftModel = userModel.shareGiftModel;
                            // A share-gift model is stored only when the server returned one;
                            // loginSuccess below is reached either way.
                            if (operationShareGiftModel != null) {
                                //插入一条新数据
                                userDBBiz.saveShareGift(operationShareGiftModel);
                            }
                            // Success is reported only after the user save has emitted, so the
                            // view is told of the login after the user is in the database.
                            loginView.loginSuccess(userModel);
                        });

            }

            @Override
            public void fail(UserModel userModel, boolean isRefresh) {
                // A fail result only hides loading and passes no message, unlike the error path,
                // which hands the exception text to loginFail.
                loginView.hideLoading();
            }

            @Override
            public void error(HealthException e) {
                loginView.hideLoading();
                loginView.loginFail(e.getMessage());
            }
        }, phone, code, customerModel == null ? null : customerModel.getLoginToken());
        //正常登录时向服务器发送位置信息.
        appBiz.postLocationLog(phone, code, customerModel == null ? null : customerModel.getLoginToken());
    }
}
