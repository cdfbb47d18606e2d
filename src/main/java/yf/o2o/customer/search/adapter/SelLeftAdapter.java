/*
 * Drives a list of goods categories, one item_sympon_pedia_left row per category. setData paints
 * the row at selectedPosition as selected and every other row as plain, writes the category name,
 * and sends a click on the row's container to the registered listener. The selection is read only
 * when rows are bound, so after setSelectedPosition the list must be redrawn for the highlight to
 * move.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;

/**
 * 搜索更多界面左边列表
 */
public class SelLeftAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsClassifyModel> {

    /**
     * -1 matches no row index, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    private OnItemClickListener clickListener;

    public SelLeftAdapter(Context mContext, List<O2oHealthAppsGoodsClassifyModel> mList) {
        super(mContext, mList);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsGoodsClassifyModel data, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Resources resources = this.context.getResources();

        holder.ll_sympon_pedia_left.setBackgroundResource(R.drawable.sel_search_left);
        // With selectedPosition 2, row 2 gets a gray background and orange text, and every other
        // row gets white with the normal text color. Both branches set both properties, so a
        // recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            holder.ll_sympon_pedia_left.setBackgroundColor(resources.getColor(R.color.bg_gray));
            holder.tv_pedia_left.setTextColor(resources.getColor(R.color.orange));
        } else {
            holder.ll_sympon_pedia_left.setBackgroundColor(resources.getColor(R.color.white));
            holder.tv_pedia_left.setTextColor(resources.getColor(R.color.home_4_txt));
        }
        holder.tv_pedia_left.setText(data.getGoodsCatgName());
        holder.ll_sympon_pedia_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the row index captured at bind time, not the model. With no
                // listener set, the click is ignored.
                if (clickListener != null) {
                    clickListener.OnItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener Listener) {
        clickListener = Listener;
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_sympon_pedia_left;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {

        @BindView(R.id.ll_sympon_pedia_left)
        LinearLayout ll_sympon_pedia_left;
        @BindView(R.id.tv_pedia_left)
        TextView tv_pedia_left;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
