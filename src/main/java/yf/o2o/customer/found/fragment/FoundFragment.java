/*
 * Shows the found tab as a lazily loaded fragment whose two tiles lead to store promotions, one
 * plain and one for coupons. Butter Knife's generated binder fills the title bar and coupon title
 * and routes tile clicks to click.
 */
package yf.o2o.customer.found.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.view.BaseTitleBar;

public class FoundFragment extends BaseLazyFragment {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindString(R.string.found_type_coupon)
    String str_found_type_coupon;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_found;
    }

    @Override
    protected void initView() {

    }

    /**
     * Both tiles share this handler and are marked optional, so a layout may leave either one out
     * without breaking the bind.
     */
    @OnClick({
            R.id.ll_type_activity,
            R.id.ll_type_coupon
    })
    @Optional
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_type_activity://活动
                intent = new Intent(context, StoreProActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_type_coupon://优惠券
                // The coupon page opens only when a non-empty URL was built, and it is titled with
                // the bound coupon string; otherwise the tap does nothing.
                String couponUrl = H5UrlBiz.makeCouponUrl();
                if (couponUrl != null && !TextUtils.isEmpty(couponUrl)) {
                    StoreProActivity.startActivity(getActivity(), couponUrl, str_found_type_coupon);
                }
                break;
        }
    }
}
