/*
 * Fills each row of a goods list from an O2oHealthAppsGoodsModel, through the setData,
 * setViewHolder and setLayoutId hooks of BaseArrayAdapter. The base adapter is expected to inflate
 * item_product, build a ViewHolder for it and call setData for each row. setData switches layout
 * between set goods and single goods, writes prices, name, brief and tags, and wires two taps. An
 * add-to-cart tap is passed to an optional AddCartListener with a copy of the row image and its
 * window position. A tap on the row opens the set or single product detail screen.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.activity.SetDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * @描述 商品列表适配器
 */

public class ProductAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    /**
     * Optional; it stays null until setListener is called, and cart taps are then ignored.
     */
    private AddCartListener listener;

    public ProductAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);

    }

    /**
     * Holders are reused across rows, so every branch sets each view's visibility and content
     * again; without that, state from an earlier row would carry over.
     */
    @Override
    protected void setData(Object viewHolder, final O2oHealthAppsGoodsModel data, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;

        //判断商品标签
        if (!TextUtils.isEmpty(data.getGoodsMark())) {
            holder.tv_hot.setVisibility(View.VISIBLE);
            holder.tv_hot.setBackgroundResource(R.drawable.ic_pro_hot);
            holder.tv_hot.setText(data.getGoodsMark());
        } else {
            holder.tv_hot.setVisibility(View.GONE);
        }

        //判断商品展示样式
        //1.套餐
        if (ProductModel.isSetPro(data)) {
            // A set shows the image of its main goods and hides the struck-through price; single
            // goods use their own goods code.
            ImageLoaderUtil.loadImageFromImgServer(data.getMaingoodCode(), holder.iv_pro_icon, 2);
            holder.tv_ret_price.setVisibility(View.GONE);
        }
        //2.普通商品
        else {
            ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), holder.iv_pro_icon, 2);
            holder.tv_ret_price.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing has to be passed again along
            // with the strike-through.
            holder.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            // The struck price comes from ProductModel.getSmallPrice and the main price from
            // getBigPrice, both formatted through ShoppingcartModel.getShowPrice.
            String retPrice = ProductModel.getPriceFormat(context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(data)));
            holder.tv_ret_price.setText(retPrice);
        }

        String proPrice = ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(data));
        holder.tv_pro_price.setText(proPrice);

        // Falls back to the common name only when the goods name is null; an empty goods name is
        // still shown.
        holder.tv_pro_name.setText(data.getGoodsName() == null ? data.getCommonName() : data.getGoodsName());
        if (data.getFunctionsIndicated() != null) {
            holder.tv_brief.setText(data.getFunctionsIndicated());
        } else {
            holder.tv_brief.setText("");
        }

        // A non-empty products list shows its size through the set_pro_count format, for example 3
        // items; a null or empty list hides the label.
        if (data.getProducts() != null && data.getProducts().size() > 0) {
            holder.tv_set.setVisibility(View.VISIBLE);
            String setCountStr = String.format(context.getString(R.string.set_pro_count), data.getProducts().size());
            holder.tv_set.setText(setCountStr);
        } else {
            holder.tv_set.setVisibility(View.GONE);
        }

        //先移除所有子视图
        holder.ll_promotion.removeAllViews();
        if (data.getPromotionActivitys() != null && data.getPromotionActivitys().size() > 0) {
            int promotionSize = data.getPromotionActivitys().size();
            for (int i = 0; i < promotionSize; i++) {
                // Each list entry is cast to O2oHealthAppsSalesModel, and one tag is added per
                // activity, in list order.
                holder.addPromotionTag(((O2oHealthAppsSalesModel) data.getPromotionActivitys().get(i)).getActiveTags());
            }
        }
        // The prescription tag is appended after any promotion tags, so two promotions on a
        // prescription drug give three tags, and the cart button is hidden.
        if (ProductModel.isPrescriptionDrug(data)) {
            holder.addPromotionTag(holder.str_prescription_drug);
            holder.iv_add_car.setVisibility(View.GONE);
        } else {
            holder.iv_add_car.setVisibility(View.VISIBLE);
        }

        // throttleFirst keeps the first tap and drops any tap in the next 300 ms. Each setData
        // call adds a new subscription on the same button.
        RxView.clicks(holder.iv_add_car)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The icon's window position and a new ImageView holding the icon's drawable
                    // are handed to the listener, together with the row's position.
                    int[] start_location = new int[2];
                    holder.iv_pro_icon.getLocationInWindow(start_location);
                    ImageView img = new ImageView(context);
                    img.setImageDrawable(holder.iv_pro_icon.getDrawable());
                    if (listener != null)
                        listener.onAddCart(img, start_location, position);
                });
        // Both branches pass the whole model under "extra_pro"; only the target screen differs.
        holder.rl_product.setOnClickListener(v -> {
            if (ProductModel.isSetPro(data)) {
                Intent intent = new Intent(context, SetDetailActivity.class);
                intent.putExtra("extra_pro", data);
                context.startActivity(intent);
            } else {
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
     * Inner (non-static) class, so addPromotionTag can use the adapter's context.
     */
    public class ViewHolder {

        @BindView(R.id.tv_hot)
        public TextView tv_hot;
        @BindView(R.id.tv_pro_name)
        public TextView tv_pro_name;
        @BindView(R.id.tv_pro_price)
        public TextView tv_pro_price;
        @BindView(R.id.tv_ret_price)
        public TextView tv_ret_price;
        @BindView(R.id.iv_pro_icon)
        public ImageView iv_pro_icon;
        @BindView(R.id.iv_add_car)
        public ImageView iv_add_car;
        @BindView(R.id.tv_set)
        public TextView tv_set;

        @BindView(R.id.ll_promotion)
        public LinearLayout ll_promotion;
        @BindView(R.id.rl_product)
        public RelativeLayout rl_product;
        @BindView(R.id.tv_brief)
        public TextView tv_brief;


        /**
         * Bound to the pro_pre_drug string when the holder is created.
         */
        @BindString(R.string.pro_pre_drug)
        public String str_prescription_drug;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        /**
         * Passing ll_promotion as the root attaches the inflated tag and returns the root, not the
         * tag, so the new tag is read back as the last child. The layout_promotion_item root must
         * be a TextView for the cast to work.
         */
        public void addPromotionTag(String tag) {
            if (null != ll_promotion) {
                LayoutInflater.from(context).inflate(R.layout.layout_promotion_item,
                        ll_promotion);
                TextView textView = (TextView) ll_promotion.getChildAt(ll_promotion.getChildCount() - 1);
                textView.setText(tag);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns cart taps off.
     */
    public void setListener(AddCartListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the view copy, its start location in window coordinates and the adapter position of
     * the row.
     */
    public interface AddCartListener {
        void onAddCart(View view, int[] startLocation, int position);
    }
}
