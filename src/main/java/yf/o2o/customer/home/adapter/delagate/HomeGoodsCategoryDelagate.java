/*
 * Binds the home-page row of type 4, which shows goods categories as a column of pages; each page
 * has a title from getSymptomDesc and a grid of sub-categories. convert wires the rl_pro_type tap
 * to open ProductTypeActivity. It rebuilds the pages only when needRefreshGoodsCategory is set,
 * and then clears that flag.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.GoodsCategoryGridAdapter;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.product.activity.ProductTypeActivity;

/**
 * 首页商品分类代理
 */
public class HomeGoodsCategoryDelagate implements ItemViewDelegate<HomeModel> {
    private Context context;
    private HomeAdapterAttr homeAdapterAttr;
    /**
     * Obtained once from the system service so that each refresh can inflate one page per
     * category.
     */
    private LayoutInflater inflater;

    public HomeGoodsCategoryDelagate(Context context, HomeAdapterAttr homeAdapterAttr) {
        this.context = context;
        this.homeAdapterAttr = homeAdapterAttr;
        this.inflater = (LayoutInflater) context.getSystemService(
                context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.a_layout_home_kjzy;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 4;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeModel, int position) {
        Timber.e("convert");
        // Attached on every bind, independent of the refresh flag.
        holder.setOnClickListener(R.id.rl_pro_type, v -> {
            context.startActivity(new Intent(context, ProductTypeActivity.class));
        });
        List<O2oHealthAppsGoodsClassifyModel> goodsCategoryModels = homeModel.goodsCategoryModels;
        // 更新商品分类gridview
        if (null != goodsCategoryModels && homeModel.needRefreshGoodsCategory) {
            holder.getView(R.id.fl_root).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
            LinearLayout ll_pager = holder.getView(R.id.ll_pager);
            // Old pages are cleared first; without this, each refresh would append a second copy
            // of every category.
            ll_pager.removeAllViews();
            for (int i = 0; i < goodsCategoryModels.size(); i++) {
                O2oHealthAppsGoodsClassifyModel goodsCategoryModel = goodsCategoryModels.get(i);
                // Inflated with the row as parent for its layout parameters but not attached,
                // because addView below adds it explicitly.
                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.layout_pager_dzxy, ll_pager, false);
                TextView tv_category_title = view.findViewById(R.id.tv_category_title);
                tv_category_title.setText(goodsCategoryModel.getSymptomDesc());
                GridView mgv_category_group = view.findViewById(R.id.mgv_category_group);
                mgv_category_group.setAdapter(new GoodsCategoryGridAdapter(context, goodsCategoryModel.getO2oHealthAppsGoodsClassifyModels()));
                ll_pager.addView(view);
            }
            homeModel.needRefreshGoodsCategory = false;
        }
        // This final visibility overrides the VISIBLE set during the refresh. A non-null but empty
        // list is shown above and hidden again here, and a null list hides both views.
        holder.getView(R.id.fl_root).setVisibility(goodsCategoryModels == null || goodsCategoryModels.isEmpty() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.iv_logo).setVisibility(goodsCategoryModels == null || goodsCategoryModels.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
