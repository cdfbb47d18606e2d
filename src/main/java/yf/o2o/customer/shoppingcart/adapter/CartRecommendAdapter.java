/*
 * Shows goods as grid cells, each with an image, a name, a current price and a struck-through
 * second price, and a tap opens ProDetailActivity with that goods model. getCount rounds an odd
 * item count up to even. For the extra position, getItem returns a placeholder model and setData
 * hides that cell and drops its click listener. maxCharacters holds the length of the longest
 * display name in the list and is recomputed in the constructor and in notifyDataSetChanged.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class CartRecommendAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    /**
     * getItem returns this for the padding position, so setData receives a non-null model and
     * reaches the branch that hides the cell.
     */
    private O2oHealthAppsGoodsModel dumbGoodsModel = new O2oHealthAppsGoodsModel();

    private int maxCharacters = 0;

    public CartRecommendAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
        if (objects != null) {
            getMaxCharacters(objects);
        }
    }

    /**
     * The display name is goodsName, falling back to commonName when goodsName is null, and items
     * where both are null are skipped; for example, names of length 4, 9 and 6 give maxCharacters
     * 9.
     */
    public void getMaxCharacters(List<O2oHealthAppsGoodsModel> objects) {
        maxCharacters = 0;
        for (O2oHealthAppsGoodsModel object : objects
        ) {
            String name;
            if (object.getGoodsName() == null) {
                name = object.getCommonName();
            } else {
                name = object.getGoodsName();
            }

            if (null != name) {
                if (name.length() > maxCharacters) {
                    maxCharacters = name.length();
                }
            }
        }
    }

    /**
     * Returns empty text for null and appends a CR LF line break to any name shorter than
     * maxCharacters; with maxCharacters 9, a 4-character name gains the break and a 9-character
     * name is returned unchanged.
     */
    private String getGoodsName(String name) {
        if (null == name) return "";
        if (name.length() < maxCharacters) {
            name += "\r\n";
        }
        return name;
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsGoodsModel model, int position) {
        if (model == null) return;

        ViewHolder holder = (ViewHolder) viewHolder;

        // Padding cell added to even out the grid
        if (position >= objects.size()) {
            holder.ll_cart_tuijian.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the cell's space in the layout, and clearing the
            // listener means a recycled padding view cannot open the item it showed before.
            holder.ll_cart_tuijian.setVisibility(View.INVISIBLE);
            return;
        }

        // A recycled view may have been hidden as padding earlier, so visibility is restored for
        // every real item.
        holder.ll_cart_tuijian.setVisibility(View.VISIBLE);

        holder.mer_name.getMeasuredHeight();


        String name;
        if (model.getGoodsName() == null) {
            name = model.getCommonName();
        } else {
            name = model.getGoodsName();
        }

        holder.mer_name.setText(name);
        // mer_price is a format string, filled here with the big price converted to text.
        holder.pro_price.setText(String.format(holder.str_mer_price, ProductModel.getBigPrice(model) + ""));
        holder.ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String text = ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(model)));
        holder.ret_price.setText(text);
        ImageLoaderUtil.loadImageFromImgServer(model.getGoodsCode(), holder.mer_img, 2);
        // The model is stored on the view under the view's own id and read back in onClick, so the
        // listener always opens the model bound last to this view.
        holder.ll_cart_tuijian.setTag(R.id.ll_cart_tuijian, model);
        holder.ll_cart_tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.ll_cart_tuijian);
                if (tag != null && tag instanceof O2oHealthAppsGoodsModel) {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("extra_pro", (O2oHealthAppsGoodsModel) tag);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder {
        @BindView(R.id.ll_cart_tuijian)
        LinearLayout ll_cart_tuijian;
        @BindView(R.id.mer_img)
        ImageView mer_img;
        @BindView(R.id.mer_name)
        TextView mer_name;
        @BindView(R.id.pro_price)
        TextView pro_price;
        @BindView(R.id.ret_price)
        TextView ret_price;
        @BindString(R.string.mer_price)
        String str_mer_price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_cart_tuijian;
    }

    @Override
    public int getCount() {
        // For example, 5 items give 6 positions, 4 items give 4, and a null or empty list gives 0.
        return (objects == null || objects.isEmpty()) ? 0 : objects.size() % 2 != 0 ? (objects.size() + 1) : objects.size();
    }

    @Override
    public O2oHealthAppsGoodsModel getItem(int position) {
        if (position >= objects.size()) {
            return dumbGoodsModel;
        }
        return super.getItem(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // maxCharacters is recomputed before the base refresh, so it matches the current list when
        // the rows are redrawn.
        getMaxCharacters(objects);
        super.notifyDataSetChanged();
    }

}
