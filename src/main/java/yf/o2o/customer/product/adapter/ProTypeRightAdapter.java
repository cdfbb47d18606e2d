/*
 * Adapts product categories into right-hand rows that show each category's name and an image, and
 * open a search when tapped. setData sets the label and asks ImageLoaderUtil to load the image
 * keyed by the model's main goods code into the row's image view. It then attaches a click
 * listener.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 描述：
 * 商品列表右边适配器
 */
public class ProTypeRightAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsClassifyModel> {

    public ProTypeRightAdapter(Context context, List<O2oHealthAppsGoodsClassifyModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object vHolder, O2oHealthAppsGoodsClassifyModel data, int position) {

        ViewHolder holder = (ViewHolder) vHolder;

        holder.tv_type_txt.setText(data.getGoodsCatgName());

       ImageLoaderUtil.loadImageFromImgServer(data.getMainGoodsCode(),holder.iv_type_img,2);

        // The lambda captures this call's data, so a tap starts SearchActivity with that
        // category's code and name. Each setData call on a holder replaces its previous listener.
        holder.ll_type_right.setOnClickListener(v -> SearchActivity.startActivity(context,data.getGoodsCatgCode(),
                data.getGoodsCatgName(),SearchActivity.FRAGMENT_FLAG[2]));
    }

    @Override
    protected Object setViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pro_type_right;
    }

   static class ViewHolder {
        @BindView(R.id.ll_type_right)
        LinearLayout ll_type_right;
        @BindView(R.id.iv_type_img)
        ImageView iv_type_img;
        @BindView(R.id.tv_type_txt)
        TextView tv_type_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
