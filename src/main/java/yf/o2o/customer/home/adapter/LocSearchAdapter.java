/*
 * Fills each row of a location-search list with a LocAddr's point-of-interest name and address.
 * BaseArrayAdapter gets the row layout from setLayoutId and a holder from setViewHolder, then
 * passes that holder back with each item to setData.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.LocAddr;

public class LocSearchAdapter extends BaseArrayAdapter<LocAddr> {

    public LocSearchAdapter(Context context, List<LocAddr> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(final Object viewHolder, final LocAddr data, final int position) {
        // The cast holds because setViewHolder only returns this ViewHolder type. data.poiInfo
        // must be non-null, or this row throws.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_addr.setText(data.poiInfo.name);
        holder.tv_addr_detail.setText(data.poiInfo.address);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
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
