/*
 * Shows special-offer goods in a RecyclerView built on BaseRecyclerViewAdapter, with
 * SparseArrayViewHolder rows. For each product it sets the name and a current price, and shows a
 * second price only when that price exceeds the first. The picture comes from the promotion photo
 * URL, or else from the goods code. A "more" overlay appears on the last card when there are more
 * than two. Clicks go through one adapter-level listener that opens the detail screen for the
 * clicked object.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.BaseRecyclerViewAdapter;
import yf.o2o.customer.home.adapter.listener.OnItemClickListener;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

public class TejiaAdapter extends BaseRecyclerViewAdapter<O2oHealthAppsGoodsModel, TejiaAdapter.MyViewHolder> {


    public TejiaAdapter(Context context, List<O2oHealthAppsGoodsModel> list) {
        super(context, list);
    }


    @Override
    protected void bindDataToItemView(MyViewHolder myViewHolder, final O2oHealthAppsGoodsModel product) {

        // A null item leaves the recycled view showing whatever it held before.
        if (product != null) {
            myViewHolder.setText(R.id.mer_name, product.getGoodsName() == null ? product.getCommonName() : product.getGoodsName());
            /**
             * 商品各种价格的处理！
             */
            BigDecimal price = ProductModel.getBigPrice(product);//限时比较大的值：最新特价
            BigDecimal price2 = ProductModel.getSmallPrice(product);//限时较小的值：最新原价
            if (price == null || price2 == null) {
                Timber.d("time special price maybe null");
            }
            //显示到界面
            myViewHolder.setText(R.id.pro_price, R.string.mer_price, ShoppingcartModel.getShowPrice(price));
            // Any null price clears the second price text, so a recycled card shows no stale
            // value.
            if (price == null || price2 == null) {
                myViewHolder.setText(R.id.ret_price, "");
            } else if (price.doubleValue() < price2.doubleValue()) {//有特价
                myViewHolder.setTextFlag(R.id.ret_price);
                myViewHolder.setText(R.id.ret_price, ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(price2)));
            } else {//没有特价
                myViewHolder.setText(R.id.ret_price, "");
            }
            //图片
            String goodsPromotionPhoto = product.getGoodsPromotionPhoto();
            // Only a null or empty photo string falls back to the goods-code image.
            if (!TextUtils.isEmpty(goodsPromotionPhoto)) {
                myViewHolder.setImageFromNet(R.id.mer_img, goodsPromotionPhoto, 2);
            } else {
                myViewHolder.setImageFromImgServerUrl(R.id.mer_img, product.getGoodsCode(), 2);
            }
            //是否显示
            int pos = myViewHolder.getAdapterPosition();
            // For example, 5 items put the overlay on position 4 only, while 2 or fewer items show
            // it on no card. Both branches set visibility, so recycled cards reset.
            if (pos == getItemCount() - 1 && getItemCount() > 2) {
                myViewHolder.setVisible(R.id.fl_more, true);
            } else {
                myViewHolder.setVisible(R.id.fl_more, false);
            }
            // Each bind replaces the adapter's listener with an equivalent one. The clicked object
            // is cast to O2oHealthAppsGoodsModel, so it must be one.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, Object object) {
                    ProDetailActivity.startActivity(context ,(O2oHealthAppsGoodsModel) object);
                }
            } );
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so viewType is not consulted.
        return new MyViewHolder(
                inflateItemView(parent, R.layout.item_home_tejia));
    }

    public class MyViewHolder extends SparseArrayViewHolder {


        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }


}
