/*
 * Drives an Android WebView page for an MVP view. startLoad configures the WebView, records the
 * starting URL's host, shows loading and loads the page. setWebview gets the JavaScript bridge
 * from the subclass and exposes it to pages as "control"; the coupon methods forward to that same
 * bridge, so setWebview must run before them. When a page finishes, the title, share data and a
 * history stack of visited URLs are updated, and onPagerBack pops that stack.
 */
package yf.o2o.customer.app.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.socialize.ShareContent;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.List;
import java.util.Stack;

import yf.o2o.customer.app.iview.IBaseH5InterfaceView;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.base.presenter.BasePresenter;

public abstract class BaseH5InterfacePresenter extends BasePresenter<IBaseH5InterfaceView> implements H5PagerLifecycle {
    /* 记录已经加载的页面 */
    protected Stack<String> urls = new Stack<>();
    private WebView webView;
    private H5InterfacePresenter h5InterfacePresenter;
    /* 启动页面的站点, 只有它的页面在带 JavaScript 接口的 WebView 中打开 */
    private String host;

    public BaseH5InterfacePresenter(Context context, IBaseH5InterfaceView iBaseGetDataView) {
        super(iBaseGetDataView, context);
    }

    /**
     * h5InterfacePresenter is null until setWebview has run, so calling this or the other coupon
     * methods earlier throws a NullPointerException.
     */
    public void showCouponDialog(List<O2oHealthAppsCouponsModel> coupons, OnItemTypeClickListener<O2oHealthAppsCouponsModel> onItemTypeClickListener) {
        h5InterfacePresenter.showCouponDialog(coupons, onItemTypeClickListener);
    }

    public void closeCouponDialog() {
        h5InterfacePresenter.closeCouponDialog();
    }

    public void addCoupons(O2oHealthAppsCouponsModel couponsModel) {
        h5InterfacePresenter.addCoupons(couponsModel);
    }

    /**
     * Called once per setWebview call, so each call replaces the bridge object the coupon methods
     * and share data use.
     */
    protected abstract H5InterfacePresenter setH5InterfaceBiz();

    public void startLoad(WebView webView, String url) {
        setWebview(webView);
        // If the URL has no host, host is null and every later link click is sent to an external
        // app.
        host = Uri.parse(url).getHost();
        mMvpView.showLoading();
        webView.loadUrl(url);
    }

    public void setWebview(final WebView webView) {
        this.webView = webView;
        // Must precede addJavascriptInterface so the object pages see as "control" is the same one
        // used for coupons and share content.
        h5InterfacePresenter = setH5InterfaceBiz();
        final WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setJavaScriptEnabled(true);

        // 设置缓存策略
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 增加和页面javascript交互对象
        webView.addJavascriptInterface( h5InterfacePresenter,"control");
        // 设置可以显示alert对话框
        webView.setWebChromeClient(new WebChromeClient() {
        });

        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mMvpView.hideLoading();
                mMvpView.showTitle(webView.getTitle());
                ShareContent shareContent = h5InterfacePresenter.getShareContent();
                if (shareContent != null) {
                    mMvpView.showShareData(shareContent);
                }else {
                    mMvpView.hideShareData();
                }
                // Called through the outer instance so subclass overrides of onPagerLoadFinish
                // run.
                BaseH5InterfacePresenter.this.onPagerLoadFinish(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面内点击链接时，同一站点的在当前WebView中打开, 别的站点的交给浏览器
                if (host == null || !host.equals(Uri.parse(url).getHost())) {
                    // Reached when host is null or the link's host differs, such as a link from
                    // the starting site to another site; returning true keeps the WebView from
                    // loading it.
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 没有能打开它的应用时留在当前页面
                    }
                    return true;
                }
                // onPagerChange does nothing here, so it acts as a hook for subclasses before the
                // new page loads.
                onPagerChange(url);
                mMvpView.showTitle("");
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the page from loading.
                handler.cancel();
            }

        });

        // Removes these named objects if the system WebView added them, leaving "control" as the
        // bridge this code registers.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        settings.setAllowFileAccess(false);//设置是否允许访问文件数据
    }

    @Override
    public void onPagerLoadFinish(String url) {
        // 把加载过的页面存入栈中,这里做了判断,防止添加相同页面
        if (!urls.contains(url)) {
            // A URL already in the stack is not pushed again; visiting A, B, then A leaves the
            // stack as [A, B].
            urls.push(url);
        }
    }

    @Override
    public void onPagerBack() {
        //处理返回键事件,移除栈顶页面
        if (urls != null && !urls.isEmpty()) {
            // The empty check means a back press with no recorded pages does nothing.
            urls.pop();
        }
    }

    @Override
    public void onPagerChange(String url) {
    }
}
