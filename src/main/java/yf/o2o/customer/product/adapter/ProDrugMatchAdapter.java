/*
 * Drives an ExpandableListView of drug match recommendations. Each group is a recommended set with
 * a note, name and member price, and its children are the products in that set's goods model.
 * Group and child rows are inflated once and then reused through the holder stored as the view's
 * tag, and each bind rewrites the views from the model at that position. The add-cart price block
 * shows on a collapsed group row and otherwise on the group's last child. Both add-cart buttons
 * report the group position to the listener set with setOnAddCartClickListener.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class ProDrugMatchAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read by the count methods, getGroup, getChild and both view methods; the adapter uses the
     * caller's list in place and does not copy it.
     */
    private List<O2oHealthAppsGoodsRecommendModel> drugMatchPros;
    /**
     * May stay null; both add-cart buttons check it before calling.
     */
    private OnItemClickListener onAddCartClickListener;

    public ProDrugMatchAdapter(Context context, List<O2oHealthAppsGoodsRecommendModel> drugMatchPros) {
        this.context = context;
        this.drugMatchPros = drugMatchPros;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups.
        return drugMatchPros == null ? 0 : drugMatchPros.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null goods model or product list inside a group counts as no children.
        return drugMatchPros != null && drugMatchPros.get(groupPosition).getO2oHealthAppsGoodsModel() != null && drugMatchPros.get(groupPosition).getO2oHealthAppsGoodsModel().getProducts() != null ? drugMatchPros.get(groupPosition).getO2oHealthAppsGoodsModel().getProducts().size() : 0;
    }

    @Override
    public O2oHealthAppsGoodsRecommendModel getGroup(int groupPosition) {
        return drugMatchPros.get(groupPosition);
    }

    @Override
    public O2oHealthAppsGoodsModel getChild(int groupPosition, int childPosition) {
        // Called only for positions below getChildrenCount, whose checks already require the goods
        // model and product list to be non-null. Each list element is cast to the goods model.
        return (O2oHealthAppsGoodsModel)
                drugMatchPros.get(groupPosition).getO2oHealthAppsGoodsModel().getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids combine both positions, so group 2 child 3 gives 23. They stay distinct only while
        // every group has fewer than ten children, and hasStableIds reports false.
        return groupPosition * 10 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and its holder stored as the tag, while a reused row gets its
        // holder back from the tag, so every view set below must be rewritten on each call.
        // Inflating with a null parent ignores the layout's root layout parameters.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pro_drug_match_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //group不展开才显示价格等
        //如选中 更改箭头方向 并隐藏价格等
        if (isExpanded) {
            holder.layout_pro_add_cart.setVisibility(View.GONE);
            holder.iv_expand.setImageResource(R.drawable.ic_list_open);
        } else {
            holder.layout_pro_add_cart.setVisibility(View.VISIBLE);
            holder.iv_expand.setImageResource(R.drawable.ic_list_close);
        }
        // The listener is replaced on every bind so a recycled row reports the group position it
        // now shows.
        holder.bt_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAddCartClickListener != null){
                    onAddCartClickListener.OnItemClick(groupPosition);
                }
            }
        });

        O2oHealthAppsGoodsRecommendModel group = getGroup(groupPosition);
        if (group != null) {
            // A null note or member price leaves the text a reused row already had.
            if (group.getNote() != null) {
                holder.tv_hint.setText(group.getNote());
            }

            if(group.getMemberPrice() != null){
                holder.tv_pro_price.setText(group.getMemberPrice().toString());
            }

            O2oHealthAppsGoodsModel goodsModel = group.getO2oHealthAppsGoodsModel();
            // The group name is written only when the group has a goods model; a null sell name
            // shows as empty.
            if (goodsModel != null) {
                holder.tv_group_name.setText(group.getGroupSellName() == null ? "" : group.getGroupSellName());
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pro_drug_match_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        //只在最后一个子项显示价格等
        O2oHealthAppsGoodsRecommendModel group = getGroup(groupPosition);
        // The price block appears on the last child only; with three products, only childPosition
        // 2 shows it. The member price is formatted with the mer_price string.
        if (childPosition == group.getO2oHealthAppsGoodsModel().getProducts().size() - 1) {
            holder.layout_pro_add_cart.setVisibility(View.VISIBLE);
            holder.tv_pro_price.setText(String.format(context.getString(R.string.mer_price), group.getMemberPrice()));
        } else {
            holder.layout_pro_add_cart.setVisibility(View.GONE);
        }
        holder.bt_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAddCartClickListener != null){
                    onAddCartClickListener.OnItemClick(groupPosition);
                }
            }
        });

        final O2oHealthAppsGoodsModel child = getChild(groupPosition, childPosition);
        if (child != null) {
            String goodsCode = child.getGoodsCode();
            if (goodsCode != null) {
                ImageLoaderUtil.loadImageFromImgServer(goodsCode, holder.iv_pro_icon,2);
            }
            String proName = null;
            if (child.getGoodsName() == null) {
                proName = child.getCommonName();
            } else {
                proName = child.getGoodsName();
            }
            if (proName != null) {
                holder.tv_pro_name.setText(proName);
            }
            if (child.getFunctionsIndicated() != null) {
                holder.tv_pro_brief.setText(child.getFunctionsIndicated());
            }
            if (child.getGoodsNumber() != null) {
                holder.tv_pro_count.setText(child.getGoodsNumber());
            }
            //会员价格
            String mer_price_unit = context.getResources().getString(R.string.mer_price);
            holder.tv_child_pro_price.setText(ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(child)));
            //零售价格
            String ret_price = String.format(mer_price_unit, ShoppingcartModel.getShowPrice(child.getRetailPrice()));
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            holder.tv_child_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tv_child_ret_price.setText(ret_price);

            // Opens the product detail screen with this child passed under the extra_pro key,
            // which needs the goods model to be a Serializable or Parcelable extra.
            holder.ll_drug_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("extra_pro", child);
                    context.startActivity(intent);
                }
            });

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list from treating child rows as selectable; the child's own
        // click listener opens the detail screen instead.
        return false;
    }

    /**
     * Views of item_pro_drug_match_group, filled by ButterKnife when the holder is built.
     */
    class GroupViewHolder {

        @BindView(R.id.layout_pro_add_cart)
        LinearLayout layout_pro_add_cart;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;
        @BindView(R.id.tv_hint)
        TextView tv_hint;
        @BindView(R.id.tv_group_name)
        TextView tv_group_name;
        @BindView(R.id.tv_pro_price)
        TextView tv_pro_price;
        @BindView(R.id.bt_add_cart)
        Button bt_add_cart;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of item_pro_drug_match_child, including its own add-cart block and button, filled by
     * ButterKnife on construction.
     */
    class ChildViewHolder {

        @BindView(R.id.ll_drug_child)
        LinearLayout ll_drug_child;
        @BindView(R.id.layout_pro_add_cart)
        LinearLayout layout_pro_add_cart;
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.tv_pro_count)
        TextView tv_pro_count;
        @BindView(R.id.tv_pro_brief)
        TextView tv_pro_brief;
        @BindView(R.id.tv_child_pro_price)
        TextView tv_child_pro_price;
        @BindView(R.id.tv_child_ret_price)
        TextView tv_child_ret_price;
        @BindView(R.id.tv_pro_price)
        TextView tv_pro_price;
        @BindView(R.id.bt_add_cart)
        Button bt_add_cart;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Takes effect on later clicks, since each button reads the field when clicked; null turns the
     * buttons into no-ops.
     */
    public void setOnAddCartClickListener(OnItemClickListener onAddCartClickListener) {
        this.onAddCartClickListener = onAddCartClickListener;
    }
}
