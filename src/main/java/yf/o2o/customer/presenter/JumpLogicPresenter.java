/*
 * Turns a redirect type and its content, given directly or as Intent extras, into navigation. Type
 * 1 builds a promotion URL and opens it in StoreProActivity. Type 3 opens the content itself as a
 * URL, adding an http prefix when needed. Type 2 fetches goods details for the saved store and
 * opens ProDetailActivity, and type 5 fetches an order and opens its evaluation screen. Type 4,
 * unknown types and null inputs do nothing. The two fetching types navigate only from their
 * success callbacks, and failures and errors are dropped.
 */
package yf.o2o.customer.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.biz.H5UrlBiz;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.activity.EvaluationOrderActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;
import yf.o2o.customer.util.AppUtil;

public class JumpLogicPresenter extends BasePresenter {
    /**
     * Intent extra keys read by jumpTo(Intent); callers must put the values under these names.
     */
    public static final String REDIRECT_TYPE = "redirectType";
    public static final String REDIRECT_CONTENT = "redirectContent";
    public static final String HTTP_PREFIX = "http://";
    /**
     * Used to start most target activities, while the order-evaluation path starts its activity
     * with the inherited mContext.
     */
    private Activity activity;
    private IOrderManagerBiz orderManagerBiz;
    private IProBiz proBiz;

    public JumpLogicPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.proBiz = new ProBiz(activity);
        orderManagerBiz = new OrderManagerBiz(activity);

    }

    /**
     * 广告跳转实际页面的类型，null:不跳转
     * 1:跳转到促销页面,2:跳转商品详情，3：跳转外部链接
     */
    public void jumpTo(Intent intent) {
        // A null Intent is ignored; missing extras come back as null and the overload then does
        // nothing.
        if (intent != null) {

            String redirectType = intent.getStringExtra(REDIRECT_TYPE);
            String redirectContent = intent.getStringExtra(REDIRECT_CONTENT);
            jumpTo(redirectType, redirectContent);
        }
    }

    public void jumpTo(String redirectType, String redirectContent) {
        // Both values are required, and this check also stops the switch from receiving a null
        // String, which would throw.
        if (redirectType != null && redirectContent != null) {
            switch (redirectType) {
                case "1":
                    String url = H5UrlBiz.makePromotionUrl(redirectContent);
                    // Nothing opens when no promotion URL could be built.
                    if (url != null && !TextUtils.isEmpty(url)) {
                        StoreProActivity.startActivity(activity, url, "");
                    }
                    break;
                case "2":
                    jumpToGoodsDetail(redirectContent);
                    break;
                case "3":
                    if (!redirectContent.startsWith(HTTP_PREFIX) && !redirectContent.startsWith("https://")) {
                        redirectContent = HTTP_PREFIX + redirectContent;
                    }
                    StoreProActivity.startActivity(activity, redirectContent, "");
                    break;
                // Type 4 is accepted but does nothing.
                case "4":
                    break;
                case "5":
                    redirectToOrderEvaluation(redirectContent);
                    break;
            }

        }

    }

    /**
     * Queries the order by redirectContent and opens EvaluationOrderActivity with the returned
     * model and true on success.
     */
    private void redirectToOrderEvaluation(String redirectContent) {

        OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel> listener = new OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderAndGoodsInfoModel o, boolean isCache) {
                EvaluationOrderActivity.startActivity(mContext, o, true);
            }

            // Fail and error are left empty, so nothing opens when the query does not succeed.
            @Override
            public void fail(O2oHealthAppsOrderAndGoodsInfoModel t, boolean isCache) {

            }

            @Override
            public void error(HealthException e) {

            }
        };

        orderManagerBiz.queryOrderDetail(listener, redirectContent);
    }


    /**
     * Builds a goods query from the code in redirectContent plus the store and city from the saved
     * store info; with no saved store, no request is made.
     */
    private void jumpToGoodsDetail(String redirectContent) {
        O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel = new O2oHealthAppsGoodsModel();
        o2oHealthAppsGoodsModel.setGoodsCode(redirectContent);

        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();

        if (locateModel != null) {
            o2oHealthAppsGoodsModel.setStoreCode(locateModel.getStoreCode());
            o2oHealthAppsGoodsModel.setCityCode(locateModel.getCityCode());
            // The goods type is set to 1 for every redirect lookup.
            o2oHealthAppsGoodsModel.setGoodsType(1);

            OnGetDataFromNetListener<O2oHealthAppsGoodsModel> onGetDataFromNetListener = new OnGetDataFromNetListener<O2oHealthAppsGoodsModel>() {
                @Override
                public void success(O2oHealthAppsGoodsModel o, boolean isCache) {
                    // A null model from success opens nothing.
                    if (o != null) {
                        ProDetailActivity.startActivity(activity, o);
                    }
                }

                @Override
                public void fail(O2oHealthAppsGoodsModel o, boolean isCache) {
                }

                @Override
                public void error(HealthException e) {
                }
            };

            proBiz.getProductDetailData(onGetDataFromNetListener, false, o2oHealthAppsGoodsModel);

        }
    }
}
