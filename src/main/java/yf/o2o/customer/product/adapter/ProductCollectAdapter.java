/*
 * Fills rows of a goods list from an O2oHealthAppsGoodsModel, using BaseArrayAdapter's hooks and
 * the same item_product layout as ProductAdapter. It shows the name, the member price and a
 * struck-through retail price, both run through the mer_price format, and hides the set label. A
 * cart tap gives an AddCartListener a placeholder image and the icon's window position. A row tap
 * always opens the single-product detail screen.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.product.activity.ProDetailActivity;

/**
 * @描述 商品列表适配器
 */

public class ProductCollectAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    /**
     * Used without a null check in the cart click, so setListener must be called before a cart
     * tap.
     */
    private AddCartListener listener;

    public ProductCollectAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
    }

    /**
     * Called for each row on a reused holder; tv_hot, iv_pro_icon and any promotion or brief views
     * are not touched here.
     */
    @Override
    protected void setData(Object viewHolder, final O2oHealthAppsGoodsModel data, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.tv_pro_name.setText(data.getGoodsName() == null ? data.getCommonName() : data.getGoodsName());
        // The same format string is applied to the member price and the retail price.
        String format = context.getResources().getString(R.string.mer_price);
        String promotionPrice = String.format(format, data.getMemberPrice());
        holder.tv_pro_price.setText(promotionPrice);
        String retPrice = String.format(format, data.getRetailPrice());
        holder.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间划线
        holder.tv_ret_price.setText(retPrice);
        // Always hidden, since sets are not told apart in this list.
        holder.tv_set.setVisibility(View.GONE);

        holder.iv_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] start_location = new int[2];
                holder.iv_pro_icon.getLocationInWindow(start_location);
                ImageView img = new ImageView(context);
                // A default drawable stands in for the product picture; unlike ProductAdapter, the
                // listener gets no row position.
                img.setImageResource(R.drawable.pro_default);
                listener.onAddCard(img, start_location);
            }
        });
        // Every row, set or not, opens ProDetailActivity with the model under "extra_pro".
        holder.rl_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProDetailActivity.class);
                intent.putExtra("extra_pro", data);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_product;
    }

    /**
     * Package-private inner class, so its fields are set directly by the binder in the same
     * package.
     */
    class ViewHolder {
        @BindView(R.id.tv_hot)
        TextView tv_hot;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.tv_pro_price)
        TextView tv_pro_price;
        @BindView(R.id.tv_ret_price)
        TextView tv_ret_price;
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.iv_add_car)
        ImageView iv_add_car;
        @BindView(R.id.tv_set)
        TextView tv_set;

        @BindView(R.id.rl_product)
        RelativeLayout rl_product;


        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }


    }

    public void setListener(AddCartListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the placeholder view and the icon's start location in window coordinates.
     */
    public interface AddCartListener {
        void onAddCard(View view, int[] startLocation);
    }
}
