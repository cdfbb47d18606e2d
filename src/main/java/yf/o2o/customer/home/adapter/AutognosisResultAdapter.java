/*
 * Binds a list of diagnosis results to an expandable list: each result is a group and its products
 * are the children. Holders are the inflated row views themselves, so updateGroup and updateChild
 * look up their TextViews by id on every bind. Child text and price are built from ProductModel
 * and ShoppingcartModel helpers.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.BaseExpandableAdapter;
import yf.o2o.customer.bean.AutognosisResult;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

/**
 * 自诊结果: 每组一种疾病(名称、相似度、简介), 子项是它的推荐商品
 */
public class AutognosisResultAdapter extends BaseExpandableAdapter<AutognosisResult> {

    public AutognosisResultAdapter(Context context, List<AutognosisResult> results) {
        super(context, results);
    }

    @Override
    public int getGroupCount() {
        // A null result list shows no groups.
        return objects == null ? 0 : objects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A result whose products list is null shows as a group with no children; getChild relies
        // on the list existing for any position this count allows.
        List<O2oHealthAppsGoodsModel> products = objects.get(groupPosition).products;
        return products == null ? 0 : products.size();
    }

    @Override
    public AutognosisResult getGroup(int groupPosition) {
        return objects.get(groupPosition);
    }

    @Override
    public O2oHealthAppsGoodsModel getChild(int groupPosition, int childPosition) {
        return objects.get(groupPosition).products.get(childPosition);
    }

    @Override
    public int getGroupLayoutId(int groupPosition) {
        return R.layout.item_autognosis_result_group;
    }

    @Override
    public int getChildLayoutId(int groupPosition, int childPosition) {
        return R.layout.item_autognosis_result_child;
    }

    @Override
    public void updateGroup(Object holder, Object group, int groupPosition) {
        // The similarity is concatenated with a percent sign, so a similarity of 85 shows as 85%.
        View view = (View) holder;
        AutognosisResult result = (AutognosisResult) group;
        ((TextView) view.findViewById(R.id.tv_sickness_name)).setText(result.sicknessName);
        ((TextView) view.findViewById(R.id.tv_similarity)).setText(result.similarity + "%");
        ((TextView) view.findViewById(R.id.tv_brief)).setText(result.brief);
    }

    @Override
    public void updateChild(Object holder, Object child, int groupPosition, int childPosition) {
        View view = (View) holder;
        // The goods name is preferred, and the common name is shown only when it is null. The
        // price is the value from ProductModel.getBigPrice, formatted by
        // ShoppingcartModel.getShowPrice and put into the mer_price string.
        O2oHealthAppsGoodsModel product = (O2oHealthAppsGoodsModel) child;
        ((TextView) view.findViewById(R.id.mer_name)).setText(product.getGoodsName() == null ? product.getCommonName() : product.getGoodsName());
        ((TextView) view.findViewById(R.id.pro_price)).setText(context.getString(R.string.mer_price,
                ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(product))));
    }

    @Override
    public Object newGroupViewHolder(View view) {
        // No separate holder object is made: the row view serves as holder, which is why binding
        // calls findViewById each time.
        return view;
    }

    @Override
    public Object newChildViewHolder(View view, int groupPosition, int childPosition) {
        return view;
    }
}
