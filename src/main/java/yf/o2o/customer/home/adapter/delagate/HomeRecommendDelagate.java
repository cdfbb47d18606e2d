/*
 * Renders home rows of type 6 as a banner plus a two-column grid of recommended goods inside a
 * nested RecyclerView. onViewHolderCreated builds the grid and its RecommendItemAdapter once,
 * passing it this delegate's list. convert sets banner and grid visibility on every bind. When
 * needRefreshRecommend is set, it refills that list from the model and notifies the adapter.
 * onViewHolderCreated must run before a refreshing convert, because convert uses the adapter it
 * creates.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.layout_manager.FullyGridLayoutManager;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.RecommendItemAdapter;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.view.recyclerview.GridDividerDecoration;

public class HomeRecommendDelagate implements ItemViewDelegate<HomeModel> {
    private RecyclerView rv_tuijian;
    private Context context;
    /**
     * Passed to RecommendItemAdapter at creation; convert refills this same list in place rather
     * than replacing the field.
     */
    private List<O2oHealthAppsGoodsModel> recommendProModel = new ArrayList<>();
    private RecommendItemAdapter recommendItemAdapter;
    private static final int ONE_LINE_SHOW_NUMBER = 2;

    /**
     * Remain -1 until the constructor reads the x1 and y1 dimension resources;
     * GridDividerDecoration then uses them as divider sizes in pixels.
     */
    private int dividerWidth = -1;
    private int dividerHeight = -1;

    public HomeRecommendDelagate(Context context) {
        this.context = context;
        dividerWidth = context.getResources().getDimensionPixelSize(R.dimen.x1);
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.y1);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_recommend;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 6;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeModel, int position) {
        // The local list shadows the field of the same name; the field is only touched through
        // this.
        List<O2oHealthAppsGoodsModel> recommendProModel = homeModel.recommendProModel;
        // A null or empty list hides both the banner and the grid; this runs on every bind,
        // whether or not a refresh is pending.
        if (recommendProModel == null || recommendProModel.isEmpty()) {
            holder.setVisible(R.id.iv_recommend_banner, false);
            holder.setVisible(R.id.rv_tuijian, false);
        } else {
            holder.setVisible(R.id.iv_recommend_banner, true);
            holder.setVisible(R.id.rv_tuijian, true);
        }
        if(homeModel.needRefreshRecommend) {
            // Copy into the adapter's own list so notifyDataSetChanged picks up the change
            this.recommendProModel.clear();
            // With a null model list the field ends up empty and the adapter is still notified, so
            // the grid clears.
            if (recommendProModel != null) {
                this.recommendProModel.addAll(recommendProModel);
            }
            recommendItemAdapter.notifyDataSetChanged();
            homeModel.needRefreshRecommend = false;
        }
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        Timber.e("onViewHolderCreated");
        rv_tuijian = holder.getView(R.id.rv_tuijian);
        // Two spans per row, so five goods lay out as three rows with one item in the last.
        rv_tuijian.setLayoutManager(new FullyGridLayoutManager(context, ONE_LINE_SHOW_NUMBER));
        rv_tuijian.addItemDecoration(new GridDividerDecoration(context, R.color.gray_line, dividerWidth, dividerHeight));
        recommendItemAdapter = new RecommendItemAdapter(context, recommendProModel);
        rv_tuijian.setAdapter(recommendItemAdapter);
    }
}
