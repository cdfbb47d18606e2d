/*
 * One review list for a product, filtered by the tab title it was created with: all, good, middle
 * or bad. It learns the product from its parent's private bus and asks ProCommentPresenter for the
 * first page in getData and for further pages on pull-up. Results come back through the
 * IProCommentView callbacks. A first page replaces the list and later pages are appended,
 * statistics are forwarded to the default bus for the parent's tab labels, and empty or network
 * failures are shown on the prompt view with a retry.
 */
package yf.o2o.customer.product.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;
import yf.o2o.customer.base.fragment.TabPagerFragment;
import yf.o2o.customer.product.adapter.ProCommentAdapter;
import yf.o2o.customer.product.iview.IProCommentView;
import yf.o2o.customer.product.presenter.ProCommentPresenter;
import yf.o2o.customer.util.constants.Constant;

/**
 * @desc: 功能描述:商品评价页的子页　(全部评价,好评,中评,差评)
 */
public class ProCommentTabFragment extends TabPagerFragment<O2oHealthAppsGoodsFeedbackDetailModel> implements IProCommentView {
    private O2oHealthAppsGoodsModel model;
    private ProCommentPresenter proCommentPresenter;
    /**
     * Used only to post statistics; this fragment does not register on it.
     */
    private EventBus commentCountEvent;  //商品评论数量
    // 图标
    @BindDrawable(R.drawable.ic_prompt_comment)
    Drawable drawable_ic_prompt_comment;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    // 文字
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_comment_txt)
    String str_prompt_comment_txt;


    /**
     * 静态 方法　得到当前实例
     * @param title 选项卡标题
     */
    public static ProCommentTabFragment newInstance(String title) {
        // The title is stored under the "tab" argument; getData and getDataMore compare the tab
        // value against Constant.proCommentTab to pick the review type.
        Bundle mBundle = new Bundle();
        mBundle.putString("tab", title);
        ProCommentTabFragment tabFragment = new ProCommentTabFragment();
        tabFragment.setArguments(mBundle);
        return tabFragment;
    }
    /**
     * 实例化适配器
     */
    @Override
    protected ArrayAdapter<O2oHealthAppsGoodsFeedbackDetailModel> setAdapter() {
        // datas is the list this adapter renders; showComment and showCommentMore edit it in
        // place.
        return new ProCommentAdapter(context, datas);
    }

    @Override
    protected void init() {
        // 初始化EventBus
        commentCountEvent = EventBus.getDefault();
        proCommentPresenter = new ProCommentPresenter(context, this);
        // The pull view is set up before the first load. The load then runs only when a product is
        // already known, which holds when the parent posted the model in createFragment before
        // adding this fragment.
        initPullView();
        // 第一次实现化这个界面更新
        if (model != null) getData();
    }

    /**
     * 初始化下拉视图
     */
    private void initPullView() {
        //  设置刷新事件监听
        prl_layout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down does nothing, because the mode set below allows pulling only from the end.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getDataMore();
            }
        });
        // 只允许上拉加载更多
        prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }
    /**
     * 功能描述:商品信息更新
     */
    public void onEvent(O2oHealthAppsGoodsModel model) {
        // Only stores the product; loading waits for init or reLoad.
        this.model = model;
    }

    /**
     * 获取数据
     */
    @Override
    protected void getData() {
        // 全部评价
        if (tab.equals(Constant.proCommentTab[0])) {
            // Type codes 0 to 3 follow the order of Constant.proCommentTab; a tab that matches
            // none of the four entries sends no request.
            proCommentPresenter.findGoodsFeedbackInfo(model.getGoodsCode(), 0);

        } else if (tab.equals(Constant.proCommentTab[1])) {
            // 好评
            proCommentPresenter.findGoodsFeedbackInfo(model.getGoodsCode(), 1);
        } else if (tab.equals(Constant.proCommentTab[2])) {
            // 中评
            proCommentPresenter.findGoodsFeedbackInfo(model.getGoodsCode(), 2);
        } else if (tab.equals(Constant.proCommentTab[3])) {
            // 差评
            proCommentPresenter.findGoodsFeedbackInfo(model.getGoodsCode(), 3);
        }
    }
    /**
     * 获取更多数据
     */
    private void getDataMore() {
        //全部评价
        if (tab.equals(Constant.proCommentTab[0])) {
            // Same mapping as getData, but for the next page; it relies on model having been set.
            proCommentPresenter.findGoodsFeedbackInfoMore(model.getGoodsCode(), 0);
        } else if (tab.equals(Constant.proCommentTab[1])) {
            // 好评
            proCommentPresenter.findGoodsFeedbackInfoMore(model.getGoodsCode(), 1);
        } else if (tab.equals(Constant.proCommentTab[2])) {
            // 中评
            proCommentPresenter.findGoodsFeedbackInfoMore(model.getGoodsCode(), 2);
        } else if (tab.equals(Constant.proCommentTab[3])) {
            //　差评
            proCommentPresenter.findGoodsFeedbackInfoMore(model.getGoodsCode(), 3);
        }
    }

    /**
     * 实际显示数据
     * @param models　评价集合
     */
    @Override
    public void showComment(List<O2oHealthAppsGoodsFeedbackDetailModel> models) {
        // A fresh first page replaces whatever was shown; for example, 20 rows from earlier pages
        // become the 10 rows of the new first page.
        if (datas.size() > 0)
            datas.clear();
        datas.addAll(models);
        adapter.notifyDataSetChanged();

    }

    /**
     * 显示更多评论
     */
    @Override
    public void showCommentMore(List<O2oHealthAppsGoodsFeedbackDetailModel> models) {
        // Next pages are appended, so 10 rows shown plus 10 more gives 20.
        datas.addAll(models);
        adapter.notifyDataSetChanged();
    }

    //评论数量
    @Override
    public void showCommentCount(O2oHealthAppsGoodsFeedbackStatisticalModel model) {
        // The parent's onEvent for statistics relabels the tabs with these counts.
        commentCountEvent.post(model);
    }

    @Override
    public void reLoad() {
        if (model != null) getData();
    }

    @Override
    public void showGetDataFail() {
        // Both outcomes end the refresh animation so another pull can start.
        prl_layout.onRefreshComplete();
    }

    @Override
    public void showGetDataSuccess() {
        prl_layout.onRefreshComplete();
    }


    /**
     *　显示为空
     */
    @Override
    public void showEmpty() {
        //暂无评价
        prompt.setImage(drawable_ic_prompt_comment).setText(str_prompt_comment_txt).show();
    }


    /**
     * 失败
     */
    @Override
    public void showFail(String msg) {
        // After a failure, pull-up loading is switched off; it is set back to PULL_FROM_END only
        // in initPullView.
        if (prl_layout != null) {
            prl_layout.onRefreshComplete();
            prl_layout.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net).show();
        // Tapping the prompt retries through reLoad, which does nothing while no product is known,
        // and then hides the prompt.
        prompt.setOnClickListener((view) -> {
            reLoad();
            prompt.hide();
        });
    }



    @Override
    public void showLoading() {
        prompt.showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading();
    }

}
