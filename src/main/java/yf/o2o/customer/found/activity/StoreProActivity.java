/*
 * Shows a web page in a WebView with a title bar and a prompt overlay for loading and errors, and
 * hands loading, sharing, coupons and login checks to StoreProPresenter. Callers open it through
 * startActivity with an address and a title; when no address arrives, the promotion list page and
 * a fixed title are used. The presenter reports back through the IStoreProView methods. Back
 * navigation walks the WebView history before it finishes the screen.
 */
package yf.o2o.customer.found.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareContent;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.TempActivity;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.found.iview.IStoreProView;
import yf.o2o.customer.found.presenter.StoreProPresenter;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.BizConstant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class StoreProActivity extends BaseActivity implements IStoreProView {
    @BindView(R.id.ll_content)
    WebView ll_content;


    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    @BindView(R.id.prompt)
    PromptLayout prompt;

    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;

    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.store_pro_title)
    String str_store_pro_title;
    @BindString(R.string.found_no_coupon)
    String str_found_no_coupon;
    @BindString(R.string.coupon_get_success)
    String str_coupon_get_success;

    private static final String EXTRA_URL_ADDRESS = "url_address";
    private static final String EXTRA_TITLE = "title";
    private String url;
    private String title;

    /**
     * Returns false and starts nothing for a null context, or for a finishing Activity or a null
     * url. A non-Activity context with a null url still starts the screen, and init then falls
     * back to the promotion list.
     */
    public static boolean startActivity(Context activity, String url, String title) {
        if (activity != null) {
            if (activity instanceof Activity) {
                Activity _activity = (Activity) activity;

                if (_activity.isFinishing() || url == null) {
                    return false;
                }
            }

            Intent it = new Intent(activity, StoreProActivity.class);
            it.putExtra(EXTRA_URL_ADDRESS, url);
            it.putExtra(EXTRA_TITLE, title);
            activity.startActivity(it);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_store_pro);
        // Has to run before init, which reads bound strings and views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        url = getIntent().getStringExtra(EXTRA_URL_ADDRESS);
        // Example: url "" uses makePromotionListUrl and str_store_pro_title and ignores any title
        // extra; a non-empty url with no title extra shows an empty title.
        if (url == null || url.isEmpty()) {
            url = H5UrlBiz.makePromotionListUrl();
            title = str_store_pro_title;
        } else {
            title = getIntent().getStringExtra(EXTRA_TITLE);
            if (title == null) {
                title = "";
            }
        }
        baseTitleBar.showTitle(title);

        // Title-bar back matches the hardware back key: it tells the presenter and goes back in
        // the web history, or finishes when there is no history.
        baseTitleBar.setDoBackListener(() -> {
            if (ll_content.canGoBack()) {
                storeProPresenter.onPagerBack();
                ll_content.goBack();
            } else if (!ll_content.canGoBack()) {
                finish();
            }
        });

        // The prompt is set up before the presenter is created and starts loading, so it is ready
        // before any of this view's prompt methods can be called.
        prompt.create(getWindow().getDecorView());

        // storeProPresenter is assigned only here, so reLoad, back handling and the coupon
        // callbacks depend on init having run.
        storeProPresenter = new StoreProPresenter(context, this);
        storeProPresenter.startLoad(ll_content, url);
    }


    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // Only the back key is handled; other keys return false.
        if (ll_content.canGoBack() && keyCoder == KeyEvent.KEYCODE_BACK) {
            storeProPresenter.onPagerBack();
            ll_content.goBack();
            return true;
        } else if (!ll_content.canGoBack() && keyCoder == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    private StoreProPresenter storeProPresenter;

    @Override
    public void reLoad() {
        storeProPresenter.startLoad(ll_content, url);
    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Unlike netFail, this hides the loading indicator first. Both make a click on the prompt
     * reload the same url.
     */
    @Override
    public void showFail(String msg) {
        prompt.hideLoading();
        prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_error).show();
        prompt.setOnClickListener(view -> reLoad());
    }

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_net).show();
        prompt.setOnClickListener(view -> reLoad());
    }

    @Override
    public void showLoading() {
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    @Override
    public void showTitle(String title) {
        baseTitleBar.showTitle(title);
    }

    @Override
    public void showShareData(ShareContent shareContent) {
        baseTitleBar.showShare(this).setShareContent(shareContent);
    }

    @Override
    public void hideShareData() {
        baseTitleBar.hideShare();
    }

    @Override
    public void showCouponList(List<O2oHealthAppsCouponsModel> response) {
        // Picking a coupon in the dialog casts the item to the coupon model and passes it to
        // addCoupons; success later closes the dialog through addCouponSuccess.
        storeProPresenter.showCouponDialog(response,(o, i) -> {
            O2oHealthAppsCouponsModel info = (O2oHealthAppsCouponsModel) o;
            storeProPresenter.addCoupons(info);
        });
    }

    @Override
    public void showCouponEmpty() {
        ToastUtils.showToast(context, str_found_no_coupon);
    }

    @Override
    public void addCouponSuccess(O2oHealthAppsCouponsModel coupon) {
        ToastUtils.showToast(context, str_coupon_get_success);
        storeProPresenter.closeCouponDialog();
    }

    @Override
    public void addCouponFail(String msg) {
        ToastUtils.showToast(context ,msg);
    }

    /**
     * funcFlag is not read, so every not-logged-in result opens the login screen.
     */
    @Override
    public void showUnLogin(int funcFlag) {
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
        // Only funcFlag 3002 has an action, opening TempActivity at the cart index; other flags do
        // nothing.
        switch (funcFlag) {
            case 3002:
                Intent intent = new Intent(context, TempActivity.class);
                intent.putExtra("extra_index", BizConstant.Temp.INDEX_CART);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }
}
