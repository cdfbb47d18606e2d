/*
 * Supplies an expandable list of cart goods that are no longer available. Each group is one goods
 * model from objects. A combo group shows its combo header and expands into one child per entry of
 * getProducts, while a non-combo group shows its own item row and has no children. updateGroup and
 * updateChild both go through updateData, which fills the name, count and image. Its isCombo flag
 * switches a row between the standalone style, with the label and the similar-items button, and
 * the nested style, with the top line shown and the label hidden.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.BaseExpandableAdapter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.shoppingcart.activity.SimilarProActivity;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 功能:购物车失效商品列表数据提供者
 */

public class CartOutOfStockAdapter<T> extends BaseExpandableAdapter {

    public CartOutOfStockAdapter(Context ctx) {
        super(ctx);
    }

    public CartOutOfStockAdapter(Context ctx, List objects) {
        super(ctx, objects);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return objects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        O2oHealthAppsGoodsModel groupModel = (O2oHealthAppsGoodsModel) objects.get(groupPosition);
        List<O2oHealthAppsGoodsModel> childModels = groupModel.getProducts();
        // Returns null instead of throwing when the group has no product list or childPosition is
        // past its end. For example, with 2 products, childPosition 2 needs size >= 3 and so
        // yields null.
        return childModels != null && childModels.size() >= childPosition + 1 ? childModels.get(childPosition) : null;
    }

    @Override
    public int getGroupCount() {
        int count = 0;
        // A null or empty list gives 0 groups, whereas getGroup, getChild and getChildrenCount
        // index objects without this check.
        if (objects != null && !objects.isEmpty()) {
            Timber.i("CartOutOfStockAdapter, group count:" + objects.size());
            count = objects.size();
        }
        return count;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        O2oHealthAppsGoodsModel groupModel = (O2oHealthAppsGoodsModel) objects.get(groupPosition);
        // Non-combo goods report 0 children even when getProducts is non-empty, so only combos
        // expand.
        return ProductModel.isComboPro(groupModel) && groupModel.getProducts() != null ? groupModel.getProducts().size() : 0;
    }

    @Override
    public int getGroupLayoutId(int groupPosition) {
        // Combo and single groups inflate the same layout, and updateGroup toggles which of its
        // sections is visible.
        return R.layout.item_cart_out_of_stock_combo_group;
    }

    @Override
    public int getChildLayoutId(int groupPosition, int childPosition) {
        return R.layout.item_cart_out_of_stock;
    }

    @Override
    public Object newGroupViewHolder(View rootView) {
        // GroupViewHolder also binds every single-item field, so updateData can fill a non-combo
        // group row directly.
        return new GroupViewHolder(rootView);
    }

    @Override
    public void updateGroup(Object groupViewHolder, Object groupData, int groupPosition) {
        GroupViewHolder holder = (GroupViewHolder) groupViewHolder;
        O2oHealthAppsGoodsModel goodsModel = (O2oHealthAppsGoodsModel) groupData;
        if (ProductModel.isComboPro(goodsModel)) {
            holder.ll_combo.setVisibility(View.VISIBLE);
            holder.ll_single.setVisibility(View.GONE);
        } else {
            holder.ll_combo.setVisibility(View.GONE);
            holder.ll_single.setVisibility(View.VISIBLE);
            // false renders the group as a standalone row with the label and the similar-items
            // button.
            updateData(holder, goodsModel, false);
        }
    }

    private void updateData(ChildViewHolder holder, O2oHealthAppsGoodsModel goodsModel, boolean isCombo) {
        // Falls back to the common name when the goods name is null; when both are null the name
        // shows empty.
        String goodsName = goodsModel.getGoodsName() == null ? goodsModel.getCommonName() : goodsModel.getGoodsName();
        holder.tv_pro_name.setText(goodsName == null ? "" : goodsName);
        holder.tv_pro_count.setText(goodsModel.getGoodsNumber() == null ? "" :
                String.format(context.getString(R.string.pro_count), goodsModel.getGoodsNumber()));
        // Set products that carry a sub-goods number load their image by the main goods code, and
        // everything else uses its own goods code.
        if (ProductModel.isSetPro(goodsModel) && goodsModel.getSubgoodNumber() != null) {
            ImageLoaderUtil.loadImageFromImgServer(goodsModel.getMaingoodCode(), holder.iv_pro_icon, 2);
        } else {
            ImageLoaderUtil.loadImageFromImgServer(goodsModel.getGoodsCode(), holder.iv_pro_icon, 2);
        }

        if (!isCombo) {
            holder.v_line_top.setVisibility(View.GONE);
            holder.tv_pro_lable.setVisibility(View.VISIBLE);
            holder.tv_pro_similar.setVisibility(View.VISIBLE);
            // Each bind replaces the listener, so a reused row opens the similar-items screen for
            // the goods it currently shows, passing that goods code as "extra_pro_id".
            holder.tv_pro_similar.setOnClickListener(view -> {
                Intent intent = new Intent(context, SimilarProActivity.class);
                intent.putExtra("extra_pro_id", goodsModel.getGoodsCode());
                context.startActivity(intent);
            });
        } else {
            holder.v_line_top.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            holder.tv_pro_lable.setVisibility(View.INVISIBLE);
            holder.tv_pro_similar.setVisibility(View.GONE);
        }
    }

    @Override
    public Object newChildViewHolder(View rootView, int groupPosition, int childPosition) {
        return new ChildViewHolder(rootView);
    }

    @Override
    public void updateChild(Object childViewHolder, Object childData, int groupPosition, int childPosition) {
        ChildViewHolder holder = (ChildViewHolder) childViewHolder;
        O2oHealthAppsGoodsModel goodsModel = (O2oHealthAppsGoodsModel) childData;

        // Children are always drawn in the nested style.
        updateData(holder, goodsModel, true);
    }

    /**
     * Every field is looked up as a required view when the constructor binds rootView, so the
     * inflated layout must contain each of these ids.
     */
    static class ChildViewHolder {
        @BindView(R.id.ll_single)
        LinearLayout ll_single;
        @BindView(R.id.tv_pro_lable)
        TextView tv_pro_lable;
        @BindView(R.id.tv_pro_similar)
        TextView tv_pro_similar;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.tv_pro_count)
        TextView tv_pro_count;
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.v_line_top)
        View v_line_top;

        ChildViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Adds the combo header container to the inherited fields, so the group layout must contain
     * ll_combo as well as every single-item id.
     */
    static class GroupViewHolder extends ChildViewHolder {
        @BindView(R.id.ll_combo)
        LinearLayout ll_combo;

        public GroupViewHolder(View rootView) {
            super(rootView);
        }
    }
}
