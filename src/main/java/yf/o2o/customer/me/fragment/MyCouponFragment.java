/*
 * Shows coupons for one tab of a coupon pager, with the tab label passed in through the arguments
 * Bundle by newInstance. initView binds the views, creates the two presenters, maps the tab to a
 * numeric type and asks MyCouponPresenter for that type's coupons; results come back through the
 * IMyCouponView callbacks such as showCouponList, showEmpty and the loading methods. The adapters
 * wrap the validCoupon and invalidCoupon lists themselves, so results are shown by clearing and
 * refilling those lists and notifying the adapters. Tapping a coupon in the upper list, or a
 * successful addCoupon, opens the promotion page for that coupon in StoreProActivity.
 */
package yf.o2o.customer.me.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.base.fragment.BasePagerFragment;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.adapter.MyCouponAdapter;
import yf.o2o.customer.me.iview.IMyCouponView;
import yf.o2o.customer.me.presenter.MyCouponPresenter;
import yf.o2o.customer.promotion.PromotionModel;
import yf.o2o.customer.promotion.presenter.CouponPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.InnerListView;
import yf.o2o.customer.view.PromptLayout;

/**
 * 我-我的优惠券
 */
public class MyCouponFragment extends BasePagerFragment implements IMyCouponView {

    private CouponPresenter couponPresenter;
    private MyCouponPresenter myCouponPresenter;
    @BindView(R.id.valid_list)
    InnerListView valid_list;
    @BindView(R.id.invalid_list)
    InnerListView invalid_list;
    @BindView(R.id.tv_coupon_group)
    TextView tv_coupon_group;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindDrawable(R.drawable.ic_prompt_cart)
    Drawable drawable_ic_prompt_cart;
    @BindString(R.string.prompt_coupon_txt)
    String str_prompt_coupon_txt;

    public static final String BUNDLE_TAB = "tab";
    private MyCouponAdapter validAdapter;
    private MyCouponAdapter invalidAdapter;
    /**
     * These list instances are handed to the adapters in initView and must never be reassigned,
     * only cleared and refilled, or the adapters would keep showing the old lists.
     */
    private List<O2oHealthAppsCouponsModel> validCoupon = new ArrayList<>();
    private List<O2oHealthAppsCouponsModel> invalidCoupon = new ArrayList<>();

    private String tab;
    Unbinder unbinder;

