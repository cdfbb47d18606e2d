/*
 * Adapts product categories into a left-hand list in which one row is marked as selected. In
 * setData, selectedPosition (starting at 0) picks which row gets a white background and main-color
 * text; the others get gray. setSelectedPosition only stores the index, so rows already drawn keep
 * their colors until setData runs on them again. A tap passes the row's position to the listener
 * given to setOnItemClickListener.
 */
package yf.o2o.customer.product.adapter;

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
 * 描述：
 * 商品列表左边适配器
 */
public class ProTypeLeftAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsClassifyModel> {

    /**
     * 选中项
     **/
    private int selectedPosition = 0;
    /**
     * May stay null; taps are then ignored because onClick checks it.
     */
    private OnItemClickListener clickListener;

    public ProTypeLeftAdapter(Context context, List<O2oHealthAppsGoodsClassifyModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object tHolder, O2oHealthAppsGoodsClassifyModel data, int position) {
        ViewHolder holder = (ViewHolder) tHolder;
        Resources resource = context.getResources();
        // Both branches set both colors, so a holder that earlier had the selected look is reset.
        // For example, with selectedPosition 2, row 2 is white and rows 0, 1 and 3 are gray.
        if (selectedPosition == position) {
            holder.ll_sympon_pedia_left.setBackgroundColor(resource.getColor(R.color.white));
            holder.tv_pedia_left.setTextColor(resource.getColor(R.color.main_color));
        } else {
            holder.ll_sympon_pedia_left.setBackgroundColor(resource.getColor(R.color.bg_gray));
            holder.tv_pedia_left.setTextColor(resource.getColor(R.color.home_4_txt));
        }
        String name = data.getGoodsCatgName();
        holder.tv_pedia_left.setText(name);
        // A new listener is attached on every call, so it reports this call's position.
        // clickListener is read at tap time, so a listener set later still takes effect.
        holder.ll_sympon_pedia_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.OnItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected Object setViewHolder(View contentView) {
        return new ViewHolder(contentView);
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
        @BindView(R.id.tv_pedia_left)
        TextView tv_pedia_left;
        @BindView(R.id.ll_sympon_pedia_left)
        LinearLayout ll_sympon_pedia_left;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
