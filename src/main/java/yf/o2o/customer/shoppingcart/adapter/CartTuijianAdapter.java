/*
 * Binds goods models into RecyclerView rows of the item_cart_tuijian layout, filling the name,
 * price texts and image through the helpers of the base SparseArrayViewHolder. The adapter's item
 * click listener opens ProDetailActivity with the goods passed to it.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.BaseRecyclerViewAdapter;
import yf.o2o.customer.home.adapter.listener.OnItemClickListener;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

public class CartTuijianAdapter extends BaseRecyclerViewAdapter<O2oHealthAppsGoodsModel, CartTuijianAdapter.MyViewHolder> {

    public CartTuijianAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
    }

    @Override
    protected void bindDataToItemView(MyViewHolder holder, O2oHealthAppsGoodsModel model) {
        if (model != null) {
            holder.setText(R.id.mer_name, model.getGoodsName() == null ? model.getCommonName() : model.getGoodsName());
            // The big price is formatted into the mer_price string resource, the same way
            // CartRecommendAdapter fills pro_price.
            holder.setText(R.id.pro_price, R.string.mer_price, ProductModel.getBigPrice(model) + "");
            holder.setTextFlag(R.id.ret_price);
            // The small price passes through getShowPrice and then getPriceFormat before it is
            // shown.
            String text = ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(model)));
            holder.setText(R.id.ret_price, text);
            holder.setImageFromImgServerUrl(R.id.mer_img, model.getGoodsCode(), 2);

            // The listener is set on the adapter on every bind with a non-null model; its data
            // argument is cast to a goods model and sent as the extra_pro extra.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, Object data) {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("extra_pro", (O2oHealthAppsGoodsModel) data);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateItemView(parent, R.layout.item_cart_tuijian));
    }

    /**
     * Adds no members; it gives the adapter a concrete holder type over SparseArrayViewHolder.
     */
    public class MyViewHolder extends BaseRecyclerViewAdapter.SparseArrayViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

    }
}
