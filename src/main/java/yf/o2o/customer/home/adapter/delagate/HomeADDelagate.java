/*
 * Binds the home-page row of type 3, which is a vertical list of advert images inside rv_health.
 * onViewHolderCreated builds the inner RecyclerView and its adapter and keeps the adapter in a
 * field. convert later pushes the model's adConfigs into that adapter only when
 * needRefreshMiddleAd is set, and then clears the flag. Tapping an advert image forwards that
 * advert to the listener registered under key 4 in the shared HomeAdapterAttr.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.layout_manager.FullyLinearLayoutManager;
import yf.o2o.customer.base.adapter.recyclerview.CommonAdapter;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 首页中部广告代理
 */
public class HomeADDelagate implements ItemViewDelegate<HomeModel> {
    HomeAdapterAttr homeAdapterAttr;
    /**
     * Backing list given to the inner adapter when it is created; its size also decides which row
     * counts as the last one.
     */
    List<HomeAdvertModel> adModels = new ArrayList<>();
    private Context context;
    private RecyclerView rv_health;
    /**
     * Set in onViewHolderCreated and dereferenced by convert, so the holder must be created before
     * the first bind.
     */
    private CommonAdapter<HomeAdvertModel> adsAdapter;

    public HomeADDelagate(Context context, HomeAdapterAttr homeAdapterAttr) {
        this.context = context;
        this.homeAdapterAttr = homeAdapterAttr;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_jkjx;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 3;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeHeadModel, int position) {
        Timber.e("convert");
        // 更新广告信息
        if (homeHeadModel != null && homeHeadModel.needRefreshMiddleAd) {
            adsAdapter.setDatas(homeHeadModel.adConfigs);
            homeHeadModel.needRefreshMiddleAd = false;
        }
        // This check runs on every bind, even when no refresh was requested, and hides the list
        // when the model or its adConfigs is null or empty.
        holder.getView(R.id.rv_health).setVisibility(homeHeadModel == null || homeHeadModel.adConfigs == null || homeHeadModel.adConfigs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateFocusFigureConfigModel(ViewHolder holder, HomeModel homeHeadModel) {

    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        Timber.e("onViewHolderCreated");
        rv_health = holder.getView(R.id.rv_health);
        rv_health.setLayoutManager(new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_health.setAdapter(adsAdapter = new CommonAdapter<HomeAdvertModel>(context, R.layout.layout_home_ad,
                adModels) {
            @Override
            protected void convert(ViewHolder holder, HomeAdvertModel model, int position) {
                // Only the last row drops its divider: with three adverts, positions 0 and 1 show
                // v_line and position 2 hides it.
                if (position == adModels.size() - 1) {
                    holder.setVisible(R.id.v_line, false);
                } else {
                    holder.setVisible(R.id.v_line, true);
                }
                ImageView iv_ad = holder.getView(R.id.iv_ad);
                ImageLoaderUtil.loadImageFromNet(model.getAdvertPhotoUrl(), iv_ad, 1);
                holder.setOnClickListener(R.id.iv_ad, v -> {
                    HomeAdapterAttr.OnClickListenter listenter = homeAdapterAttr.itemClickListeners.get(4);
                    if (null != listenter) {
                        listenter.onClick(model, v, 4);
                    }
                });
            }
        });
    }
}
