package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.ItemGridData;

public class SearchSelGridAdapter extends BaseArrayAdapter<ItemGridData> {


    public SearchSelGridAdapter(Context mContext, List<ItemGridData> mList) {
        super(mContext, mList);
    }

    @Override
    protected void setData(Object viewHolder, final ItemGridData data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.cb_sel_name.setText(data.selName);
        // The listener is replaced on every bind, so a recycled checkbox writes to the item it now
        // shows. The checked state is then restored from data.isSelected, so a reused row shows
        // the current item's selection.
        holder.cb_sel_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight into the shared ItemGridData, so the selection survives without
                // a separate store.
                data.isSelected = isChecked;
            }
        });
        holder.cb_sel_name.setChecked(data.isSelected);
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_search_sel_grid;
    }


    class ViewHolder {

        @BindView(R.id.cb_sel_name)
        CheckBox cb_sel_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
