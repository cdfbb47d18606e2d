package yf.o2o.customer.product.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.guide.adapter.PagerAdapter;
import yf.o2o.customer.product.fragment.ProCommentTabFragment;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ViewPagerLineIndicator;

public class ProCommentActivity extends BaseTabFragmentActivity {

    @BindView(R.id.indicator)
    ViewPagerLineIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    private O2oHealthAppsGoodsModel model;
    private EventBus commentCountEvent;

    private PagerAdapter pagerAdapter;
    private EventBus eventBus;

    private ProCommentTabFragment[] FRAGMENTS = new ProCommentTabFragment[Constant.proCommentTab.length];

    public static void startActivity(Context context, O2oHealthAppsGoodsModel model) {
        Intent intent = new Intent(context, ProCommentActivity.class);
        intent.putExtra("extra_pro", model);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        model = (O2oHealthAppsGoodsModel) getIntent().getSerializableExtra("extra_pro");
        commentCountEvent = EventBus.getDefault();
        commentCountEvent.register(this);

        baseTitleBar.showBack(this);

        eventBus = new EventBus();
        initPager();
        if (model != null) {
            eventBus.post(model);
        }
    }

    private void initPager() {

        for (int i = 0; i < Constant.proCommentTab.length; i++) {
            FRAGMENTS[i] = ProCommentTabFragment.newInstance(Constant.proCommentTab[i]);
            eventBus.register(FRAGMENTS[i]);
        }

        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), Constant.proCommentTab, FRAGMENTS);
            indicator.setTabItemTitles(Arrays.asList(Constant.proCommentTab));
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager, 0);
        }
    }

    /**
     * 根据评论统计更新标签标题
     */
    public void onEvent(O2oHealthAppsGoodsFeedbackStatisticalModel model) {

        List<String> titles = new ArrayList<>();
        titles.add(String.format(Constant.proCommentTabAndCount[0], model.getGoodsAllCount() == null ? 0 : model.getGoodsAllCount()));
        titles.add(String.format(Constant.proCommentTabAndCount[1], model.getGoodsGoodAppraiseCount() == null ? 0 : model.getGoodsGoodAppraiseCount()));
        titles.add(String.format(Constant.proCommentTabAndCount[2], model.getGoodsMiddleAppraiseCount() == null ? 0 : model.getGoodsMiddleAppraiseCount()));
        titles.add(String.format(Constant.proCommentTabAndCount[3], model.getGoodsBadAppraiseCount() == null ? 0 : model.getGoodsBadAppraiseCount()));

        indicator.setTitle(titles);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentCountEvent != null) {
            commentCountEvent.unregister(this);
        }
        for (ProCommentTabFragment fragment : FRAGMENTS) {
            eventBus.unregister(fragment);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_layout_pro_comment;
    }

}
