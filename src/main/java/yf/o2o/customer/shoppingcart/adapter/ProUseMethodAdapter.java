/*
 * Lists goods attribute models, one row each, with a product name, a usage text and a product
 * image. BaseArrayAdapter is given the item_pro_use_method layout and a ViewHolder whose views are
 * bound from the row root. setData then fills those views from the item at that position.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class ProUseMethodAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsAttributeModel> {

    public ProUseMethodAdapter(Context context, List<O2oHealthAppsGoodsAttributeModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object vh, O2oHealthAppsGoodsAttributeModel data, int position) {
        // The cast needs vh to be the holder setViewHolder built, since the base adapter passes it
        // back as Object.
        ViewHolder holder = (ViewHolder) vh;

        // A null name or usage becomes "", so a reused row's TextView is always overwritten and
        // never keeps the text of an earlier item.
        holder.tv_pro_name.setText(data.getCommonName() == null ? "" : data.getCommonName());
        holder.tv_pro_use_method.setText(data.getUsagetxt() == null ? "" : data.getUsagetxt());

        // The image is requested by goods code, not by an address held on the item.
        // ImageLoaderUtil decides what the third argument, 2, selects.
        ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), holder.iv_pro_icon, 2);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pro_use_method;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.tv_pro_use_method)
        TextView tv_pro_use_method;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
