/*
 * Renders the right-hand item column of a two-pane list from PediaRight items, and lets each row
 * be toggled on and off. Selection lives in each item's isSelected flag, so it survives view
 * recycling. setData writes the name and paints the background from the flag. It also installs a
 * click listener that flips the flag and repaints that holder at once.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.PediaRight;

public class SymponPediaRightAdapter extends BaseArrayAdapter<PediaRight> {


    public SymponPediaRightAdapter(Context context, List<PediaRight> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(final Object viewHolder, final PediaRight data, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_pedia_right.setText(data.name);
        showSelected(data, holder);
        holder.ll_sympon_pedia_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This changes the item itself, so the state persists in the list given to the
                // constructor.
                data.isSelected = !data.isSelected;
                showSelected(data, holder);
            }
        });
    }

    /**
     * pre_white marks a selected item and white an unselected one. Both branches set a value, so
     * recycled rows are always repainted.
     */
    private void showSelected(PediaRight data, ViewHolder holder) {
        if (data.isSelected) {
            holder.ll_sympon_pedia_right.setBackgroundResource(R.color.pre_white);
        } else {
            holder.ll_sympon_pedia_right.setBackgroundResource(R.color.white);
        }
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_sympon_pedia_right;
    }


    class ViewHolder {

        @BindView(R.id.ll_sympon_pedia_right)
        LinearLayout ll_sympon_pedia_right;

        @BindView(R.id.tv_pedia_right)
        TextView tv_pedia_right;

        @BindView(R.id.iv_pedia_selected)
        ImageView iv_pedia_selected;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
