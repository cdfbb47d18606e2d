/*
 * Shows the user's collections as swipeable tabs. onCreate sets the layout and binds views and
 * resources through ButterKnife. init then sets the title bar, and initPager builds one
 * MyCollectFragment per entry of Constant.meCollectTab. It hands those fragments and the tab
 * titles to a PagerAdapter and links the line indicator to the ViewPager at page 0. Binding must
 * happen before init, since init reads every bound field.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.guide.adapter.PagerAdapter;
import yf.o2o.customer.me.fragment.MyCollectFragment;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ViewPagerLineIndicator;

public class MyCollectActivity extends BaseTabFragmentActivity {

    @BindView(R.id.indicator)
    ViewPagerLineIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    /**
     * Sized to the number of tab names and filled by index in initPager, so fragment i always
     * matches title i.
     */
    private MyCollectFragment[] FRAGMENTS = new MyCollectFragment[Constant.meCollectTab.length];

    @BindColor(R.color.bg_gray)
    int color_bg_gray;
    @BindColor(R.color.orange)
    int color_orange;

    private PagerAdapter pagerAdapter;

    @BindString(R.string.me_collect)
    String str_me_collect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_viewpager_main);
        // Must precede init; otherwise baseTitleBar, indicator and the colors are still null or
        // zero when used.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        baseTitleBar.showTitle(str_me_collect);
        baseTitleBar.showBack(this);
        initPager();
    }

    private void initPager() {
        // Gray strip background, with the orange color used for both the highlighted tab and the
        // underline.
        indicator.setBackgroundColor(color_bg_gray);
        indicator.setHeightLightColor(color_orange);
        indicator.setLineColor(color_orange);

        // With two tab names, this creates fragments at index 0 and 1, each built from its own tab
        // name.
        for (int i = 0; i < Constant.meCollectTab.length; i++) {
            MyCollectFragment fragmentn = MyCollectFragment.newInstance(Constant.meCollectTab[i]);
            FRAGMENTS[i] = fragmentn;
        }
        // The adapter, titles and pager link are set up only on the first call, so a repeat call
        // does not attach a second adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), Constant.meCollectTab, FRAGMENTS);
            indicator.setTabItemTitles(Arrays.asList(Constant.meCollectTab));
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager, 0);
        }
    }
}
