/*
 * Connects an embedded H5 web page to native screens. Methods marked @JavascriptInterface are
 * meant to be called from page script to open goods detail, login, consult and cart flows, to read
 * the stored user as JSON, and to hand over share data. Coupon and login actions go to a
 * CouponPresenter and a UserPresenter that exist only after initCouponPresenter and
 * initUserPresenter run, and until then those calls do nothing. Share data parsed from the page is
 * kept in a field that the host reads through getShareContent. WebView calls bridge methods on a
 * thread other than the UI thread.
 */
package yf.o2o.customer.app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthHeadLine;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.home.activity.ConsultActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.promotion.iview.ICouponView;
import yf.o2o.customer.promotion.presenter.CouponPresenter;

public class H5InterfacePresenter extends BasePresenter {

    private UserPresenter userPresenter;
    private Gson gson;
    /**
     * Stays null until the page calls needShare or the host calls setShareContent; each later
     * needShare call with data replaces it.
     */
    private ShareContent shareContent;
    private CouponPresenter couponPresenter;
    private UserDBBiz userDBBiz;

    public H5InterfacePresenter(Context context) {
        super(context);
        userDBBiz = new UserDBBiz(context);
        gson = new Gson();
    }

    /**
     * Returns this so it can be chained with initUserPresenter, for example new
     * H5InterfacePresenter(ctx).initCouponPresenter(cv).initUserPresenter(uv).
     */
    public H5InterfacePresenter initCouponPresenter(ICouponView couponView) {
        couponPresenter = new CouponPresenter(mContext, couponView);
        return this;
    }

    public H5InterfacePresenter initUserPresenter(IUserView userView) {
        userPresenter = new UserPresenter(mContext, userView);
        return this;
    }

    /* 优惠弹框 */
    public void showCouponDialog(List<O2oHealthAppsCouponsModel> couponList, OnItemTypeClickListener<O2oHealthAppsCouponsModel> clickListener) {
        // The dialog title always comes from the coupon_get_title string resource, whatever the
        // page sent.
        if (couponPresenter != null) {
            couponPresenter.showCouponDialog(couponList, mContext.getString(R.string.coupon_get_title), clickListener);
        }
    }

    public void closeCouponDialog() {
        if (couponPresenter != null) {
            couponPresenter.closeCouponDialog();
        }
    }

    /* 领取优惠券 */
    public void addCoupons(O2oHealthAppsCouponsModel couponsModel) {
        // Both presenters must be initialised, otherwise nothing happens. addCoupons runs straight
        // after doLogin(11001) in the same call and is not made to wait for a login result.
        if (couponPresenter != null && userPresenter != null) {
            userPresenter.doLogin(11001);
            couponPresenter.addCoupons(couponsModel);
        }
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    /* js 接口 */
    @JavascriptInterface
    public void goodDetail(String goodsCode, String goodsType) {
        // Only goods type "1" opens a screen. For example, goodDetail("A1", "1") builds a model
        // with type 1 and code "A1", while type "2" or null is ignored.
        if ("1".equals(goodsType)) {
            O2oHealthAppsGoodsModel goodsModel = new O2oHealthAppsGoodsModel();
            goodsModel.setGoodsType(Integer.valueOf(goodsType));
            goodsModel.setGoodsCode(goodsCode);
            ProDetailActivity.startActivity(mContext, goodsModel);
        }
    }

    @JavascriptInterface
    public void needShare(String shareData) {
        // Logs the raw JSON at error level every time, even when it is empty.
        Timber.e("shareData" + shareData);
        // A null or empty payload keeps the previous share content. Otherwise Gson parses it into
        // HealthHeadLine, and malformed JSON throws from fromJson before the field is replaced.
        if (!TextUtils.isEmpty(shareData)) {
            HealthHeadLine healthHeadLine = gson.fromJson(shareData, HealthHeadLine.class);
            shareContent = new ShareContent();
            shareContent.mText = healthHeadLine.content;
            shareContent.mTitle = healthHeadLine.title;
            shareContent.mTargetUrl = healthHeadLine.url;
            // The shared image is always the launcher icon, whatever the page sends.
            shareContent.mMedia = new UMImage(mContext, R.drawable.ic_launcher);
        }
    }

    /* js 获取用户信息 */
    @JavascriptInterface
    public String getUserInfo(boolean isLogin) {
        // Read from the local user database, with no network call.
        O2oHealthVipCustomerModel customerModel = userDBBiz.getUser();
        // When the page asks for a logged-in user and none is stored, the login screen opens, but
        // the method still returns at once without waiting for the login.
        if (isLogin && customerModel == null) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
        // With no stored user, Gson serialises null as the text "null", so the page gets that
        // rather than an object.
        return gson.toJson(customerModel);
    }

    @JavascriptInterface
    public void openGetCouponList(String promotionCode) {
        if (couponPresenter != null) {
            // The promotion code from the page is passed through unchanged, and nothing happens if
            // initCouponPresenter was never called.
            couponPresenter.getCoupons(promotionCode);
        }
    }

    /* 咨询 */
    @JavascriptInterface
    public void consult() {
        mContext.startActivity(new Intent(mContext, ConsultActivity.class));
    }

    @JavascriptInterface
    public void cart() {
        if (userPresenter != null) {
            // Like addCoupons, this needs initUserPresenter first; it only passes 3002 to doLogin
            // and does nothing else here.
            userPresenter.doLogin(3002);
        }
    }

    private void testMethod(WebView webView) {
    }

}
