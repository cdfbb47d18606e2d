/*
 * Shows each shopping-cart goods item as a row and turns the row's controls into cart actions.
 * setData first detaches the checkbox and stepper listeners. showViews then writes the name,
 * image, price, retail price, check state and count from the goods model, and setListener attaches
 * fresh listeners tied to that model. Tapping the row opens a detail screen, toggling the checkbox
 * updates the model's check flag and notifies onSelectChange, and a stepper change sends a
 * stock-capped quantity to the ShoppingCartPresenter, whose callbacks show toasts and set the
 * stepper buttons. A row whose goods have a promotion list gets its own CartProPromotionAdapter in
 * its nested list.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.math.BigDecimal;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.product.activity.SetDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.presenter.ShoppingCartPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.image.ImageLoaderUtil;
import yf.o2o.customer.view.OperateView;

public class CartProAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsModel> {

    private static final String TAG = CartProAdapter.class.getSimpleName();
    private OnCountChangeListener onCountChangeListener;
    private OnSelectChange<O2oHealthAppsGoodsModel> onSelectChange;
    private ShoppingCartPresenter shoppingCartPresenter;
    /**
     * Holds the promotion adapter built for the most recently bound row with promotions; the empty
     * one made in the constructor is replaced as soon as such a row is bound.
     */
    private CartProPromotionAdapter cartProPromotionAdapter;

    public CartProAdapter(Context context, List<O2oHealthAppsGoodsModel> objects, ShoppingCartPresenter shoppingCartPresenter) {
        super(context, objects);
        cartProPromotionAdapter = new CartProPromotionAdapter(context);
        this.shoppingCartPresenter = shoppingCartPresenter;
    }

    @Override
    protected void setData(Object viewHolder, final O2oHealthAppsGoodsModel data, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The listeners go first because a reused holder still carries the previous row's
        // listeners and tags, which setListener only replaces after showViews runs. Without this,
        // setChecked in showViews would fire onCheckedChanged and write the new row's check state
        // into the old row's goods model.
        holder.cb_pro.setOnCheckedChangeListener(null);
        holder.operate.setOnCountChangeListener(null);
        showViews(data, holder);
        setListener(data, holder);

        List<O2oHealthAppsSalesModel> promotions = data.getPromotionActivitys();
        // Only a null list hides the nested list; an empty list still makes it visible, with an
        // adapter over that empty list.
        if (promotions != null) {
            holder.lv_promotion.setVisibility(View.VISIBLE);
            // Each row lists its own goods' promotions.
            cartProPromotionAdapter = new CartProPromotionAdapter(context, promotions);
            holder.lv_promotion.setAdapter(cartProPromotionAdapter);
        } else {
            holder.lv_promotion.setVisibility(View.GONE);
        }
    }

    private void setListener(final O2oHealthAppsGoodsModel data, final ViewHolder holder) {
        // The goods model is stored as the view's tag and read back in onClick, so a click acts on
        // whatever model the holder was last bound to.
        holder.ll_cart_one.setTag(data);
        holder.ll_cart_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                O2oHealthAppsGoodsModel data = (O2oHealthAppsGoodsModel) v.getTag();
                // Set products open SetDetailActivity and all other goods open ProDetailActivity;
                // both screens receive the model under the extra key "extra_pro".
                if (ProductModel.isSetPro(data)) {
                    Intent intent = new Intent(context, SetDetailActivity.class);
                    intent.putExtra("extra_pro", data);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("extra_pro", data);
                    context.startActivity(intent);
                }
            }
        });
        holder.cb_pro.setTag(data);
        holder.cb_pro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                O2oHealthAppsGoodsModel data = (O2oHealthAppsGoodsModel) buttonView.getTag();
                // The flag is stored as the string "1" or "0", the same encoding showViews reads
                // when it restores the checkbox.
                data.setIsChecked(isChecked ? "1" : "0");
                if (onSelectChange != null) {
                    onSelectChange.onSelected(data);
                }
            }
        });

        holder.operate.setTag(data);
        holder.operate.setTag(R.id.tv_pro_price, holder.tv_pro_price);
        holder.operate.setOnCountChangeListener(new OperateView.OnCountChangeListener() {
            @Override
            public void onChange(OperateView operateView, int count, int type) {
                // Without a presenter the change is dropped here: no request is sent and no button
                // state changes.
                if (shoppingCartPresenter != null) {
                    // count is the stepper value before this change; a decrease (type 2) also
                    // steps the view down at once through countAutoDecrease. For example, count 3
                    // requests 2 on a decrease and 4 on an increase.
                    int _count = count;
                    if (type == 2) {// 减少
                        operateView.countAutoDecrease();
                        _count--;
                    } else {
                        _count++;
                    }

                    String _outOfStock = "";
                    // When a stock number exists, the request is capped at its integer part. For
                    // example, stock 5 and a request of 6 sends 5 and queues the notice in
                    // _outOfStock. A null stock sends the request uncapped.
                    BigDecimal goodsStockNum = data.getGoodsStockNumber();
                    if (goodsStockNum != null && _count > goodsStockNum.intValue()) {
                        _count = goodsStockNum.intValue();
                        _outOfStock = "库存不足";
                    }
                    boolean _enableRight = true;
                    // Plus is disabled once the quantity reaches stock, so 5 of 5 disables it even
                    // though no notice was queued.
                    if (goodsStockNum != null && _count >= goodsStockNum.intValue()) {
                        _enableRight = false;
                    }

                    // Copies the values into finals so the anonymous callback can read the results
                    // computed for this change.
                    final boolean enableRight = _enableRight;
                    final String outOfStock = _outOfStock;
                    final int final_count = _count;
                    // The flag is set before the request, so the model stays checked locally even
                    // if the push fails.
                    data.setIsChecked("1");// 只要选择商品就要选中
                    shoppingCartPresenter.pushCart(data, _count, new OnGetDataFromNetListener<ReturnMessageModel>() {
                        @Override
                        public void success(ReturnMessageModel response, boolean isCache) {
                            // Reloads the cart through the presenter, then sets the stepper
                            // buttons from this change's values. Minus is disabled at a quantity
                            // of 1 or less, e.g. a decrease from 2 to 1.
                            shoppingCartPresenter.getIndexData(false);

                            if (outOfStock != null && !TextUtils.isEmpty(outOfStock)) {
                                ToastUtils.showToast(context, outOfStock);
                            }
                            holder.operate.setRightEnable(enableRight);
                            if (1 >= final_count) {
                                holder.operate.setLeftEnable(false);
                            } else {
                                holder.operate.setLeftEnable(true);
                            }
                        }

                        // Both failure and error show a toast and call pushCartFinish. On error,
                        // plus is also disabled; on failure, the buttons keep their current state.
                        @Override
                        public void fail(ReturnMessageModel response, boolean isRefresh) {
                            ToastUtils.showToast(context, context.getString(R.string.toast_cart_add_fail));
                            shoppingCartPresenter.pushCartFinish();
                        }

                        @Override
                        public void error(HealthException exception) {
                            ToastUtils.showToast(context, exception.getMessage());
                            shoppingCartPresenter.pushCartFinish();
                            holder.operate.setRightEnable(false);
                        }
                    });
                }
            }
        });

    }

    private void addCartSuccess(OperateView operateView, int count) {
        O2oHealthAppsGoodsModel data = (O2oHealthAppsGoodsModel) operateView.getTag();
        data.setGoodsNumber(String.valueOf(count));

        TextView tv = (TextView) operateView.getTag(R.id.tv_pro_price);
        String formatPrice = context.getString(R.string.mer_price);

        List<O2oHealthAppsSalesModel> promotionActivitys = data.getPromotionActivitys();
        if (promotionActivitys == null) {
            tv.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
            if (onCountChangeListener != null) {
                onCountChangeListener.onChange(data, count, ProductModel.getBigPrice(data));
            }
        } else if (promotionActivitys.size() == 0) {
            tv.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
            if (onCountChangeListener != null) {
                onCountChangeListener.onChange(data, count, ProductModel.getBigPrice(data));
            }
        } else {
            O2oHealthAppsSalesModel proSalesModel = promotionActivitys.get(0);
            if (proSalesModel == null) {
                tv.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
                if (onCountChangeListener != null) {
                    onCountChangeListener.onChange(data, count, ProductModel.getBigPrice(data));
                }
            } else {
                if (proSalesModel.getPromotionLimit() == null) {
                    tv.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
                    if (onCountChangeListener != null) {
                        onCountChangeListener.onChange(data, count, ProductModel.getBigPrice(data));
                    }
                } else {
                    int promotionLimit = proSalesModel.getPromotionLimit().intValue();
                    if (count >= promotionLimit) {
                        tv.setText(String.format(formatPrice, ShoppingcartModel.getShowPrice(proSalesModel.getPromotionPrice())));
                    } else {
                        tv.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
                    }
                    if (onCountChangeListener != null) {
                        onCountChangeListener.onChange(data, count, ProductModel.getBigPrice(data));
                    }
                }
            }
        }

    }

    /**
     * Writes every displayed value from the model and installs no listener, so it must run after
     * setData has removed the previous ones.
     */
    private void showViews(O2oHealthAppsGoodsModel data, ViewHolder holder) {
        // 商品名称
        holder.tv_pro_name.setText(data.getGoodsName() == null ? data.getCommonName() : data.getGoodsName());
        // 配送标识
        if (ProductModel.hasStorckInCity(data)) {
            holder.iv_nextday.setVisibility(View.VISIBLE);
        } else {
            holder.iv_nextday.setVisibility(View.GONE);
        }

        // 图片
        if (ProductModel.isSetPro(data)&&data.getSubgoodNumber() != null) {
            // The set label and main-goods image are used only for a set that has a sub-goods
            // number; a set without that number loads the goods image like a single product.
            holder.tv_set.setVisibility(View.VISIBLE);
            String setCountStr = String.format(context.getString(R.string.set_pro_count), data.getSubgoodNumber());
            holder.tv_set.setText(setCountStr);
            ImageLoaderUtil.loadImageFromImgServer(data.getMaingoodCode(), holder.iv_pro_icon, 2);
        } else {
            holder.tv_set.setVisibility(View.GONE);
            ImageLoaderUtil.loadImageFromImgServer(data.getGoodsCode(), holder.iv_pro_icon, 2);
        }

        String formatPrice = context.getString(R.string.mer_price);

        int count;
        if (TextUtils.isEmpty(data.getGoodsNumber())) {
            // A null or empty goods number counts as 0, so the promotion price appears only when a
            // limit of 0 or less is set.
            count = 0;
        } else {
            // The string is parsed as a Double here, the same way the stepper code below parses
            // it.
            count = Double.valueOf(data.getGoodsNumber()).intValue();
        }
        // Only the first promotion decides the price. When it has a non-null limit, a count at or
        // above that limit shows the promotion price and a lower count shows the regular price:
        // with limit 3, goods number "2.0" shows the regular price and "3" the promotion price. A
        // missing list, an empty list, a null first entry or a null limit all show the regular
        // price.
        List<O2oHealthAppsSalesModel> promotionActivitys = data.getPromotionActivitys();
        if (promotionActivitys == null || promotionActivitys.size() <= 0) {
            holder.tv_pro_price.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
        } else {
            O2oHealthAppsSalesModel proSalesModel = promotionActivitys.get(0);
            if (proSalesModel == null || proSalesModel.getPromotionLimit() == null) {
                holder.tv_pro_price.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
            } else {
                int promotionLimit = proSalesModel.getPromotionLimit().intValue();
                if (count >= promotionLimit) {
                    holder.tv_pro_price.setText(String.format(formatPrice, ShoppingcartModel.getShowPrice(proSalesModel.getPromotionPrice())));
                } else {
                    holder.tv_pro_price.setText(String.format(formatPrice, ProductModel.getBigPrice(data).toString()));
                }
            }
        }

        // 零售价
        String retPrice = ProductModel.getPriceFormat
                (context, ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(data)));
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing rather than
        // adding to them, so the retail price is drawn struck out.
        holder.tv_ret_price.setText(retPrice);
        holder.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Only the exact string "1" checks the box; null, "0" and any other value leave it
        // unchecked.
        holder.cb_pro.setChecked(data.getIsChecked() == null ? false : data.getIsChecked().equals("1") ? true : false);
        // When the goods number is empty, the stepper's count and minus button are not touched
        // here and keep their prior state. Otherwise the value is truncated to an int, and a count
        // of 1 or less disables minus, e.g. "1.0" gives 1.
        if (data.getGoodsNumber() != null && !TextUtils.isEmpty(data.getGoodsNumber())) {
            Double numDouble = Double.valueOf(data.getGoodsNumber());
            int numInt = numDouble.intValue();
            holder.operate.setCount(numInt);
            if (numInt <= 1) {
                holder.operate.setLeftEnable(false);
            } else {
                holder.operate.setLeftEnable(true);
            }
        }
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    /**
     * The listener receives the goods model after its check flag has already been updated by the
     * checkbox.
     */
    public void setOnSelectChange(OnSelectChange<O2oHealthAppsGoodsModel> onSelectChange) {
        this.onSelectChange = onSelectChange;
    }

    /**
     * setData casts its holder argument to ViewHolder, so the object returned here must stay that
     * type.
     */
    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        // Row layout; it must contain every view ID that ViewHolder binds, since each of those
        // bindings is required.
        return R.layout.item_cart_one;
    }

    static class ViewHolder {
        @BindView(R.id.ll_cart_one) LinearLayout ll_cart_one;// 布局
        @BindView(R.id.cb_pro) CheckBox cb_pro;// 选择框
        @BindView(R.id.iv_pro_icon) ImageView iv_pro_icon;// 图标
        @BindView(R.id.iv_nextday) ImageView iv_nextday;// 次日达
        @BindView(R.id.tv_pro_name) TextView tv_pro_name;// 名称
        @BindView(R.id.tv_pro_price) TextView tv_pro_price;// 现价
        @BindView(R.id.tv_ret_price) TextView tv_ret_price;// 零售价
        @BindView(R.id.tv_set) TextView tv_set;// 套装
        @BindView(R.id.operate) OperateView operate;// 加减控件
        @BindView(R.id.lv_promotion) ListView lv_promotion;// 促销列表

        ViewHolder(View rootView) {
            // Fills the annotated fields from rootView through Butter Knife, which fails if any
            // required ID is missing.
            ButterKnife.bind(this, rootView);
        }
    }

    public interface OnSelectChange<T> {
        public void onSelected(T data);
    }

    public interface OnCountChangeListener<T> {
        public void onChange(T data, int count, BigDecimal goodsPrice);
    }
}
