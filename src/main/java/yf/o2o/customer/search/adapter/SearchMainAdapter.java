/*
 * Shows plain strings as item_search_main rows. The base adapter's hooks supply the layout and
 * wrap each row view in a ViewHolder, and setData casts that holder back and writes the row's
 * string into tv_key.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * <p/>
 * 搜索主界面列表
 */
public class SearchMainAdapter extends BaseArrayAdapter<String> {

    public SearchMainAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    protected void setData(Object viewHolder, String data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_key.setText(data);
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_search_main;
    }

    @Override
    public void setObjects(List<String> objects) {
        // Redraws right after the base adapter takes the new list, so a caller needs only this one
        // call to refresh the rows.
        super.setObjects(objects);
        notifyDataSetChanged();
    }


    class ViewHolder {

        @BindView(R.id.tv_key)
        TextView tv_key;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