    public static MyCouponFragment newInstance(String tab) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TAB, tab);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getTab() {
        return tab;
    }

    /**
     * Numeric coupon category sent to the presenter as a string: 1 to 4 for meCouponTab[0] to
     * meCouponTab[3], and 0 while no tab matched.
     */
    private int type;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_mycoupon;
    }

    @Override
    protected void initView() {
        // Binding must come first because prompt and the list fields used below are null until
        // ButterKnife.bind assigns them.
        unbinder = ButterKnife.bind(this, view);
        prompt.create(view);

        myCouponPresenter = new MyCouponPresenter(context, this);
        couponPresenter = new CouponPresenter(context, this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString(BUNDLE_TAB);
            // Without a tab no adapter is set, nothing is fetched and type stays 0; the presenters
            // above still exist so reLoad can run.
            if (tab == null)
                return;
            // The first tab shows both lists, status-1 coupons on top and the rest below; only the
            // upper list gets a click listener, so tapping an item in the lower list opens
            // nothing.
            if (tab.equals(Constant.meCouponTab[0])) {
                this.type = 1;
                invalid_list.setVisibility(View.VISIBLE);
                validAdapter = new MyCouponAdapter(context, validCoupon, couponPresenter, 1);
                valid_list.setAdapter(validAdapter);
                invalidAdapter = new MyCouponAdapter(context, invalidCoupon, couponPresenter, 1);
                invalid_list.setAdapter(invalidAdapter);
                validAdapter.setOnItemTypeClickListener(new OnItemTypeClickListener<O2oHealthAppsCouponsModel>() {
                    @Override
                    public void onItemClick(O2oHealthAppsCouponsModel coupon, int type) {
                        goPromotionH5Page(coupon);
                    }
                });
                getNetData();

            } else {
                invalid_list.setVisibility(View.GONE);
                tv_coupon_group.setVisibility(View.GONE);

                validAdapter = new MyCouponAdapter(context, validCoupon, couponPresenter, 1);
                valid_list.setAdapter(validAdapter);
                validAdapter.setOnItemTypeClickListener(new OnItemTypeClickListener<O2oHealthAppsCouponsModel>() {
                    @Override
                    public void onItemClick(O2oHealthAppsCouponsModel coupon, int type) {
                        goPromotionH5Page(coupon);
                    }
                });
                // A tab matching none of the four labels keeps its adapter but fetches nothing and
                // leaves type at 0.
                if (tab.equals(Constant.meCouponTab[1])) {
                    type = 2;
                    getNetData();
                } else if (tab.equals(Constant.meCouponTab[2])) {
                    type = 3;
                    getNetData();
                } else if (tab.equals(Constant.meCouponTab[3])) {
                    type = 4;
                    getNetData();
                }
            }
        }
    }

    private void goPromotionH5Page(O2oHealthAppsCouponsModel coupon) {
        O2oHealthAppsUserLocateModel locateInfo = AppUtil.getStoreInfo();
        // Without stored store information the tap is silently ignored.
        if (locateInfo != null) {

            StoreProActivity.startActivity(getActivity(),
                    H5UrlBiz.makePromotionUrl(coupon.getPrmtnBillNo()), "");
        }
    }

    private void getNetData() {
        myCouponPresenter.getMyCoupons(String.valueOf(type));
    }


    @Override
    public void showCouponList(List<O2oHealthAppsCouponsModel> datas) {
        // For the first tab each coupon is routed by PromotionModel.getCouponSateus: a status of 1
        // goes to the upper list and any other value to the lower list, e.g. statuses 1, 3, 1 give
        // two upper coupons and one lower, so the group header becomes visible.
        if (tab.equals(Constant.meCouponTab[0])) {
            validCoupon.clear();
            invalidCoupon.clear();
            for (O2oHealthAppsCouponsModel coupon : datas) {
                if (PromotionModel.getCouponSateus(coupon) == 1) {
                    validCoupon.add(coupon);
                } else {
                    invalidCoupon.add(coupon);
                }
            }
            // After each result the group header is visible exactly when the lower list has
            // entries.
            if (invalidCoupon.size() == 0) {
                tv_coupon_group.setVisibility(View.GONE);
            } else {
                tv_coupon_group.setVisibility(View.VISIBLE);

            }
            validAdapter.notifyDataSetChanged();
            invalidAdapter.notifyDataSetChanged();

        } else if (tab.equals(Constant.meCouponTab[1])) {
            // The other three tabs show one list, replaced wholesale by each result.
            validCoupon.clear();
            validCoupon.addAll(datas);
            validAdapter.notifyDataSetChanged();

        } else if (tab.equals(Constant.meCouponTab[2])) {
            validCoupon.clear();
            validCoupon.addAll(datas);
            validAdapter.notifyDataSetChanged();

        } else if (tab.equals(Constant.meCouponTab[3])) {
            validCoupon.clear();
            validCoupon.addAll(datas);
            validAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCouponEmpty() {
        prompt.setText(str_prompt_coupon_txt).
                setImage(drawable_ic_prompt_cart).
                show();
    }

    @Override
    public void addCouponSuccess(O2oHealthAppsCouponsModel couponModel) {
        O2oHealthAppsUserLocateModel locateInfo = AppUtil.getStoreInfo();
        // Same store check as goPromotionH5Page: the page opens only when store information is
        // available.
        if (locateInfo != null) {

            StoreProActivity.startActivity(getActivity(),
                    H5UrlBiz.makePromotionUrl(couponModel.getPrmtnBillNo()), "");
        }
    }

    @Override
    public void addCouponFail(String errorStr) {

    }


    @Override
    public void reLoad() {
        // Repeats the request for the current type, here through couponPresenter.
        couponPresenter.getMyCoupons(String.valueOf(type));
    }


    @Override
    public void showGetDataFail() {
    }

    @Override
    public void showGetDataSuccess() {
    }

    @Override
    public void showEmpty() {
        // Empty results show the coupon prompt text and cart image over the content.
        showCouponEmpty();
    }

    @Override
    public void showFail(String errorStr) {
    }

    @Override
    public void netFail() {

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
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initView never ran; after unbind the four view fields are null,
        // so no view callback may run past this point.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
