/*
 * Renders the left-hand category column of a two-pane list from PediaLeft items. setData paints
 * the row at selectedPosition white with main-colour text and every other row grey. Row clicks are
 * forwarded to an optional listener with the row index. The adapter never changes selectedPosition
 * on click; callers set it and then refresh the list.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.bean.PediaLeft;

public class SymponPediaLeftAdapter extends BaseArrayAdapter<PediaLeft> {


    public SymponPediaLeftAdapter(Context context, List<PediaLeft> objects) {
        super(context, objects);
    }

    /**
     * This listener is optional; when it is null, row clicks do nothing.
     */
    private OnItemClickListener clickListener;

    @Override
    protected void setData(final Object viewHolder, final PediaLeft data, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Resources resources = context.getResources();

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // look of its previous row.
        if (selectedPosition == position) {
            holder.ll_sympon_pedia_left.setBackgroundColor(resources.getColor(R.color.white));
            holder.tv_pedia_left.setTextColor(resources.getColor(R.color.main_color));
        } else {
            holder.ll_sympon_pedia_left.setBackgroundColor(resources.getColor(R.color.bg_gray));
            holder.tv_pedia_left.setTextColor(resources.getColor(R.color.home_4_txt));
        }
        holder.tv_pedia_left.setText(data.name);

        // A new listener is set on each bind and captures this row's position, so a recycled view
        // reports its current index.
        holder.ll_sympon_pedia_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.OnItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_sympon_pedia_left;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This only stores the index. Rows repaint on the next setData, for example after the caller
     * refreshes the list.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {

        @BindView(R.id.tv_pedia_left)
        TextView tv_pedia_left;

        @BindView(R.id.ll_sympon_pedia_left)
        LinearLayout ll_sympon_pedia_left;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Starts at 0, so the first row stays highlighted until a caller changes it.
     */
    private int selectedPosition = 0;//选中项
}
