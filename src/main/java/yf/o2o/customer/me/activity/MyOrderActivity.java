/*
 * Shows the user's orders in tabs, one OrderFragment per entry of Constant.meOrderTab. It opens on
 * the tab given by the launching intent's "pos" extra. Back navigation, from either the title bar
 * or the back key, starts MainActivity. init sets the title and back action, reads the position,
 * and then builds the pager, in that order, so the position is known before the pager is shown.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;

import java.util.Arrays;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.base.fragment.TabPagerFragment;
import yf.o2o.customer.guide.adapter.PagerAdapter;
import yf.o2o.customer.me.fragment.OrderFragment;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ViewPagerLineIndicator;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseTabFragmentActivity {
    @BindView(R.id.indicator)
    ViewPagerLineIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindString(R.string.me_order)
    String str_me_order;

    private Fragment[] FRAGMENTS;
    private PagerAdapter pagerAdapter;
    private int pos;

    public MyOrderActivity() {
        // Sized to the tab count, so fragment i matches title i of Constant.meOrderTab.
        this.FRAGMENTS = new Fragment[Constant.meOrderTab.length];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_viewpager_main);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        baseTitleBar.showTitle(str_me_order);
        baseTitleBar.showBack(this).setDoBackListener(new BaseTitleBar.OnBackListener() {
            @Override
            public void onBack() {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
        initPos();
        initPager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Besides starting MainActivity, the key event is still passed to the superclass handler
        // for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(context, MainActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPos() {
        // A missing extra gives 0, the first tab. For example, pos 2 opens the third tab.
        pos = getIntent().getIntExtra("pos", 0);
    }

    private void initPager() {
        for (int i = 0; i < Constant.meOrderTab.length; i++) {
            TabPagerFragment<O2oHealthAppsOrderAndGoodsInfoModel> fragment = OrderFragment.newInstance(Constant.meOrderTab[i]);
            FRAGMENTS[i] = fragment;
        }
        // The adapter, indicator titles and pager link are created only once. The indicator starts
        // on tab 0.
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), Constant.meOrderTab, FRAGMENTS);
            indicator.setTabItemTitles(Arrays.asList(Constant.meOrderTab));
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager, 0);
        }
        // This runs outside the guard and after the adapter is set, so the intent's position
        // replaces the indicator's initial tab 0.
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
