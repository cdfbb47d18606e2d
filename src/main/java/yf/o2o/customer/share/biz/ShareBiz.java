/*
 * Wraps Umeng's ShareAction to share content either straight to one platform or through a
 * platform-choice panel. The constructor builds one ShareAction that every doUMShare call reuses.
 * openSharePanel instead builds a fresh action on each call.
 */
package yf.o2o.customer.share.biz;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareBiz {

    private Activity activity;
    private ShareAction shareAction;

    public ShareBiz(Activity act) {
        shareAction = new ShareAction(act);
        this.activity = act;
    }

    public void doUMShare(UMShareListener listener, ShareContent shareContent, SHARE_MEDIA shareMdia) {
        if (shareAction != null) {
            // Each call overwrites the platform, callback and content on the reused action before
            // share(), so one share's settings do not carry into the next.
            shareAction.setPlatform(shareMdia).setCallback(listener).setShareContent(shareContent).share();
        }
    }

    public void openSharePanel(UMShareListener umShareListener, ShareContent shareContent) {
        // With no content or no activity the method returns without showing a panel.
        if (shareContent == null || activity == null) return;
        // The panel offers only these four platforms. If mMedia is not a UMImage, the cast throws
        // a ClassCastException.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(shareContent.mTitle)
                .withText(shareContent.mText)
                .withMedia((UMImage) shareContent.mMedia)
                .withTargetUrl(shareContent.mTargetUrl)
                .setCallback(umShareListener)
                .open();
    }
}
