/*
 * Lists goods categories using the same row layout as SelLeftAdapter. Each bound row only gets its
 * category name. The container view is bound on the holder, but setData does not change its color
 * or listener, so these rows carry no selection state.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 搜索更多界面右边列表
 */
public class SelRightAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsClassifyModel> {

    public SelRightAdapter(Context mContext, List<O2oHealthAppsGoodsClassifyModel> mList) {
        super(mContext, mList);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsGoodsClassifyModel data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // getGoodsCatgName supplies the shown text, as it does in the left list.
        holder.tv_pedia_left.setText(data.getGoodsCatgName());
    }

    @Override
    protected Object setViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_sympon_pedia_left;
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
