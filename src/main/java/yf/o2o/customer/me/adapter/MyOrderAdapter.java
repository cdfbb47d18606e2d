/*
 * Fills the rows of an order's goods list: the name, the unit price through the mer_price format,
 * a struck-through reference price, the quantity through the count format, and an image loaded by
 * goods code. Each ViewHolder binds its views and both format strings once per row view.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class MyOrderAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsInfoModel> {

    public MyOrderAdapter(Context context, List<O2oHealthAppsGoodsInfoModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsGoodsInfoModel data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null name shows as an empty string.
        holder.tv_pro_name.setText(data.getCommonName() == null ? "" : data.getCommonName());
        // mer_price receives the price as a String, so its placeholder has to accept a string
        // argument, such as %s.
        holder.tv_pro_price.setText(String.format(holder.str_mer_price, data.getExercisePrice().toString()));

        // setFlags replaces every paint flag with exactly these two. Any other flag the view had
        // is dropped, and setting them again on a reused row changes nothing.
        holder.item_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The reference price is the item's small price, passed through getShowPrice and then
        // getPriceFormat with the adapter's context.
        String retPrice = ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(data)));
        holder.item_ret_price.setText(retPrice);

        // A null goods count is shown as 0. The count format receives an Integer in both cases.
        holder.item_pro_count.setText(String.format(holder.str_count, (data.getGoodsNumber() == null ? 0 : data.getGoodsNumber())));
        // The image is found by goods code and loaded straight into the row's icon view.
        ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), holder.iv_pro_icon, 2);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain all six IDs bound in ViewHolder.
        return R.layout.item_pro_order;
    }

    class ViewHolder {
        @BindView(R.id.item_pro_order)
        RelativeLayout item_pro_order;
        @BindView(R.id.iv_pro_icon) ImageView iv_pro_icon;
        @BindView(R.id.tv_pro_name) TextView tv_pro_name;
        @BindView(R.id.tv_pro_price) TextView tv_pro_price;
        @BindView(R.id.item_ret_price) TextView item_ret_price;
        @BindView(R.id.item_pro_count) TextView item_pro_count;

        @BindString(R.string.mer_price) String str_mer_price;
        @BindString(R.string.count) String str_count;

        ViewHolder(View rootView) {
            // Binds the four views and also fills the two format strings from resources.
            ButterKnife.bind(this, rootView);
        }
    }
}
