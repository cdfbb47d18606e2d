/*
 * Shows a product instruction page in a WebView and lets the page's JavaScript call this presenter
 * under the name "control". startLoad records the requested URL, configures the view, shows the
 * loading indicator and starts loading. The WebViewClient then records each page URL as it starts
 * and hides the indicator when a page finishes. Page scripts can open a product detail screen,
 * show a toast, or fetch the stored user as JSON. getUserInfo only returns the user while the
 * current page has the same scheme, host and port as the URL passed to startLoad.
 */
package yf.o2o.customer.product.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.iview.IProInstructionView;
import yf.o2o.customer.util.ToastUtils;

/**
 * 商品使用指导
 */

public class ProInstructionPresenter extends BasePresenter {

    private IProInstructionView proInstructionView;
    private UserDBBiz userDBBiz;
    /**
     * URL passed to startLoad; it is the reference origin that getUserInfo compares the current
     * page against.
     */
    private volatile String loadUrl;
    /**
     * URL of the most recently started page; it is null until the first onPageStarted, and
     * getUserInfo returns JSON null while it is.
     */
    private volatile String pageUrl;

    public ProInstructionPresenter(Context context, IProInstructionView iProInstructionView) {
        super(context);
        proInstructionView = iProInstructionView;
        userDBBiz = new UserDBBiz(context);
        gson = new Gson();
    }

    public void startLoad(WebView webView, String url) {
        loadUrl = url;
        // The settings, the "control" bridge and the clients are installed before loadUrl, so the
        // first page already sees them.
        setWebview(webView);
        proInstructionView.showLoading();
        webView.loadUrl(url);
    }

    private void setWebview(final WebView webView) {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21; it lets HTTPS pages load HTTP
            // sub-resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
//        设置支持js
        webSettings.setJavaScriptEnabled(true);
//        不使用缓存，总是读取网络数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
//        向网页添加支持对象
        webView.addJavascriptInterface(this, "control");
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Updated on every navigation, including links followed inside the page, so the
                // origin check tracks what is actually shown.
                pageUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
//                关闭加载窗口
                proInstructionView.hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView rather than handing
                // it to another app.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });

    }

    /**
     * 提供给HTML的方法：跳转商品详情页
     * type--1 商品详情
     */
    @JavascriptInterface
    public void goodDetail(String goodCode, String type) {
        // Only type "1" opens a screen, so Integer.valueOf below always yields 1; any other type
        // is ignored.
        if ("1".equals(type)) {
            O2oHealthAppsGoodsModel healthAppsGoodsModel = new O2oHealthAppsGoodsModel();
            healthAppsGoodsModel.setGoodsType(Integer.valueOf(type));
            healthAppsGoodsModel.setGoodsCode(goodCode);
            ProDetailActivity.startActivity(mContext, healthAppsGoodsModel);
        }
    }

    /**
     * 提供给HTML的方法：调用Android Toast
     *
     * @param msg toast内容
     */
    @JavascriptInterface
    public void showToast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    private Gson gson;

    /**
     * 提供给HTML的方法：获取用户信息
     *
     * @param isNeedLogin 如果用户未登录，但参数为true，跳转登录页面
     * @return 返回用户信息json
     */
    @JavascriptInterface
    public String getUserInfo(boolean isNeedLogin) {
        if (!isSameOrigin(pageUrl, loadUrl)) {
            // Gson serialises null as the string "null", which is also what a logged-out user
            // produces below.
            return gson.toJson(null);
        }
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (isNeedLogin && null == user) {
            // The login screen is opened, but this call still returns "null"; the page must call
            // again after login to get the user.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
        return gson.toJson(user);
    }

    private static boolean isSameOrigin(String first, String second) {
        if (null == first || null == second) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        String schemeA = a.getScheme();
        String hostA = a.getHost();
        String hostB = b.getHost();
        return schemeA != null && schemeA.equalsIgnoreCase(b.getScheme())
                && (hostA == null ? hostB == null : hostA.equalsIgnoreCase(hostB))
                && a.getPort() == b.getPort();
    }

}
