/*
 * Shows collected goods with the same rows as ProductAdapter, but with the brief text blanked.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.product.adapter.ProductAdapter;

public class MyCollectAdapter extends ProductAdapter {

    public MyCollectAdapter(Context context, List<O2oHealthAppsGoodsModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object tag, O2oHealthAppsGoodsModel data, int position) {
        super.setData(tag, data, position);
        ViewHolder holder = (ViewHolder) tag;
        // Runs after the parent has filled the row, so the brief is cleared on every bind,
        // recycled rows included.
        holder.tv_brief.setText("");
    }
}
