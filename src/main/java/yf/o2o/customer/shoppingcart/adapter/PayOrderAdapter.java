/*
 * Plugs Order rows into BaseArrayAdapter with the item_pay_order layout. setData writes nothing
 * into the row, and the holder keeps no views.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.Order;

public class PayOrderAdapter extends BaseArrayAdapter<Order> {

    public PayOrderAdapter(Context context, List<Order> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object vh, Order data, int position) {
    }

    @Override
    protected Object setViewHolder(View rootView) {
        // rootView is not read, so a row shows only what the layout itself defines.
        return new ViewHolder();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pay_order;
    }

    static class ViewHolder {
    }
}
