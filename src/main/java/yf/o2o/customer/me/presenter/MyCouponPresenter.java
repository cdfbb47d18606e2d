/*
 * Fetches the customer's coupons for one screening type through PromotionBiz and shows them in
 * IMyCouponView. Loading is shown before the request and hidden in each of the three callbacks; a
 * successful response goes to the list view and a failure shows the empty state.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.iview.IMyCouponView;
import yf.o2o.customer.promotion.biz.IPromotionBiz;
import yf.o2o.customer.promotion.biz.PromotionBiz;

public class MyCouponPresenter extends BasePresenter {

    private IMyCouponView myCouponView;

    private IPromotionBiz promotionBiz;

    public MyCouponPresenter(Context context, IMyCouponView myCouponView) {
        super(context);
        this.myCouponView = myCouponView;
        promotionBiz = new PromotionBiz(context);
    }

    /**
     * screeningType is passed to findMyCouponsByInfo unchanged; this class does not check or
     * interpret it.
     */
    public void getMyCoupons(String screeningType) {
        myCouponView.showLoading();
        promotionBiz.findMyCouponsByInfo(new OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>>() {
            @Override
            public void success(List<O2oHealthAppsCouponsModel> response, boolean isCache) {
                myCouponView.hideLoading();
                myCouponView.showCouponList(response);
            }

            @Override
            public void fail(List<O2oHealthAppsCouponsModel> response, boolean isRefresh) {
                myCouponView.hideLoading();
                myCouponView.showCouponEmpty();
            }

            @Override
            public void error(HealthException exception) {
                // An error only hides the loading indicator, so the view keeps whatever list or
                // empty state it showed before.
                myCouponView.hideLoading();
            }
        }, screeningType);
    }

}
