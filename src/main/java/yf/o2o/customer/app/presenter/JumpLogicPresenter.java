/*
 * Turns a redirect type and content pair, taken from Intent extras or passed in directly, into
 * navigation. Promotion and link types open StoreProActivity with a URL. The goods type first
 * fetches product detail for the current store and then opens ProDetailActivity, and the order
 * type first fetches the order and then opens EvaluationOrderActivity. Both fetching paths are
 * asynchronous and open nothing when the request fails or errors. Type "4", unknown types and
 * missing values lead to no navigation.
 */
package yf.o2o.customer.app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.activity.EvaluationOrderActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;
import yf.o2o.customer.util.AppUtil;

/**
 * 跳转逻辑
 */

public class JumpLogicPresenter extends BasePresenter {
    /**
     * 跳转到相应的页面
     */
    public static final String REDIRECT_TYPE = "redirectType";//跳转类型（1.促销,2.商品,3.h5链接,4.不跳转,5.订单评价）
    public static final String REDIRECT_CONTENT = "redirectContent";//跳转内容（类型为1时为促销id，为2时为商品id，为3时为网络链接，为5时为订单号）
    private IProBiz proBiz;
    /**
     * Kept as an Activity so the started screens launch from it.
     */
    private Activity activity;
    private IOrderManagerBiz orderManagerBiz;

    public JumpLogicPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        // Both biz objects are built once here and reused for every jump.
        proBiz = new ProBiz(activity);
        orderManagerBiz = new OrderManagerBiz(activity);
    }

    public void jumpTo(Intent intent) {
        // A null Intent is ignored. Missing extras read as null, which the two-argument jumpTo
        // then skips.
        if(intent != null) {
            String redirectType = intent.getStringExtra(REDIRECT_TYPE);
            String redirectContent = intent.getStringExtra(REDIRECT_CONTENT);
            jumpTo(redirectType, redirectContent);
        }
    }

    public void jumpTo(String redirectType, String redirectContent) {
        // Both values must be present. A type outside "1" to "5", such as "6", matches no case and
        // does nothing.
        if(redirectType != null && redirectContent != null) {
            switch (redirectType) {
                case "1":
                    // Type 1 treats the content as a promotion id and turns it into a page URL. No
                    // page opens when the built URL is null or empty.
                    String redirectUrl = H5UrlBiz.makePromotionUrl(redirectContent);
                    if(redirectUrl != null && !TextUtils.isEmpty(redirectUrl)) {
                        StoreProActivity.startActivity(activity, redirectUrl, "");
                    }
                    break;
                case "2":
                    jumpToGoodsDetail(redirectContent);
                    break;
                case "3":
                    // Type 3 opens the content directly as a web link, with no check on its
                    // format.
                    StoreProActivity.startActivity(activity, redirectContent, "");
                    break;
                case "4":
                    // Type 4 means no jump; it is listed only so the choice is explicit.
                    break;
                case "5":
                    redirectToOrderEvaluation(redirectContent);
                    break;
            }
        }
    }

    private void redirectToOrderEvaluation(String orderCode) {
        // The order code is sent to the order detail query, and the evaluation screen opens only
        // in the success callback. Failures and errors are dropped without any message to the
        // user.
        orderManagerBiz.queryOrderDetail(new OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderAndGoodsInfoModel response, boolean isCache) {
                // The true flag and the whole order response are passed to the evaluation screen
                // as they are.
                EvaluationOrderActivity.startActivity(mContext, response, true);
            }

            @Override
            public void fail(O2oHealthAppsOrderAndGoodsInfoModel response, boolean isCache) {

            }

            @Override
            public void error(HealthException e) {

            }
        }, orderCode);
    }

    private void jumpToGoodsDetail(String goodsCode) {
        O2oHealthAppsGoodsModel model = new O2oHealthAppsGoodsModel();
        model.setGoodsCode(goodsCode);
        // The goods lookup needs the current store. When AppUtil has no store info, no request is
        // made and nothing opens.
        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();
        if(locateModel != null) {
            model.setStoreCode(locateModel.getStoreCode());
            model.setCityCode(locateModel.getCityCode());
            // Set to 1 so the request is for the same goods type that the H5 goodDetail bridge
            // accepts.
            model.setGoodsType(1);
            proBiz.getProductDetailData(new OnGetDataFromNetListener<O2oHealthAppsGoodsModel>() {
                @Override
                public void success(O2oHealthAppsGoodsModel response, boolean isCache) {
                    // The product screen opens only with a non-null response; fail and error
                    // callbacks leave the user where they are.
                    if(response != null) {
                        ProDetailActivity.startActivity(activity, response);
                    }
                }

                @Override
                public void fail(O2oHealthAppsGoodsModel response, boolean isCache) {

                }

                @Override
                public void error(HealthException e) {

                }
            }, false, model);
        }
    }
}
