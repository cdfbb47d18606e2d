/*
 * Lists a goods item's promotions inside a cart row, one row per sales model, showing its active
 * tag and its note. Each text view is shown only when its string is non-empty and is hidden
 * otherwise, so a promotion with neither string has both views hidden.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

public class CartProPromotionAdapter extends BaseArrayAdapter<O2oHealthAppsSalesModel> {

    /**
     * Creates the adapter without a list; CartProAdapter builds one of these up front and replaces
     * it when a row with promotions is bound.
     */
    public CartProPromotionAdapter(Context context) {
        super(context);
    }

    public CartProPromotionAdapter(Context context, List<O2oHealthAppsSalesModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsSalesModel data, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Visibility is set in both branches because a holder may be bound again to another
        // promotion: a view that showed a tag must be hidden when the next promotion has none.
        String tag = data.getActiveTags();
        if (!TextUtils.isEmpty(tag)) {
            holder.tv_promotion_name.setVisibility(View.VISIBLE);
            holder.tv_promotion_name.setText(tag);
        } else {
            holder.tv_promotion_name.setVisibility(View.GONE);
        }

        String note = data.getNote();

        if (!TextUtils.isEmpty(note)) {
            holder.tv_promotion_info.setVisibility(View.VISIBLE);
            holder.tv_promotion_info.setText(note);
        } else {
            holder.tv_promotion_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new CartProPromotionAdapter.ViewHolder(rootView);
    }

    /**
     * The row layout must contain both IDs that ViewHolder binds.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.item_cart_promotion;
    }

    static class ViewHolder {
        @BindView(R.id.tv_promotion_name) TextView tv_promotion_name;
        @BindView(R.id.tv_promotion_info) TextView tv_promotion_info;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
