/*
 * Feeds an expandable list of goods in which each group is one goods model and only combo goods
 * have children, one per product in the combo. Group rows use a layout that holds both a combo
 * block and a product block; getGroupView shows one block and hides the other. Child rows always
 * show the product block with its top divider. updateProduct fills the name, brief, count, image
 * and two prices, and group and child rows share it through the ProductViewHolder base type.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 今日可配送 Adapter
 */
public class CartTodayOrderAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<O2oHealthAppsGoodsModel> objects;
    private LayoutInflater inflater;

    public CartTodayOrderAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        this.objects = objects;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, while the other methods index objects directly.
        return (objects == null || objects.isEmpty()) ? 0 : objects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Non-combo goods and combos whose product list is null both report no children; a combo
        // of three products gives 3.
        O2oHealthAppsGoodsModel pm = objects.get(groupPosition);
        if (ProductModel.isComboPro(pm)) {
            if (pm.getProducts() != null) {
                return pm.getProducts().size();
            }
            return 0;
        }
        return 0;
    }

    @Override
    public O2oHealthAppsGoodsModel getGroup(int groupPosition) {
        return objects.get(groupPosition);
    }

    @Override
    public O2oHealthAppsGoodsModel getChild(int groupPosition, int childPosition) {
        // Elements of getProducts are cast to O2oHealthAppsGoodsModel, so the combo's list must
        // hold that type.
        return (O2oHealthAppsGoodsModel) objects.get(groupPosition).getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids are not declared stable
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // New views are inflated with no parent and tagged with their holder, and recycled views
        // reuse the tagged holder, so each bind must reset every visible part.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cart_order_combo_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        O2oHealthAppsGoodsModel model = getGroup(groupPosition);
        // Each branch sets the visibility of both blocks, because a recycled group view may last
        // have shown the other kind of goods.
        if (ProductModel.isComboPro(model)) {
            updateCombo(holder, model);
        } else {
            holder.ll_combo.setVisibility(View.GONE);
            updateProduct(holder, model, false);
        }
        return convertView;
    }

    /**
     * This accepts either holder type because GroupViewHolder extends ProductViewHolder; is_child
     * true shows v_line_top, and false hides it.
     */
    private void updateProduct(ProductViewHolder holder, O2oHealthAppsGoodsModel model, boolean is_child) {
        holder.ll_order.setVisibility(View.VISIBLE);
        if (is_child) {
            holder.v_line_top.setVisibility(View.VISIBLE);
        } else {
            holder.v_line_top.setVisibility(View.GONE);
        }


        String name;
        if (model.getGoodsName() == null) {
            name = model.getCommonName();
        } else {
            name = model.getGoodsName();
        }
        // Null name, brief and count clear the text views, so a recycled view keeps no text of a
        // previous item.
        holder.tv_pro_name.setText(name != null ? name : "");

        String brief = model.getFunctionsIndicated();
        holder.tv_brief.setText(brief != null ? brief : "");
        String countnum = model.getGoodsNumber();
        holder.item_pro_count.setText(countnum != null ? String.format(context.getString(R.string.pro_count), countnum) : "");

        // Set products show the main goods' image
        if (ProductModel.isSetPro(model) && model.getSubgoodNumber() != null) {
            String.format(context.getString(R.string.set_pro_count), model.getSubgoodNumber());
            ImageLoaderUtil.loadImageFromImgServer(model.getMaingoodCode(), holder.iv_pro_icon, 2);
        } else {
            ImageLoaderUtil.loadImageFromImgServer(model.getGoodsCode(), holder.iv_pro_icon, 2);
        }
        holder.tv_pro_price.setText(ShoppingcartModel.getShowPrice(ProductModel.getOrderBigPrice(model)));
        // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is included next to the
        // strike-through to keep anti-aliasing.
        holder.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_ret_price.setText(ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(model)));
    }

    private void updateCombo(GroupViewHolder holder, O2oHealthAppsGoodsModel model) {
        holder.ll_order.setVisibility(View.GONE);
        holder.ll_combo.setVisibility(View.VISIBLE);
        // The combo price is the big price as text, placed into the cart_combo_price format string
        // held by the holder.
        holder.tv_combo_price.setText(String.format(holder.str_cart_combo_price, ProductModel.getBigPrice(model).toString()));
        String countnum = model.getGoodsNumber();
        holder.tv_pro_count.setText(String.format(holder.str_pro_count, countnum));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductViewHolder holder = null;
        if (convertView == null) {
            // Child rows use a different layout from group rows, so a child convertView always
            // carries a ProductViewHolder tag.
            convertView = inflater.inflate(R.layout.item_cart_today_order, null);
            holder = new ProductViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        O2oHealthAppsGoodsModel model = getChild(groupPosition, childPosition);
        updateProduct(holder, model, true);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Adds the combo block to the product fields, so one group row can show either a combo or a
     * single product.
     */
    static class GroupViewHolder extends ProductViewHolder {

        @BindView(R.id.tv_combo_price)
        TextView tv_combo_price;
        @BindView(R.id.tv_pro_count)
        TextView tv_pro_count;
        @BindView(R.id.ll_combo)
        LinearLayout ll_combo;

        @BindString(R.string.cart_combo_price)
        String str_cart_combo_price;
        @BindString(R.string.pro_count)
        String str_pro_count;

        public GroupViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Holds the product block of a row; for group rows, the group binder fills these fields as
     * well.
     */
    static class ProductViewHolder {

        @BindView(R.id.ll_order)
        LinearLayout ll_order;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.tv_brief)
        TextView tv_brief;
        @BindView(R.id.tv_pro_price)
        TextView tv_pro_price;
        @BindView(R.id.tv_ret_price)
        TextView tv_ret_price;
        @BindView(R.id.item_pro_count)
        TextView item_pro_count;
        @BindView(R.id.v_line_top)
        View v_line_top;

        /**
         * ButterKnife.bind fills the annotated fields from the row view; GroupViewHolder reaches
         * this through super, so its extra fields are bound in the same call.
         */
        public ProductViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
