/*
 * Lists the customer's delivery addresses, each with contact name, phone, address text and store
 * name, and marks the selected one with three markers. Which row counts as selected comes from
 * AppUtil.getCurrentAddr() when that returns an address, and from each row's isDefault flag
 * otherwise. Tapping a row makes that row alone the default, keeps it as this adapter's current
 * address, tells the optional OnItemClickListener its position and redraws the list.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.util.AppUtil;

public class LocAddrAdapter extends BaseArrayAdapter<O2oHealthVipCustomerAddrModel> {

    private OnItemClickListener onItemClickListener;
    private O2oHealthVipCustomerAddrModel currentAddr;

    public LocAddrAdapter(Context context, List<O2oHealthVipCustomerAddrModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, final O2oHealthVipCustomerAddrModel data, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_addr_detail.setText(String.format(context.getResources().getString(R.string.loc_item_addr), data.getAddress()));
        holder.tv_user_name.setText(data.getLinkPerson());
        holder.tv_user_tell.setText(data.getLinkPhone());
        holder.tv_addr_store.setText(data.getStoreName());

        // This local shadows the currentAddr field, which is why the click handler below writes
        // LocAddrAdapter.this.currentAddr.
        O2oHealthVipCustomerAddrModel currentAddr = AppUtil.getCurrentAddr();
        // With no app-wide address, only rows whose isDefault is exactly "1" show the markers, and
        // a null flag counts as not default. Example: flags "0", "1", null show markers on the
        // second row only.
        if (currentAddr == null) {
//            是默认的时候
            if (data.getIsDefault() != null && data.getIsDefault().equals("1")) {
                holder.iv_seled.setVisibility(View.VISIBLE);
                holder.iv_selected1.setVisibility(View.VISIBLE);
                holder.iv_selected2.setVisibility(View.VISIBLE);
            } else {
                holder.iv_seled.setVisibility(View.GONE);
                holder.iv_selected1.setVisibility(View.GONE);
                holder.iv_selected2.setVisibility(View.GONE);
            }
        } else {
            // Once an app-wide address exists, markers follow its id alone, so the isDefault
            // change made by a tap doesn't move them by itself.
            if (data.getId() != null && data.getId().equals(currentAddr.getId())) {
                holder.iv_seled.setVisibility(View.VISIBLE);
                holder.iv_selected1.setVisibility(View.VISIBLE);
                holder.iv_selected2.setVisibility(View.VISIBLE);
            } else {
                holder.iv_seled.setVisibility(View.GONE);
                holder.iv_selected1.setVisibility(View.GONE);
                holder.iv_selected2.setVisibility(View.GONE);
            }
        }


        holder.ll_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every row first leaves at most one row flagged "1";
                // notifyDataSetChanged at the end then rebinds all rows so their markers match.
                cleanOthers();
                data.setIsDefault("1");
                LocAddrAdapter.this.currentAddr = data;
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_loc_addr;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets isDefault to "0" on every model in the adapter's list, changing those objects in place.
     */
    public void cleanOthers() {
        int size = objects.size();
        for (int i = 0; i < size; i++) {
            objects.get(i).setIsDefault("0");
        }
    }

    /**
     * Null until a row has been tapped.
     */
    public O2oHealthVipCustomerAddrModel getCurrentAddr() {
        return currentAddr;
    }

    class ViewHolder {
        @BindView(R.id.iv_selected1)
        ImageView iv_selected1;
        @BindView(R.id.iv_selected2)
        ImageView iv_selected2;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_user_tell)
        TextView tv_user_tell;
        @BindView(R.id.tv_addr_detail)
        TextView tv_addr_detail;
        @BindView(R.id.tv_addr_store)
        TextView tv_addr_store;
        @BindView(R.id.iv_seled)
        ImageView iv_seled;
        @BindView(R.id.ll_loc)
        LinearLayout ll_loc;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
