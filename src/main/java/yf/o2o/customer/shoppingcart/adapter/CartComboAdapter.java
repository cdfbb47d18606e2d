/*
 * Shows combo products in the shopping cart as an expandable list. Each group is one combo model
 * with a checkbox, and its children are that combo's products followed by one price row with a
 * quantity control. getChildrenCount adds the price row, getChildView picks the product or price
 * layout from the child position, and updateProduct and updatePrice fill the recycled holders.
 * Ticking a group's checkbox writes "1" or "0" into the model and reports it through
 * OnSelectChange. Changing the quantity sends the new count through ShoppingCartPresenter.pushCart
 * and, on success, asks the presenter to reload the cart.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.math.BigDecimal;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.presenter.ShoppingCartPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.image.ImageLoaderUtil;
import yf.o2o.customer.view.OperateView;

public class CartComboAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor stores the caller's list itself, so changes the caller makes to it are seen
     * by this adapter. A null list yields zero groups.
     */
    private List<O2oHealthAppsGoodsModel> lists;
    private Context context;
    private LayoutInflater inflater;
    private ShoppingCartPresenter shoppingCartPresenter;
    /**
     * Optional. When it is null, checkbox changes still update the model but no one is told.
     */
    private OnSelectChange onSelectChange;

    public CartComboAdapter(Context context, List<O2oHealthAppsGoodsModel> lists,
                            ShoppingCartPresenter shoppingCartPresenter) {
        this.lists = lists;
        this.context = context;
        this.shoppingCartPresenter = shoppingCartPresenter;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * A combo with n products has n+1 children, the last being the price row. For example, 3
     * products give children 0-2 as products and child 3 as the price row. A null or empty product
     * list gives 0, so such a combo shows no price row either.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (lists.get(groupPosition).getProducts() != null) {
            int n = lists.get(groupPosition).getProducts().size();
            if (n > 0) {
                count = n + 1;
            }
        }
        return count;
    }

    @Override
    public O2oHealthAppsGoodsModel getGroup(int groupPosition) {
        return lists.get(groupPosition);
    }

    /**
     * Meant for product positions below the price row; getChildView never calls it for the last
     * child.
     */
    @Override
    public O2oHealthAppsGoodsModel getChild(int groupPosition, int childPosition) {
        return (O2oHealthAppsGoodsModel) lists.get(groupPosition).getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The last child, the price row, reports type -2, and product rows keep the base class's type.
     * With 3 products, child 3 gets -2.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        boolean isHeadOrFoot = childPosition == getChildrenCount(groupPosition) - 1;
        return isHeadOrFoot ? -2 : super.getChildType(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cart_combo_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The listener is removed before setChecked so that, on a recycled row, setting the new
        // state does not fire the previous listener. Otherwise it would flip the earlier model or
        // report a false selection.
        holder.cb_combo.setOnCheckedChangeListener(null);
        O2oHealthAppsGoodsModel combo = getGroup(groupPosition);
        holder.cb_combo.setChecked(combo.getIsChecked() != null && combo.getIsChecked().equals("1"));
        // The model is stored on the checkbox's tag and read back in the listener, so the listener
        // always acts on the combo currently shown in this row.
        holder.cb_combo.setTag(combo);
        holder.cb_combo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            O2oHealthAppsGoodsModel model = (O2oHealthAppsGoodsModel) buttonView.getTag();

            model.setIsChecked(isChecked ? "1" : "0");
            if (onSelectChange != null) {
                onSelectChange.onSelected(model);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Positions below the last are product rows and the last is the price row. With 3 products
        // (4 children), children 0-2 use the product layout and child 3 uses the price layout.
        // convertView's tag is cast to the holder type matching the chosen layout.
        if (childPosition < getChildrenCount(groupPosition) - 1) {
            ProductViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_cart_combo_product, null);
                holder = new ProductViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }
            // isEnd marks the last product (children count minus 2), whose divider is hidden; with
            // 3 products that is child 2.
            boolean isEnd = childPosition == getChildrenCount(groupPosition) - 2;
            updateProduct(holder, getChild(groupPosition, childPosition), isEnd);
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            PriceViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_cart_combo_price, null);
                holder = new PriceViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (PriceViewHolder) convertView.getTag();
            }
            updatePrice(holder, getGroup(groupPosition));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void updatePrice(PriceViewHolder holder, O2oHealthAppsGoodsModel model) {
        //组合装的价格
        if (holder == null || model == null) {
            return;
        }

        //组合产品价格
        holder.tv_combo_price.setText(String.format(holder.str_cart_combo_price, ProductModel.getBigPrice(model).toString()));

        //省下的钱
        String sparePrice = ShoppingcartModel.getShowPrice(ProductModel.getComboSparePrice(model));
        // When getShowPrice gives null or empty text the savings line is hidden. Otherwise the
        // text fills the spare-price format string.
        if (sparePrice == null || TextUtils.isEmpty(sparePrice)) {
            holder.tv_combo_spare_price.setVisibility(View.GONE);
        } else {
            holder.tv_combo_spare_price.setVisibility(View.VISIBLE);
            holder.tv_combo_spare_price.setText(String.format(holder.str_cart_combo_spare_price, sparePrice));
        }

        // The old count listener is detached before rebinding. If goodsNumber is null, the control
        // is left with no listener and its previous count.
        holder.operate.setOnCountChangeListener(null);
        if (model.getGoodsNumber() != null) {
            holder.operate.setTag(model);
            // goodsNumber is a string parsed as a double and truncated, so "2.0" and "2.7" both
            // set a count of 2.
            holder.operate.setCount(Double.valueOf(model.getGoodsNumber()).intValue());

            // isRight == 2 calls countAutoDecrease on the control and takes one off the requested
            // amount; any other value adds one.
            holder.operate.setOnCountChangeListener((view, count, isRight) -> {
                if (shoppingCartPresenter != null) {
                    int _acount = count;
                    if (isRight == 2) {
                        view.countAutoDecrease();
                        _acount--;
                    } else {
                        _acount++;
                    }

                    String outOfStock = "";
                    BigDecimal goodsStockNum = model.getGoodsStockNumber();
                    // The requested amount is capped at the stock figure. With stock 5 and count
                    // 5, an increase asks for 6, is cut back to 5 and sets the out-of-stock toast;
                    // reaching the cap also marks the right button for disabling. With no stock
                    // figure there is no cap.
                    if (goodsStockNum != null && _acount > goodsStockNum.intValue()) {
                        _acount = goodsStockNum.intValue();
                        outOfStock = "库存不足";
                    }

                    boolean enableRight = true;
                    if (goodsStockNum != null && _acount >= goodsStockNum.intValue()) {
                        enableRight = false;
                    }
                    // Effectively final copies let the anonymous callback below read these values,
                    // since _acount itself is reassigned and cannot be captured.
                    final String final_outOfStock = outOfStock;
                    boolean final_enableRight = enableRight;
                    final int final_acount = _acount;

                    // The combo is marked checked before the push, so changing a quantity also
                    // selects it.
                    model.setIsChecked("1");
                    shoppingCartPresenter.pushCart(model, _acount, new OnGetDataFromNetListener<ReturnMessageModel>() {

                        @Override
                        public void success(ReturnMessageModel response, boolean isCache) {
                            // On success the presenter reloads cart data and the clamping toast
                            // shows if one was set. The buttons are then set from the pushed
                            // amount: right is disabled at the stock limit, and left is disabled
                            // at 1 or below.
                            shoppingCartPresenter.getIndexData(false);
                            if (final_outOfStock != null && !TextUtils.isEmpty(final_outOfStock)) {
                                ToastUtils.showToast(context, final_outOfStock);
                            }

                            holder.operate.setRightEnable(final_enableRight);
                            if (1 >= final_acount) {
                                holder.operate.setLeftEnable(false);
                            } else {
                                holder.operate.setLeftEnable(true);
                            }
                        }

                        // The presenter is told the push finished; button states are left
                        // unchanged.
                        @Override
                        public void fail(ReturnMessageModel response, boolean isRefresh) {
                            ToastUtils.showToast(context, context.getString(R.string.toast_cart_add_fail));
                            shoppingCartPresenter.pushCartFinish();
                        }

                        // Besides the message toast and pushCartFinish, the increase button is
                        // disabled until a later success sets it again.
                        @Override
                        public void error(HealthException exception) {
                            ToastUtils.showToast(context, exception.getMessage());
                            shoppingCartPresenter.pushCartFinish();
                            holder.operate.setRightEnable(false);
                        }
                    });
                }
            });
        }
    }

    private void updateProduct(ProductViewHolder holder, O2oHealthAppsGoodsModel model, boolean isEnd) {
        if (holder == null || model == null) {
            return;
        }
        //如果是最后一个 去掉底部的分割线
        if (isEnd) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }

        // The icon is fetched by the product's goods code.
        ImageLoaderUtil.loadImageFromImgServer(model.getGoodsCode(), holder.iv_pro_icon, 2);

        String goodsName;
        // Falls back to commonName when goodsName is null. If both are null, a recycled row keeps
        // its previous name.
        if (model.getGoodsName() == null) {
            goodsName = model.getCommonName();
        } else {
            goodsName = model.getGoodsName();
        }
        if (goodsName != null) {
            holder.tv_pro_name.setText(goodsName);
        }

        BigDecimal bigPrice = ProductModel.getBigPrice(model);
        holder.tv_pro_price.setText(String.format(holder.str_mer_price, ShoppingcartModel.getShowPrice(bigPrice)));

        // The small price, when present, is shown struck through using the same format string as
        // the main price; empty text hides it.
        BigDecimal smallPrice = ProductModel.getSmallPrice(model);
        String ret_price = ShoppingcartModel.getShowPrice(smallPrice);
        if (ret_price == null || TextUtils.isEmpty(ret_price)) {
            holder.tv_ret_price.setVisibility(View.GONE);
        } else {
            ret_price = String.format(holder.str_mer_price, ret_price);
            holder.tv_ret_price.setText(ret_price);
            // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing.
            holder.tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            holder.tv_ret_price.setVisibility(View.VISIBLE);
        }

        // The raw goodsNumber string fills the count format, whereas the price row parses it to an
        // int.
        String goodsNumber = model.getGoodsNumber();
        holder.item_pro_count.setText(String.format(holder.str_pro_count, goodsNumber));

        //点击产品跳转
        holder.ll_combo_product.setOnClickListener(v -> ProDetailActivity.startActivity(context, model));
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnSelectChange(OnSelectChange<O2oHealthAppsGoodsModel> onSelectChange) {
        this.onSelectChange = onSelectChange;
    }

    /**
     * ButterKnife.bind runs the generated binder for this holder, which requires the cb_combo view
     * to exist in the inflated layout.
     */
    static class GroupViewHolder {
        @BindView(R.id.cb_combo)
        CheckBox cb_combo;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * tv_brief is bound but hidden at creation and never filled by updateProduct, so it stays
     * hidden on every reuse.
     */
    static class ProductViewHolder {
        @BindView(R.id.ll_combo_product) LinearLayout ll_combo_product;
        @BindView(R.id.v_line) View v_line;
        @BindView(R.id.tv_pro_name) TextView tv_pro_name;
        @BindView(R.id.iv_pro_icon) ImageView iv_pro_icon;

        @BindView(R.id.tv_brief) TextView tv_brief;

        @BindView(R.id.tv_pro_price) TextView tv_pro_price;
        @BindView(R.id.tv_ret_price) TextView tv_ret_price;

        @BindView(R.id.item_pro_count) TextView item_pro_count;

        @BindString(R.string.pro_count) String str_pro_count;
        @BindString(R.string.mer_price) String str_mer_price;

        ProductViewHolder(View view) {
            ButterKnife.bind(this, view);
            tv_brief.setVisibility(View.GONE);
        }
    }

    /**
     * The two strings are format patterns that updatePrice fills with the combo price and the
     * savings amount.
     */
    static class PriceViewHolder {
        @BindView(R.id.operate) OperateView operate;
        @BindView(R.id.tv_combo_price) TextView tv_combo_price;
        @BindView(R.id.tv_combo_spare_price) TextView tv_combo_spare_price;

        @BindString(R.string.cart_combo_price) String str_cart_combo_price;
        @BindString(R.string.cart_combo_spare_price) String str_cart_combo_spare_price;

        PriceViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called from the group checkbox listener with the combo whose state changed, after its
     * isChecked has been updated.
     */
    public interface OnSelectChange<T> {
        void onSelected(T model);
    }
}
