/*
 * Fills each row of the order confirmation goods list from one goods model: name, indications
 * brief, quantity, image, the order price and a struck-through second price. Name, brief and
 * quantity fall back to empty text when null. Every text view is written on each bind, so a reused
 * row shows nothing of its previous item.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 确认界面商品列表适配器
 */

public class CartOrderAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    public CartOrderAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(final Object holder, final O2oHealthAppsGoodsModel data, int position) {

        final ViewHolder h = (ViewHolder) holder;
        String goodsName;
        // Falls back to the common name only when the goods name is null. If both are null, the
        // row shows empty text.
        if (data.getGoodsName() == null) {
            goodsName = data.getCommonName();   //商品名称
        } else {
            goodsName = data.getGoodsName();
        }
        // Null values clear the view, so a reused row keeps no text from an earlier item.
        h.tv_pro_name.setText(goodsName != null ? goodsName : "");    //商品名称

        String brief = data.getFunctionsIndicated();                //功能主治简介

        if (brief != null)
            h.tv_brief.setText(brief);
        else
            h.tv_brief.setText("");

        String count = data.getGoodsNumber();           //商品数量
        // The quantity is the argument to the pro_count format string, as in the disabled-goods
        // list.
        if (count != null)
            h.item_pro_count.setText(String.format(context.getString(R.string.pro_count), count));
        else
            h.item_pro_count.setText("");

        // A set product with a sub-goods number shows the main goods image; any other item shows
        // the image for its own goods code.
        if (ProductModel.isSetPro(data) && data.getSubgoodNumber() != null) {
            String.format(context.getString(R.string.set_pro_count), data.getSubgoodNumber());    //套装商品
            ImageLoaderUtil.loadImageFromImgServer(data.getMaingoodCode(), h.iv_pro_icon, 2);
        } else {
            ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), h.iv_pro_icon, 2);
        }

        // The order price comes from getOrderBigPrice and the struck price from getSmallPrice, and
        // both pass through getShowPrice for display.
        h.tv_pro_price.setText(ShoppingcartModel.getShowPrice(ProductModel.getOrderBigPrice(data)));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias. Doing
        // this on every bind keeps the line on reused rows.
        h.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);    //划线价
        h.tv_ret_price.setText(ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(data)));
    }

    @Override
    protected Object setViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_cart_order;
    }

    static class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;

        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;

        @BindView(R.id.tv_brief)
        TextView tv_brief;

        @BindView(R.id.tv_pro_price)
        TextView tv_pro_price;      //大市场价

        @BindView(R.id.tv_ret_price)
        TextView tv_ret_price;      //零售价

        @BindView(R.id.item_pro_count)
        TextView item_pro_count;    //数量
    }
}
