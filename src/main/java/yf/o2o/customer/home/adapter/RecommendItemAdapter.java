/*
 * Binds recommended goods into a RecyclerView through CommonAdapter, which supplies the holder and
 * mContext. For each product, convert sets the name and loads the picture by goods code. It then
 * writes two formatted prices and makes the item open the product detail screen.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.recyclerview.CommonAdapter;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class RecommendItemAdapter extends CommonAdapter<O2oHealthAppsGoodsModel> {

    public RecommendItemAdapter(Context context, List<O2oHealthAppsGoodsModel> datas) {
        super(context, R.layout.item_home_tuijian, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final O2oHealthAppsGoodsModel product, final int position) {
        // Falls back to the common name only when the goods name is null; an empty goods name is
        // still shown.
        holder.setText(R.id.mer_name, product.getGoodsName() == null ? product.getCommonName() : product.getGoodsName());
        final String goodsCode = product.getGoodsCode();
        ImageView imageView = holder.getView(R.id.mer_img);
        ImageLoaderUtil.loadImageFromImgServer(goodsCode,imageView, 2);

        TextView pro_price = holder.getView(R.id.pro_price);//现价
        TextView ret_price = holder.getView(R.id.ret_price);//原价
        // pro_price gets the getBigPrice value and ret_price the getSmallPrice value. Each goes
        // through getShowPrice and then getPriceFormat.
        pro_price.setText(ProductModel.getPriceFormat(mContext,
                ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(product))));

        ret_price.setText(ProductModel.getPriceFormat(mContext,
                ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(product))));
        holder.setTextFlag(R.id.ret_price);
        // product is final, so the listener opens the detail screen for the item this view was
        // last bound to. Each rebind installs a new listener.
        holder.setOnClickListener(R.id.ll_cart_tuijian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProDetailActivity.startActivity(mContext, product);
            }
        });

    }
}
