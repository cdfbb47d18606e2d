/*
 * Shows a grid of feedback types that act as a single choice. setData writes the item's name and
 * picks its look through showSel from the item's isSelected flag. A click on the name clears the
 * flag on every item, sets it on the clicked one, reports the position to an optional listener,
 * and redraws every row so showSel repaints them.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.bean.ItemGridData;

public class FeedbackSelGridAdapter extends BaseArrayAdapter<ItemGridData> {

    /**
     * Optional; while it is null, a click only changes the selection and the look.
     */
    private OnItemClickListener typeChangeListener;

    public FeedbackSelGridAdapter(Context context, List<ItemGridData> objects) {
        super(context, objects);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_feedback_sel_grid;
    }

    @Override
    protected void setData(Object tag, final ItemGridData data, final int position) {
        ViewHolder holder = (ViewHolder) tag;
        holder.tv_sel_name.setText(data.selName);
        showSel(holder, data);
        // A new listener is attached on every bind, so it always refers to the item and position
        // shown in this row now.
        holder.tv_sel_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves only one item selected: with three items and
                // item 0 selected, clicking item 2 leaves only item 2 selected.
                for (int i=0;i<objects.size();i++){
                    objects.get(i).isSelected=false;
                }
                data.isSelected = true;
                // 反馈类型变化
                if (typeChangeListener != null) {
                    typeChangeListener.OnItemClick(position);
                }
                // Re-runs setData for the visible rows, which repaints both the old and the new
                // selection.
                notifyDataSetChanged();
            }
        });
    }

    public void setTypeChangeListener(OnItemClickListener listener) {
        this.typeChangeListener = listener;
    }

    /**
     * Selected items get the hollow green background with the main color; all others get the solid
     * gray background.
     */
    private void showSel(ViewHolder holder, ItemGridData data) {
        if (data.isSelected) {
            holder.tv_sel_name.setBackgroundResource(R.drawable.bg_arc_hollow_green_white);
            holder.tv_sel_name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tv_sel_name.setBackgroundResource(R.drawable.bg_arc_solid_gray);
            holder.tv_sel_name.setTextColor(context.getResources().getColor(R.color.home_4_txt));
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_sel_name)
        TextView tv_sel_name;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
