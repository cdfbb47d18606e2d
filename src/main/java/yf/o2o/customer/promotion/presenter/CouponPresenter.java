/*
 * Connects a coupon screen to PromotionBiz: it starts requests and maps each listener outcome onto
 * an ICouponView call. Lists go to showCouponList. A fail or an error both end in showCouponEmpty
 * or in addCouponFail with the same string resource. It also owns one CouponDialog, which is
 * created lazily and reused across calls.
 */
package yf.o2o.customer.promotion.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.promotion.biz.IPromotionBiz;
import yf.o2o.customer.promotion.biz.PromotionBiz;
import yf.o2o.customer.promotion.iview.ICouponView;
import yf.o2o.customer.promotion.view.CouponDialog;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

public class CouponPresenter extends BasePresenter {
    private IPromotionBiz promotionBiz;

    private ICouponView couponView;
    public CouponPresenter(Context context, ICouponView couponView) {
        super(context);
        promotionBiz = new PromotionBiz(context);
        this.couponView = couponView;
    }

    /**
     * Created on the first showCouponDialog call and kept afterwards, so later calls refill the
     * same dialog.
     */
    private CouponDialog couponDialog;

    public void showCouponDialog(List<O2oHealthAppsCouponsModel> coupons, String title, OnItemTypeClickListener<O2oHealthAppsCouponsModel> onItemTypeClickListener) {

        if (couponDialog == null) {
            couponDialog = new CouponDialog(mContext, CouponPresenter.this);
        }
        // The dialog is shown before its coupons, title and click listener are set. Each call
        // replaces all three on the one shared instance.
        couponDialog.show();
        couponDialog.setCoupons(coupons);
        couponDialog.setTitle(title);
        couponDialog.setOnItemTypeClickListener(onItemTypeClickListener);
    }

    public void closeCouponDialog() {
       // Does nothing if the dialog was never shown.
       if(couponDialog != null){
           couponDialog.cancel();
       }
    }

    public void addCoupons(final O2oHealthAppsCouponsModel coupon){
        // The price is formatted with ShoppingcartModel.getShowPrice before sending. On success
        // the view gets back the same coupon object that was passed in, not the server's reply.
        promotionBiz.addCoupons(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                couponView.addCouponSuccess(coupon);
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                couponView.addCouponFail(mContext.getString(R.string.coupon_get_fail));
            }

            @Override
            public void error(HealthException exception) {
                couponView.addCouponFail(mContext.getString(R.string.coupon_get_fail));
            }
        }, coupon.getCupnCode(), ShoppingcartModel.getShowPrice(coupon.getOrderFullPrice()));
    }

    public void getCoupons(String promotionCode) {
        // A null promotion code sends no request at all, so the view gets no callback of any kind.
        if (promotionCode != null) {
            promotionBiz.findCouponsByInfo(new OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>>() {
                @Override
                public void success(List<O2oHealthAppsCouponsModel> response, boolean isCache) {
                    couponView.showCouponList(response);
                }

                @Override
                public void fail(List<O2oHealthAppsCouponsModel> response, boolean isRefresh) {
                    couponView.showCouponEmpty();
                }

                @Override
                public void error(HealthException exception) {
                    couponView.showCouponEmpty();
                }
            }, promotionCode);
        }
    }

    public void getMyCoupons(String screeningType) {
        promotionBiz.findMyCouponsByInfo(new OnGetDataFromNetListener<List<O2oHealthAppsCouponsModel>>() {
            @Override
            public void success(List<O2oHealthAppsCouponsModel> response, boolean isCache) {
                couponView.showCouponList(response);
            }

            @Override
            public void fail(List<O2oHealthAppsCouponsModel> response, boolean isRefresh) {
                // PromotionBiz reports an empty list as fail, so an empty result also lands here.
                couponView.showCouponEmpty();
            }

            // A request error shows the empty state, as a fail does.
            @Override
            public void error(HealthException exception) {
                couponView.showCouponEmpty();
            }
        }, screeningType);
    }

}
