/*
 * Lists option strings in item_sort rows and marks the one equal to the current selection. The
 * adapter holds the selected string and compares it to each row's text as that row is bound. As a
 * result, setSelected affects a row only once the row is bound again.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 筛选界面列表adapter
 */
public class SortAdapter extends BaseArrayAdapter<String> {

    private String selected;

    public SortAdapter(Context mContext, List<String> mList, String selected) {
        super(mContext, mList);
        this.selected = selected;
    }

    @Override
    protected void setData(Object viewHolder, String data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_name.setText(data);
        // Matching is by string equality. A null selection marks no row, and if two rows carry the
        // same text, both are marked. The else branch resets the color and the check image, so a
        // recycled row drops an old mark.
        if (selected != null && selected.equals(data)) {
            holder.tv_name.setTextColor(holder.color_font_orange);
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(holder.color_home_4_txt);
            holder.iv_selected.setVisibility(View.GONE);
        }
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_sort;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_selected)
        ImageView iv_selected;

        @BindColor(R.color.font_orange)
        int color_font_orange;
        @BindColor(R.color.home_4_txt)
        int color_home_4_txt;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
