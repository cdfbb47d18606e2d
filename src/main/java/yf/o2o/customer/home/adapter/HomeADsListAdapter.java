/*
 * List of home advertisements, each row showing a banner image and a three-column grid of the
 * advert's goods. convert fills a row's banner, its click target and a new inner CommonAdapter
 * over the goods list; the inner adapter fills each product's image, name, two prices and
 * detail-page click. A static counter, reset whenever an adapter is constructed, is incremented in
 * onViewHolderCreated for logging.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.layout_manager.FullyGridLayoutManager;
import yf.o2o.customer.base.adapter.recyclerview.CommonAdapter;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class HomeADsListAdapter extends CommonAdapter<HomeAdvertModel> {
    /**
     * Shared by every instance, so constructing a second adapter restarts the numbering for the
     * first as well.
     */
    static int count = 0;
    public HomeADsListAdapter(Context context, List<HomeAdvertModel> datas) {
        super(context,R.layout.item_home_jkjx_box, datas);
        Timber.d("item count:" + datas.size());
        count = 0;
    }

    @Override
    protected void convert(ViewHolder holder,final HomeAdvertModel healthyChoiceModels, int position) {
        Timber.i("HomeHealthChoiceAdapter convert");
        ImageView iv_banner = (ImageView) holder.getView(R.id.iv_banner);
        // Placeholder background set on every bind, whether or not a URL is present.
        iv_banner.setBackgroundResource(R.drawable.banner_default);
        String advertPhotoUrl = healthyChoiceModels.getAdvertPhotoUrl();
        // A missing or empty URL hides the banner entirely instead of showing the placeholder.
        if (advertPhotoUrl == null || TextUtils.isEmpty(advertPhotoUrl)) {
            iv_banner.setVisibility(View.GONE);
        } else {
            iv_banner.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(advertPhotoUrl)) {
                advertPhotoUrl = "";
            }
            ImageLoaderUtil.loadImageFromNet(advertPhotoUrl, iv_banner, 1);
        }

        RecyclerView rv_pro = (RecyclerView) holder.getView(R.id.rv_pro);
        List<O2oHealthAppsGoodsModel> goodsModelList = healthyChoiceModels.getGoodsList();
        // A null list is replaced by an empty one so the inner adapter below is never built on
        // null; the grid is hidden in that case.
        if (goodsModelList == null || goodsModelList.isEmpty()){
            goodsModelList = new ArrayList<>();
            rv_pro.setVisibility(View.GONE);
        }else{
            rv_pro.setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.iv_banner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreProActivity.startActivity(mContext, healthyChoiceModels.getH5Url(), "");
            }
        });
        // A new layout manager and inner adapter are created on every bind, so the grid always
        // reflects this row's goods.
        rv_pro.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        rv_pro.setAdapter(new CommonAdapter<O2oHealthAppsGoodsModel>(mContext, R.layout.item_home_jkjx, goodsModelList) {
            @Override
            protected void convert(ViewHolder holder,
                                   final O2oHealthAppsGoodsModel model, int position) {

                String goodsCode = model.getGoodsCode();
                ImageView imageView = (ImageView) holder.getView(R.id.mer_img);
                ImageLoaderUtil.loadImageFromImgServer(goodsCode, imageView, 2);
                String commonName;
                // Prefers the goods name and falls back to the common name; when both are null the
                // text is left unchanged.
                if (model.getGoodsName() == null) {
                    commonName = model.getCommonName();
                } else {
                    commonName = model.getGoodsName();
                }

                if (commonName != null)
                    holder.setText(R.id.mer_name, commonName);//商品名称
                TextView pro_price = (TextView) holder.getView(R.id.pro_price);
                TextView ret_price = (TextView) holder.getView(R.id.ret_price);

                // pro_price shows the big price and ret_price the small one, each passed through
                // getShowPrice and then getPriceFormat.
                pro_price.setText(ProductModel.getPriceFormat(mContext, ShoppingcartModel.getShowPrice(ProductModel.getBigPrice(model))));
                ret_price.setText(ProductModel.getPriceFormat(mContext, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(model))));
                holder.setTextFlag(R.id.ret_price);
                holder.setOnClickListener(R.id.ll_pro_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProDetailActivity.startActivity(mContext, model);
                    }
                });
            }
        });
    }

    @Override
    public List<HomeAdvertModel> getDatas() {
        // Returns the backing list itself, so changes made by callers affect the adapter's data.
        return mDatas;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // Post-increment logs the value before counting: the first holder after construction logs
        // 0.
        Timber.d("inner adapter item count:" + count++);
    }
}
