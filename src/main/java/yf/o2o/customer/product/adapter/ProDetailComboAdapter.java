/*
 * Lists the products of a combo in a RecyclerView, one card per product with name, big and small
 * prices, count and image. onCreateViewHolder inflates item_pro_detail_combo into a MyViewHolder,
 * and bindDataToItemView fills it from the product. The tv_plus view is hidden on the entry equal
 * to the list's last one, and tapping the card content opens ProDetailActivity for that product.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.BaseRecyclerViewAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

public class ProDetailComboAdapter extends BaseRecyclerViewAdapter<O2oHealthAppsGoodsModel, ProDetailComboAdapter.MyViewHolder> {


    public ProDetailComboAdapter(Context context, List<O2oHealthAppsGoodsModel> list) {
        super(context, list);
    }

    @Override
    protected void bindDataToItemView(MyViewHolder holder, final O2oHealthAppsGoodsModel product) {
        if (product == null) return;

        int itemCount = getItemCount();
        O2oHealthAppsGoodsModel temp = mList.get(itemCount - 1);
        View tv_plus = holder.getView(R.id.tv_plus);
        // Matching is by equals, not by position, so any earlier product equal to the last entry
        // also hides its tv_plus.
        if (product.equals(temp)) {
            tv_plus.setVisibility(View.GONE);
        } else {
            tv_plus.setVisibility(View.VISIBLE);
        }
        // Falls back to the common name when the goods name is null.
        holder.setText(R.id.mer_name, product.getGoodsName() == null ? product.getCommonName() : product.getGoodsName());
        holder.setText(R.id.pro_price, R.string.mer_price, ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(product)));
        String priceFormat = ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(product)));
        holder.setText(R.id.ret_price, priceFormat);
        String count_format = context.getString(R.string.pro_count);
        String goodsNumber = product.getGoodsNumber();
        // A null or empty count is cleared so a recycled card shows no stale number.
        if(!TextUtils.isEmpty(goodsNumber)){
            holder.setText(R.id.tv_pro_count, String.format(count_format, goodsNumber));
        }else{
            holder.setText(R.id.tv_pro_count, "");
        }
        holder.setImageFromImgServerUrl(R.id.mer_img, product.getGoodsCode(),2);
        View ll_content = holder.getView(R.id.ll_content);
        // A fresh listener on each bind captures this product, so a recycled card opens the
        // product it now shows.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProDetailActivity.startActivity(context,product);
            }
        });

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateItemView(parent,R.layout.item_pro_detail_combo));
    }


    public class MyViewHolder extends SparseArrayViewHolder{
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }





}
