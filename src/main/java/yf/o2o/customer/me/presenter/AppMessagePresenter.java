/*
 * Asks MeDataBiz whether unread app messages exist and reduces every outcome to a boolean that
 * switches the view's message tip on or off.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IAppMessageInfoView;

public class AppMessagePresenter extends BasePresenter {

    private IAppMessageInfoView appMessageInfoView;
    private IMeDataBiz dataBiz;

    public AppMessagePresenter(Context context, IAppMessageInfoView appMessageInfoView) {
        super(context);
        this.appMessageInfoView = appMessageInfoView;
        dataBiz = new MeDataBiz(context);
    }

    /**
     * 检测是否存在未查看的消息
     *
     */
    public void isAppsMessageInfo() {
        dataBiz.isAppsMessageInfo(new OnGetDataFromNetListener<Integer>() {
            @Override
            public void success(Integer response, boolean isCache) {
                // Only a non-null response equal to 1 gives true. For example, 1 shows the tip,
                // while 0, 2 or null hide it. The null check comes first because comparing 1 with
                // the Integer unboxes it and would throw on null.
                boolean result = false;
                if (response != null) {
                    //1为有未读消息
                    if (1 == response) {
                        result = true;
                    }
                }
                appMessageInfoView.showAppMessageTip(result);
            }

            @Override
            public void fail(Integer response, boolean isRefresh) {
                // Fail and error both hide the tip, so no error is ever shown for this check.
                appMessageInfoView.showAppMessageTip(false);
            }

            @Override
            public void error(HealthException exception) {
                appMessageInfoView.showAppMessageTip(false);
            }
        });
    }
}
