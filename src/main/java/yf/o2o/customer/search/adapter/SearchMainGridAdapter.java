/*
 * Fills a grid of hot search words. setDataList turns HotWordModel items into their keyword
 * strings, hands them to the base adapter and redraws. setData then writes each word into a
 * layout_c_add_grid cell and gives the cell a white arc background.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.search.HotWordModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 搜索主界面九点图
 */
public class SearchMainGridAdapter extends BaseArrayAdapter<String> {

    public SearchMainGridAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    protected void setData(Object viewHolder, String data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_name.setText(data);
        // The background is set on every bind, so a recycled cell always gets the same look.
        holder.ll_container.setBackgroundResource(R.drawable.bg_arc_solid_white);
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_c_add_grid;
    }

    public void setDataList(List<HotWordModel> dataList) {
        // A null or empty list changes nothing, and the old words stay on screen. Otherwise order
        // is kept: three models give three keywords in the same positions.
        if (dataList != null && !dataList.isEmpty()) {
            List<String> wordList = new ArrayList<>(dataList.size());
            for (int i = 0; i < dataList.size(); i++) {
                wordList.add(dataList.get(i).getKeyword());
            }
            setObjects(wordList);
            this.notifyDataSetChanged();
        }
    }

    class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.ll_container)
        LinearLayout ll_container;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
