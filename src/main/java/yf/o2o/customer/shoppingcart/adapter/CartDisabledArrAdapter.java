/*
 * Shows cart goods that can no longer be bought, one row each with name, quantity, image and a
 * link to similar goods. The adapter names its row layout and wraps a row view in a ViewHolder
 * whose four fields ButterKnife fills. In setData it copies one goods model into such a holder.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.shoppingcart.activity.SimilarProActivity;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 购物车(商品不可用)
 */

public class CartDisabledArrAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    public CartDisabledArrAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(final Object holder, final O2oHealthAppsGoodsModel data, int position) {

        // The cast holds because holder comes from setViewHolder below.
        final ViewHolder h = (ViewHolder) holder;
        // A null field becomes empty text, so a reused row does not keep an earlier item's value.
        h.tv_pro_name.setText(data.getGoodsName() == null ? "" : data.getGoodsName());
        h.tv_pro_count.setText(data.getGoodsNumber() == null ? "" :
                String.format(context.getString(R.string.pro_count), data.getGoodsNumber()));
        // The listener is set again on each bind and captures this row's data. A click therefore
        // opens similar goods for the item now shown, passing its goods code as extra_pro_id.
        h.tv_pro_similar.setOnClickListener(view -> {           /**获取同类商品*/
            Intent intent = new Intent(context, SimilarProActivity.class);
            intent.putExtra("extra_pro_id", data.getGoodsCode());
            context.startActivity(intent);
        });
        // A set product with a sub-goods number loads the image of its main goods code; any other
        // item loads the image of its own goods code.
        if (ProductModel.isSetPro(data) && data.getSubgoodNumber() != null) {
            ImageLoaderUtil.loadImageFromImgServer(data.getMaingoodCode(), h.iv_pro_icon, 2);              //图片资源加载路线
        } else {
            ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), h.iv_pro_icon, 2);
        }
    }

    @Override
    protected Object setViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_shoppingcart_disabled_arr;
    }   //不可用商品布局

    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_pro_similar)
        TextView tv_pro_similar;

        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;

        @BindView(R.id.tv_pro_count)
        TextView tv_pro_count;

        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
    }
}
