/*
 * Shows a product's reviews as a row of four filter tabs (all, good, middle, bad) above a content
 * frame that holds one ProCommentTabFragment per tab. initView fills the grid from
 * Constant.proCommentTab and opens the first tab. A tap on a grid item recolours the labels and
 * swaps the visible child through changeFragment. The product model arriving on the default
 * EventBus is stored and forwarded on a private EventBus to the children already created, and
 * children created later get it in createFragment. Review counts posted back on the default bus
 * relabel the tabs with numbers.
 */
package yf.o2o.customer.product.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.temp.BasePagerFragment;
import yf.o2o.customer.util.ResourceUtil;
import yf.o2o.customer.util.constants.Constant;

/**
 * @desc: 功能描述:　商品评价页
 */
public class ProCommentFragment extends BasePagerFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.nav_gridview)
    GridView nav_gridview;
    /**
     * Default bus, registered in initView and unregistered in onDestroy; it delivers both the
     * product model and the review statistics to the onEvent methods below.
     */
    private EventBus commentCountEvent;  //商品评论数量
    /**
     * Private bus whose subscribers are the tab fragments built by createFragment.
     */
    private EventBus eventBus = new EventBus();
    private O2oHealthAppsGoodsModel model;
    protected FragmentManager mFragmentManager;// 选项卡主事类管理器
    /**
     * Tag of the child now shown. It is null until the first changeFragment call, and
     * changeFragment compares it by reference to skip repeat taps.
     */
    protected String lastFragmentTag;// 上一个Fragment的Tag;
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private SimpleAdapter simAdapter;// 适配器
    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_pro_comment;
    }

    @Override
    protected void initView() {
        // 初始化EventBus
        commentCountEvent = EventBus.getDefault();
        commentCountEvent.register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < Constant.icon.length; i++) {// 创建View
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("text", Constant.proCommentTab[i]);
            dataList.add(map);
        }
        String[] from = {"text"};
        int[] to = {R.id.nav_title};
        // Each grid item uses item_text, with the map's "text" value written into nav_title; later
        // edits to dataList appear only after notifyDataSetChanged.
        simAdapter = new SimpleAdapter(context, dataList, R.layout.item_text, from, to);
        nav_gridview.setAdapter(simAdapter);  //配置适配器
        nav_gridview.setOnItemClickListener(this);
        //默认选中
        changeFragment(Constant.proCommentTab[0]);
        if (nav_gridview.getChildCount() > 0) {
            setSelection(0);
        }

    }

    /**
     * Rebuilds the four labels in a fixed order from the Constant.proCommentTabAndCount patterns,
     * putting 0 for any null count. For example, an all-count of 12 fills the first pattern with
     * 12, and a null bad count fills the fourth with 0.
     */
    public void onEvent(O2oHealthAppsGoodsFeedbackStatisticalModel model) {
        dataList.clear();
        Map<String, Object> full = new HashMap<>();
        full.put("text", String.format(Constant.proCommentTabAndCount[0], model.getGoodsAllCount() == null ? 0 : model.getGoodsAllCount()));
        dataList.add(full);
        Map<String, Object> good = new HashMap<>();
        good.put("text", String.format(Constant.proCommentTabAndCount[1], model.getGoodsGoodAppraiseCount() == null ? 0 : model.getGoodsGoodAppraiseCount()));
        dataList.add(good);
        Map<String, Object> general = new HashMap<>();
        general.put("text", String.format(Constant.proCommentTabAndCount[2], model.getGoodsMiddleAppraiseCount() == null ? 0 : model.getGoodsMiddleAppraiseCount()));
        dataList.add(general);
        Map<String, Object> bad = new HashMap<>();
        bad.put("text", String.format(Constant.proCommentTabAndCount[3], model.getGoodsBadAppraiseCount() == null ? 0 : model.getGoodsBadAppraiseCount()));
        dataList.add(bad);
        simAdapter.notifyDataSetChanged();
    }
    /**
     * 　商品订阅
     * @param model　商品
     */
    public void onEvent(O2oHealthAppsGoodsModel model) {
        this.model = model;
        // Re-posts the model so every tab fragment already registered on the private bus gets the
        // new product.
        eventBus.post(model);
    }

    /**
     * 根据选项点击Tab 来智能切换Fragment
     */
    private void changeFragment(String flag) {
        // Tags are taken straight from Constant.proCommentTab entries, so tapping the tab already
        // shown passes the same reference and nothing happens.
        if (flag != lastFragmentTag) {
            Fragment lastFragment = null;
            if (lastFragmentTag != null) {
                lastFragment = mFragmentManager.findFragmentByTag(lastFragmentTag);
            }
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (lastFragment != null) {
                ft.hide(lastFragment);
            }
            // A child found by its tag is only shown again and keeps its loaded list; otherwise a
            // new child is added under the tag, so the next lookup finds it.
            Fragment currentFragment = mFragmentManager.findFragmentByTag(flag);
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(true);
                ft.show(currentFragment);
            } else {
                ft.add(R.id.frameContent, createFragment(flag), flag);
            }
            lastFragmentTag = flag;
            ft.commit();
        }
    }

    /**
     * 创建Fragment
     */
    private ProCommentTabFragment createFragment(String which) {
        ProCommentTabFragment fragment = ProCommentTabFragment.newInstance(which);
        // Registering before posting means the new child receives the current model before its
        // first load; children registered earlier receive the same post again.
        eventBus.register(fragment);
        if (model != null) {
            eventBus.post(model);
        }
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * @param index 当前选中的顶部Tab分类
     */
    public void setSelection(int index) {
        for (int i = 0; i < Constant.proCommentTab.length; i++) {
            // getChildAt takes indexes of visible rows, so the adapter position is shifted by the
            // first visible position; rows off screen return null and are skipped.
            LinearLayout temp = (LinearLayout) nav_gridview.getChildAt(i - nav_gridview.getFirstVisiblePosition());
            if (temp != null) {
                ((TextView) temp.getChildAt(0)).setTextColor(ResourceUtil.getColor(context, R.color.home_nav_txt_def));
            }
        }
        // Unlike in the loop, there is no null check here, so the chosen row must be on screen
        // when this runs.
        LinearLayout ll = (LinearLayout) nav_gridview.getChildAt(index - nav_gridview.getFirstVisiblePosition());
        TextView navTitle = (TextView) ll.getChildAt(0);
        navTitle.setTextColor(ResourceUtil.getColor(context, R.color.main_color));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setSelection(position);
        changeFragment(Constant.proCommentTab[position]);
    }

    @Override
    public void onDestroy() {
        // commentCountEvent is still null if initView never ran.
        if (commentCountEvent != null) {
            commentCountEvent.unregister(this);
        }
        super.onDestroy();
    }

}
