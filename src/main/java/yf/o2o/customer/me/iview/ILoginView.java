/*
 * A login view that also takes the loading view contract: a toast message, a success carrying the
 * user model, or a failure message.
 */
package yf.o2o.customer.me.iview;

import yf.o2o.customer.base.iview.ILoadingView;
import yf.o2o.customer.db.model.UserModel;

/**
 * 功能：登录对象视图
 */

public interface ILoginView extends ILoadingView {

    void loginToast(String message);

    void loginSuccess(UserModel userModel);

    void loginFail(String message);
}
