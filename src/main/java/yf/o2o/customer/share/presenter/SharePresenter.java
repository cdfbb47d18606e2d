/*
 * Drives WeChat sharing for a screen. doWXShare and doWXCircleShare fetch the customer's share QR
 * model through MeDataBiz. They then build a ShareContent whose link carries source, customer
 * code, city and type, and pass it to ShareBiz for the chosen platform. One UMShareListener turns
 * Umeng's result, error and cancel callbacks into messages on the IShareView. The presenter holds
 * the activity until doDestory clears it.
 */
package yf.o2o.customer.share.presenter;

import android.app.Activity;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.jalnedex.o2o.health.api.model.app.OperationShareQRCodeModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.share.biz.ShareBiz;
import yf.o2o.customer.share.iview.IShareView;
import yf.o2o.customer.util.AppUtil;

public class SharePresenter {

    /**
     * Direct shares and the share panel use this single listener, so both report through the same
     * three view methods.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareView.showShareSuccess("分享成功啦!");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            shareView.showShareFail("分享失败啦!");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            shareView.showShareCancel("分享取消了!");
        }
    };

    private ShareBiz shareBiz;
    private Activity activity;
    private IShareView shareView;
    private UserDBBiz userDBBiz;
    private MeDataBiz meDataBiz;

    public SharePresenter(Activity activity, IShareView shareView) {
        this.activity = activity;
        this.shareBiz = new ShareBiz(activity);
        this.userDBBiz = new UserDBBiz(activity);
        this.meDataBiz = new MeDataBiz(activity);
        this.shareView = shareView;
    }

    /**
     * The platform is final because the anonymous listener uses it once the network query returns.
     */
    private void doShare(final SHARE_MEDIA shareMdia) {
        meDataBiz.queryCustomerShareQRCode(new OnGetDataFromNetListener<OperationShareQRCodeModel>() {
            @Override
            public void success(OperationShareQRCodeModel model, boolean fromNet) {
                // A null result means no logged-in user or no store info, and in that case nothing
                // is shared and no message is shown.
                ShareContent shareContent = buildShareContent(model);
                if (shareContent != null) {
                    shareBiz.doUMShare(umShareListener, shareContent, shareMdia);
                }
            }

            // fail and error are empty, so a failed QR query ends silently with no feedback to the
            // view.
            @Override
            public void fail(OperationShareQRCodeModel model, boolean fromNet) {

            }

            @Override
            public void error(HealthException e) {

            }
        });
    }

    public void doWXShare() {
        doShare(SHARE_MEDIA.WEIXIN);
    }

    public void doWXCircleShare() {
        doShare(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void openSharePanel(ShareContent shareContent) {
        if (shareContent == null) {return;}
        shareBiz.openSharePanel(umShareListener, shareContent);
    }

    private ShareContent buildShareContent(OperationShareQRCodeModel shareModel) {
        O2oHealthVipCustomerModel customerModel = userDBBiz.getUser();
        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();
        if (customerModel == null || locateModel == null) {
            return null;
        }
        // The positional indices fill the slots in order; for example source "app", code "C1",
        // city "310100" and type "2" give "?source=app&code=C1&city=310100&type=2". A null getter
        // value is written as the text "null".
        String param = "?source=%1$s&code=%2$s&city=%3$s&type=%4$s";
        param = String.format(param, shareModel.getSource(), customerModel.getCustomerCode(),
                locateModel.getCityCode(), shareModel.getType());

        // The parameter string is appended directly to the H5 URL returned by the server.
        String shareUrl = shareModel.getH5Url() + param;
        ShareContent shareContent = new ShareContent();
        shareContent.mText = activity.getString(R.string.share_sub_title);
        shareContent.mTitle = activity.getString(R.string.share_title);
        shareContent.mTargetUrl = shareUrl;
        shareContent.mMedia = new UMImage(activity, activity.getString(R.string.share_icon_url));
        return shareContent;
    }

    /**
     * Called from the screen's onDestroy to drop the activity reference.
     */
    public void doDestory(){
        activity = null;
    }
}
