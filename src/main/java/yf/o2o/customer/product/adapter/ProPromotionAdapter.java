/*
 * Adapts a list of sales models into promotion rows that show a tag and a note. setLayoutId names
 * the row layout, setViewHolder wraps a row view in a ViewHolder whose fields ButterKnife fills,
 * and setData fills that holder from one model. Each text view is hidden whenever its string is
 * null or empty.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 描述：
 * 商品促销信息适配器
 */
public class ProPromotionAdapter extends BaseArrayAdapter<O2oHealthAppsSalesModel> {

    public ProPromotionAdapter(Context context, List<O2oHealthAppsSalesModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object tHolder, O2oHealthAppsSalesModel data, int position) {
        ViewHolder holder = (ViewHolder) tHolder;
        // Each text view takes its visibility from its own string. Null or empty sets it to GONE
        // so it takes no space; otherwise it is shown and given the text. VISIBLE is set every
        // time because an earlier call on this holder may have set GONE.
        String tag=data.getActiveTags();
        if (!TextUtils.isEmpty(tag)){
            holder.tv_prot_mark.setVisibility(View.VISIBLE);
            holder.tv_prot_mark.setText(tag);
        }else {
            holder.tv_prot_mark.setVisibility(View.GONE);
        }

        String note=data.getNote();
        if (!TextUtils.isEmpty(note)){
            holder.tv_prot_name.setVisibility(View.VISIBLE);
            holder.tv_prot_name.setText(note);
        }else {
            holder.tv_prot_name.setVisibility(View.GONE);
        }


    }

    @Override
    protected Object setViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pro_promotion;
    }

    class ViewHolder {
        @BindView(R.id.tv_prot_mark)
        TextView tv_prot_mark;
        @BindView(R.id.tv_prot_name)
        TextView tv_prot_name;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
