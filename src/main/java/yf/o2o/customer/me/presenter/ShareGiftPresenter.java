/*
 * Confirms a merchant share gift on the server by binding code and reports the Boolean outcome to
 * IShareGiftView. cleanShareGift separately clears the stored share gift locally through
 * UserDBBiz, with no network call.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IShareGiftView;
import yf.o2o.customer.util.ToastUtils;

public class ShareGiftPresenter extends BasePresenter{

    private IMeDataBiz meDataBiz;

    private UserDBBiz userDBBiz;

    private IShareGiftView shareGiftView;

    public ShareGiftPresenter(Context context, IShareGiftView shareGiftView) {
        super(context);
        this.shareGiftView = shareGiftView;
        meDataBiz = new MeDataBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    public void cleanShareGift() {
        userDBBiz.cleanShareGift();
    }

    public void confirmTakeMerchantShareGift(String bindingCode) {
        meDataBiz.confirmTakeMerchantShareGift(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                // Success and fail both forward the server's Boolean unchanged, so the view sees
                // only its value and not which callback fired.
                shareGiftView.showConfrimShareGiftResult(response);
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                shareGiftView.showConfrimShareGiftResult(response);
            }

            @Override
            public void error(HealthException exception) {
                // This exact code only shows a toast with prompt_net_txt and does not call the
                // view; every other code reports false.
                if(exception.getCode().equals("00000001")) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.prompt_net_txt));
                }else {
                    shareGiftView.showConfrimShareGiftResult(false);
                }
            }
        }, bindingCode);
    }
}
