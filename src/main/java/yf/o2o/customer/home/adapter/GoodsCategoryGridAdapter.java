/*
 * Grid adapter for goods categories: each cell shows the category icon and name, and a tap opens
 * the search screen for that category. The holder is built on item_grid_goods_category through
 * ButterKnife and filled in setData for each item.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class GoodsCategoryGridAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsClassifyModel> {

    public GoodsCategoryGridAdapter(final Context context) {
        super(context);
    }

    public GoodsCategoryGridAdapter(final Context context, final List<O2oHealthAppsGoodsClassifyModel> listItems) {
        super(context, listItems);
    }

    @Override
    protected void setData(final Object holder, final O2oHealthAppsGoodsClassifyModel item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        String iconUrl = item.getHomePhotoUrl();
        // A null or empty photo URL becomes an empty string, so the loader is always given a
        // non-null value.
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = "";
        }
        ImageLoaderUtil.loadImageFromNet(iconUrl, h.iv_cell_icon, 2);

        h.tv_cell_name.setText(item.getGoodsCatgName());

        // A fresh listener is set on every setData, replacing the one left from whatever item the
        // reused cell showed before.
        h.ll_cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                O2oHealthAppsUserLocateModel l = AppUtil.getStoreInfo();
                // Nothing happens on tap until a store has been located; otherwise the category
                // code and name are passed with the third FRAGMENT_FLAG entry.
                if (l != null) {
                    SearchActivity.startActivity(context, item.getGoodsCatgCode(), item.getGoodsCatgName(), SearchActivity.FRAGMENT_FLAG[2]);
                }
            }
        });
    }

    @Override
    protected Object setViewHolder(final View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_grid_goods_category;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_cell_name)
        TextView tv_cell_name;
        @BindView(R.id.iv_cell_icon)
        ImageView iv_cell_icon;

        @BindView(R.id.ll_cell)
        LinearLayout ll_cell;

        ViewHolder(final View v) {
            ButterKnife.bind(this, v);
        }
    }
}
