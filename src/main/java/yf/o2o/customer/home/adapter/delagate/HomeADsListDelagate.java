/*
 * Binds the home-page row of type 5, which is a vertical list of bottom adverts shown through
 * HomeADsListAdapter inside rv_health. onViewHolderCreated creates the inner list and stores its
 * adapter. convert copies bottomADModels into that adapter when needRefreshBottomAds is set, and
 * then clears the flag.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.layout_manager.FullyLinearLayoutManager;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.HomeADsListAdapter;
import yf.o2o.customer.home.adapter.model.HomeModel;

/**
 * 首页底部广告代理
 */

public class HomeADsListDelagate implements ItemViewDelegate<HomeModel> {
    private Context context;

    private RecyclerView rv_health;
    /**
     * Created in onViewHolderCreated and used by convert, so the holder must exist before the
     * first bind; only the most recently created holder's adapter is kept.
     */
    private HomeADsListAdapter adsAdapter;
    private List<HomeAdvertModel> adModels = new ArrayList<>();

    public HomeADsListDelagate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_jkjx;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 5;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeModel, int position) {
        if (homeModel.bottomADModels != null && homeModel.needRefreshBottomAds) {
            adsAdapter.setDatas(homeModel.bottomADModels);
            homeModel.needRefreshBottomAds = false;
        }
        // Unlike the refresh step, this runs on every bind, and a null or empty bottomADModels
        // hides the list.
        holder.getView(R.id.rv_health).setVisibility(homeModel.bottomADModels == null || homeModel.bottomADModels.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        Timber.e("onViewHolderCreated");
        rv_health = holder.getView(R.id.rv_health);
        rv_health.setLayoutManager(new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_health.setAdapter(adsAdapter = new HomeADsListAdapter(context, adModels));
    }
}
