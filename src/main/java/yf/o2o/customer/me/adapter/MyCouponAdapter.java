/*
 * Fills the rows of a coupon list. setData writes each coupon's name, amount and validity dates
 * into a ViewHolder, then showAllData uses a status code from PromotionModel to pick the row
 * background, the state label's text and background, and whether tapping the label reports the
 * coupon to the item-type listener. The adapter's type only changes status 1, where it picks
 * between a claim button and a plain "received" label. Each ViewHolder binds its views once per
 * row view and keeps the label's original background, so reused rows can get it back after a grey
 * status replaced it. The listener is set after construction and may be null, in which case taps
 * do nothing.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.promotion.PromotionModel;
import yf.o2o.customer.promotion.presenter.CouponPresenter;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;

/**
 * 优惠券适配器内容
 */
public class MyCouponAdapter extends BaseArrayAdapter<O2oHealthAppsCouponsModel> {
    /**
     * Both clickable states pass this value to the listener as the click type, and status 1
     * compares type with it.
     */
    public static final int TYPE_SHOW_VAILD = 1; //显示可领取的
    public static final int TYPE_SHOW_RECEIVED = 2; //显示已领取的
    private OnItemTypeClickListener<O2oHealthAppsCouponsModel> onItemTypeClickListener;
    /**
     * Only status 1 reads this. Any value other than TYPE_SHOW_VAILD shows the received label with
     * no click action.
     */
    private int type;
    private CouponPresenter couponPresenter;

    public MyCouponAdapter(Context context, List<O2oHealthAppsCouponsModel> objects, CouponPresenter couponPresenter, int type) {
        super(context, objects);
        this.type = type;
        this.couponPresenter = couponPresenter;
    }

    @Override
    protected void setData(Object viewHolder, final O2oHealthAppsCouponsModel coupon, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null coupon returns before touching any view, so a reused row keeps whatever the
        // previous coupon left in it.
        if (coupon == null) {
            return;
        }
        // A null name shows as an empty title instead of reaching setText as null.
        holder.tv_title.setText(coupon.getCupnName() == null ? "" : coupon.getCupnName());
        // A missing amount is formatted as zero through the same getShowPrice1F path as a real
        // amount.
        holder.tv_money.setText(ShoppingcartModel.getShowPrice1F(coupon.getCupnMoney() == null ? new BigDecimal(0.0) :coupon.getCupnMoney() ));
        // Shows the start and end dates, each formatted as yyyy-MM-dd, joined between the two
        // fixed Chinese labels.
        holder.tv_time.setText("有效期" + DateFormatUtil.dateToString(coupon.getBillBeginTime(), "yyyy-MM-dd") + "至" + DateFormatUtil.dateToString(coupon.getBillEndTime(), "yyyy-MM-dd"));//开始日期to结束日期
        showAllData(holder, coupon);
    }

    public void setOnItemTypeClickListener(OnItemTypeClickListener<O2oHealthAppsCouponsModel> onItemTypeClickListener) {
        this.onItemTypeClickListener = onItemTypeClickListener;
    }

    /**
     * 显示列表项所有数据
     */
    private void showAllData(final ViewHolder viewHolder, final O2oHealthAppsCouponsModel coupon) {
        // Cases 1, 2, 3 and 5 are handled on their own. Any other code, such as 4, goes to the
        // default grey style.
        int couponSateus = PromotionModel.getCouponSateus(coupon);
        switch (couponSateus) {
            case 1:
                // Status 1 and 5 restore the label's layout background; every branch sets or
                // clears the label's listener.
                viewHolder.ll_coupon.setBackgroundResource(R.drawable.bg_coupon_valid);
                viewHolder.tv_state.setBackgroundDrawable(viewHolder.stateBackground);
                // In the claimable list, status 1 turns the label into a claim button. In any
                // other list it only reads "received".
                if (type == TYPE_SHOW_VAILD) {
                    viewHolder.tv_state.setText(context.getResources().getString(R.string.coupon_state_valid));
                    viewHolder.tv_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemTypeClickListener != null) {
                                onItemTypeClickListener.onItemClick(coupon, TYPE_SHOW_VAILD);
                            }
                        }
                    });
                } else {
                    viewHolder.tv_state.setText(context.getResources().getString(R.string.coupon_state_received));
                    // Clearing matters because holders are reused: without it, a tap could fire
                    // the listener for the coupon this view showed before.
                    viewHolder.tv_state.setOnClickListener(null);
                }
                break;
            // Used (2) and overdue (3) share the invalid row background and the disabled label
            // background, and differ only in label text.
            case 2:
                viewHolder.ll_coupon.setBackgroundResource(R.drawable.bg_coupon_invalid);
                viewHolder.tv_state.setText(context.getResources().getString(R.string.coupon_state_used));
                viewHolder.tv_state.setBackgroundResource(R.drawable.bg_arc_solid_unable);
                viewHolder.tv_state.setOnClickListener(null);
                break;
            case 3:
                viewHolder.ll_coupon.setBackgroundResource(R.drawable.bg_coupon_invalid);
                viewHolder.tv_state.setText(context.getResources().getString(R.string.coupon_state_overdue));
                viewHolder.tv_state.setBackgroundResource(R.drawable.bg_arc_solid_unable);
                viewHolder.tv_state.setOnClickListener(null);
                break;
            // Status 5 is clickable whatever the adapter's type, and it reports the tap with
            // TYPE_SHOW_VAILD, just like status 1 in the claimable list.
            case 5: //未领取
                viewHolder.ll_coupon.setBackgroundResource(R.drawable.bg_coupon_valid);
                viewHolder.tv_state.setText(context.getResources().getString(R.string.coupon_state_no_receive));
                viewHolder.tv_state.setBackgroundDrawable(viewHolder.stateBackground);
                viewHolder.tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemTypeClickListener != null) {
                            onItemTypeClickListener.onItemClick(coupon, TYPE_SHOW_VAILD);
                        }
                    }
                });
                break;
            // Unknown codes are logged and drawn with the same grey row and label as used or
            // overdue coupons, with no click action.
            default: //无效状态
                Timber.d("MyCouponAdapter, invalid data.");
                viewHolder.ll_coupon.setBackgroundResource(R.drawable.bg_coupon_invalid);
                viewHolder.tv_state.setBackgroundResource(R.drawable.bg_arc_solid_unable);
                viewHolder.tv_state.setOnClickListener(null);
                break;
        }
    }

    /**
     * setData casts its holder argument back to ViewHolder, so the object returned here must be of
     * that type.
     */
    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain all six IDs that ViewHolder binds, or binding fails when the
        // row is created.
        return R.layout.item_coupon;
    }

    class ViewHolder {
        @BindView(R.id.ll_coupon)
        LinearLayout ll_coupon;
        @BindView(R.id.tv_money) TextView tv_money;
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_sub_title) TextView tv_sub_title;
        @BindView(R.id.tv_state) TextView tv_state;
        @BindView(R.id.tv_time) TextView tv_time;
        /**
         * Holds the label's background as the layout defined it, so statuses 1 and 5 can put it
         * back after 2, 3 or default replaced it.
         */
        Drawable stateBackground;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            // This has to run after ButterKnife.bind, because tv_state is null until then.
            stateBackground = tv_state.getBackground();
        }
    }
}
