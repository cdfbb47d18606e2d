/*
 * Shows promotion activities in a list, one row each. BaseArrayAdapter is given the
 * layout_shoppingcart_youhui layout and a ViewHolder bound to each row's root. setData copies the
 * activity's tag and note into the two text views.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 显示优惠活动的适配器
 */

public class TotalPromotionAdapter extends BaseArrayAdapter<O2oHealthAppsSalesModel> {

    public TotalPromotionAdapter(Context context, List<O2oHealthAppsSalesModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object vh, O2oHealthAppsSalesModel data, int position) {
        // The cast relies on vh being the holder returned by setViewHolder.
        ViewHolder holder = (ViewHolder) vh;

        // setText runs only for a non-null value, so a null tag or note leaves that TextView with
        // the text it already had.
        String tag = data.getActiveTags();
        if(tag != null)
            holder.tv_youhui_name.setText(data.getActiveTags());

        String note = data.getNote();
        if(note != null)
            holder.tv_youhui_info.setText(note);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_shoppingcart_youhui;
    }

    /**
     * This holder is an inner class, not a static nested one like the other adapters' holders, so
     * each instance also keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_youhui_name)
        TextView tv_youhui_name;
        @BindView(R.id.tv_youhui_info)
        TextView tv_youhui_info;
        @BindView(R.id.tv_youhui_more)
        TextView tv_youhui_more;

        ViewHolder(View rootView){
            ButterKnife.bind(this, rootView);
        }
    }
}
