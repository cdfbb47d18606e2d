/*
 * Shows a title bar over swipeable coupon tabs, one MyCouponFragment per entry of
 * Constant.meCouponTab, with a line indicator that follows the pager. onCreate inflates the shared
 * pager layout and binds the views. init then sets the title and back action. Finally, initPager
 * fills the fragment array and wires the adapter, indicator and pager together.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.guide.adapter.PagerAdapter;
import yf.o2o.customer.me.fragment.MyCouponFragment;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ViewPagerLineIndicator;

/**
 * 我的优惠券
 */

public class MyCouponActivity extends BaseTabFragmentActivity {
    @BindView(R.id.indicator)
    ViewPagerLineIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    private MyCouponFragment[] FRAGMENTS;
    private PagerAdapter pagerAdapter;

    public MyCouponActivity() {
        // Sized once from the tab list, so fragment i in FRAGMENTS lines up with tab title i in
        // Constant.meCouponTab.
        this.FRAGMENTS = new MyCouponFragment[Constant.meCouponTab.length];
    }

    public static void startActivity(Context context) {
        Intent it = new Intent(context, MyCouponActivity.class);
        context.startActivity(it);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_viewpager_main);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        baseTitleBar.showTitle(getString(R.string.me_coupon));
        baseTitleBar.showBack(this);
        initPager();
    }

    private void initPager() {
        for (int i = 0; i < Constant.meCouponTab.length; i++) {
            // Each fragment is built from its own tab entry, so the tab value decides which
            // coupons that page shows.
            MyCouponFragment fragment = MyCouponFragment.newInstance(Constant.meCouponTab[i]);
            FRAGMENTS[i] = fragment;
        }
        // The guard creates the adapter, sets the indicator titles and links the pager only on the
        // first run for this activity instance.
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), Constant.meCouponTab, FRAGMENTS);
            indicator.setTabItemTitles(Arrays.asList(Constant.meCouponTab));
            viewPager.setAdapter(pagerAdapter);
            // 0 makes the first coupon tab the initial selection of the indicator.
            indicator.setViewPager(viewPager, 0);
        }
    }
}
