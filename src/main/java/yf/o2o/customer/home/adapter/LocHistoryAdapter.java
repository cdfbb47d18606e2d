/*
 * Lists saved addresses as two lines each: province, city and district joined as one region text,
 * with the street address below it.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

public class LocHistoryAdapter extends BaseArrayAdapter<O2oHealthVipCustomerAddrModel> {


    public LocHistoryAdapter(Context context, List<O2oHealthVipCustomerAddrModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthVipCustomerAddrModel data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Null parts become empty and are joined with no separator. Example: province null, city
        // "A", district "B" gives "AB".
        String province = data.getProvinceName()==null?"":data.getProvinceName();
        String city  = data.getCityName()==null?"":data.getCityName();
        String dis  = data.getDistrictName()==null?"":data.getDistrictName();
        holder.tv_addr.setText(province+city+dis);
        holder.tv_addr_detail.setText(data.getAddress());

    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain tv_addr and tv_addr_detail, which the view holder binds as
        // required views.
        return R.layout.item_loc_search;
    }

    class ViewHolder {
        @BindView(R.id.tv_addr)
        TextView tv_addr;
        @BindView(R.id.tv_addr_detail)
        TextView tv_addr_detail;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
