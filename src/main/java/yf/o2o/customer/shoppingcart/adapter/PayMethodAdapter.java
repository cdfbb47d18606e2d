/*
 * Shows each PayMethod as one list row. BaseArrayAdapter is given the item_pay_method layout and a
 * ViewHolder built on each row's root view. The setData hook writes the method's name into the row
 * and picks the icon from its channel type.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.PayMethod;

/**
 * 支付方式
 */

public class PayMethodAdapter extends BaseArrayAdapter<PayMethod> {

    public PayMethodAdapter(Context context, List<PayMethod> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object vh, PayMethod data,int position) {
        // The cast holds only when vh is the object this adapter's setViewHolder returned for the
        // row.
        ViewHolder holder = (ViewHolder) vh;

        holder.tv_pay_name.setText(data.payName);

        // Matching is on exact strings, so "WX_PAY" gets ic_pay_weixin and "ALI_PAY" gets
        // ic_pay_alipay. A null paymentChannelType throws NullPointerException in a String switch.
        switch (data.paymentChannelType){
            case "WX_PAY":
                holder.iv_pay_icon.setImageResource(R.drawable.ic_pay_weixin);
                break;
            case "ALI_PAY":
                holder.iv_pay_icon.setImageResource(R.drawable.ic_pay_alipay);
                break;
        }
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pay_method;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pay_icon)
        ImageView iv_pay_icon;
        @BindView(R.id.tv_pay_name)
        TextView tv_pay_name;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
