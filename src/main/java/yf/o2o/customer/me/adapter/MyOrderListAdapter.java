/*
 * Fills each row of an order list. Text views show the store name, the amount to pay, the freight
 * and the item count, a nested list shows the order's goods, and up to three action buttons get
 * labels and handlers chosen by the order's status string. setData calls switchState, which picks
 * one show* method per status. The nested list and the buttons then open OrderDetailActivity or
 * EvaluationOrderActivity, or send pay, delete and cancel requests to the presenter. Delete and
 * cancel always go through handleOrder, which asks for confirmation before passing the order code
 * to the presenter. Every show* method sets the visibility of all three buttons, so none carries
 * over from an earlier call on the same holder.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderBaseInfoModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.me.activity.EvaluationOrderActivity;
import yf.o2o.customer.me.activity.OrderDetailActivity;
import yf.o2o.customer.me.presenter.MyOrderListPresenter;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.view.ConfirmDialog;

public class MyOrderListAdapter extends BaseArrayAdapter<O2oHealthAppsOrderAndGoodsInfoModel> {

    /**
     * These operation codes are passed to handleOrder, where they pick the dialog wording and the
     * presenter method that runs on confirm.
     */
    private static final int OPERATE_DELETE = 0x01;
    private static final int OPERATE_CANCEL = 0x02;

    /**
     * Holds one row's views. The constructor binds them from the row root, so the row layout must
     * contain all nine ids or binding fails.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_pay_money)
        TextView tv_pay_money;
        @BindView(R.id.bt_01)
        Button bt_01;
        @BindView(R.id.bt_02)
        Button bt_02;
        @BindView(R.id.bt_del)
        Button bt_del;
        @BindView(R.id.tv_pro_count)
        TextView tv_pro_count;
        @BindView(R.id.lv_order)
        ListView lv_order;
        @BindView(R.id.tv_freight_money)
        TextView tv_freight_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the pay, delete and cancel requests raised by the row buttons.
     */
    private MyOrderListPresenter myOrderPresenter;

    public MyOrderListAdapter(Context context, List<O2oHealthAppsOrderAndGoodsInfoModel> goodsList
            , MyOrderListPresenter myOrderPresenter) {
        super(context, goodsList);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    protected Object setViewHolder(View rootView) {
        // The returned object is cast back to ViewHolder in setData, so the two methods must agree
        // on the type.
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_myorder_onepro;
    }

    @Override
    protected void setData(Object holder, O2oHealthAppsOrderAndGoodsInfoModel modle, int position) {
        final ViewHolder view = (ViewHolder) holder;
        // A missing base info or a missing store name both show an empty string rather than null.
        view.tv_store_name.setText((null == modle.getOrderBaseInfoModel()) ? ""
                : (null == modle.getOrderBaseInfoModel().getStoreName()) ? ""
                : modle.getOrderBaseInfoModel().getStoreName());

        final Resources rs = context.getResources();
        // String.valueOf inserts the raw amount into the pro_price format, with an empty string
        // when there is no base info. Only the pay handler converts the amount with
        // ShoppingcartModel.getShowPrice.
        String money = rs.getString(R.string.pro_price, null == modle.getOrderBaseInfoModel() ? ""
                : String.valueOf(modle.getOrderBaseInfoModel().getNeedPayAmount()));
        view.tv_pay_money.setText(money);

        // The count is the number of goods entries, so a null goods list shows 0 instead of
        // failing.
        String countStr = rs.getString(R.string.order_pro_count
                , null == modle.getGoodsInfoModel() ? 0 : modle.getGoodsInfoModel().size());
        view.tv_pro_count.setText(countStr);

        // Freight follows the same rule as the pay amount: the raw value, or an empty string when
        // there is no base info.
        String priceStr = rs.getString(R.string.pro_freight_price
                , null == modle.getOrderBaseInfoModel() ? ""
                : String.valueOf(modle.getOrderBaseInfoModel().getFreightAmount()));
        view.tv_freight_money.setText(priceStr);

        //根据状态显示不同的按钮
        switchState(view, modle);

        /*操作ListView*/
        MyOrderAdapter orderProAdapter = new MyOrderAdapter(context, modle.getGoodsInfoModel());
        // Each setData call gives the inner list a fresh adapter over this row's goods, so it
        // shows only this order's goods.
        view.lv_order.setAdapter(orderProAdapter);
        // Tapping any goods line opens the order detail with the whole order model under
        // "extra_order_info", the same extra the detail button sends.
        view.lv_order.setOnItemClickListener((parent, view1, position1, id)->{
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("extra_order_info", modle);
            context.startActivity(intent);
        });

        /*删除*/
        view.bt_del.setOnClickListener(v -> handleOrder(modle, OPERATE_DELETE));

    }

    /*根据状态显示不同的按钮*/
    private void switchState(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // With no status the state text is cleared and the buttons hidden, as for an unknown one.
        if (null == modle || null == modle.getOrderBaseInfoModel()) {
            showNone(view);
            return;
        }
        String state = modle.getOrderBaseInfoModel().getOrderStatus();
        // Statuses are matched exactly. NO_COMMENT and WAITING_COMMONET share one display,
        // REFUND_OK shares one with END_CLOSE, and END_CANCEL shares one with REFUND_ING.
        switch (state) {
            case "WAITING_PAY": {/*待支付*/
                showPay(view, modle);
                break;
            }

            case "WAITING_SHIP": {/*待发货*/
                showSend(view, modle);
                break;
            }

            case "WAITING_RECEIVE": {/*待收货*/
                showGet(view, modle);
                break;
            }

            case "NO_COMMENT":
            case "WAITING_COMMONET": {/*待点评*/
                showComment(view, modle);
                break;
            }

            case "END_SUCCESS": {/*交易完成即已评价*/
                showFinish(view, modle);
                break;
            }

            case "REFUND_OK":
            case "END_CLOSE": {/*退款成功 交易关闭*/
                showClose(view, modle);
                break;
            }

            case "END_CANCEL":
            case "REFUND_ING": {/*取消订单 退款中*/
                showCancel(view, modle);
                break;
            }

            // An unknown status clears the state text and hides the buttons.
            default:
                showNone(view);
                break;
        }

    }

    /*无状态：不显示状态和按钮*/
    private void showNone(final ViewHolder view) {
        view.tv_order_state.setText("");
        view.bt_01.setVisibility(View.GONE);
        view.bt_02.setVisibility(View.GONE);
        view.bt_del.setVisibility(View.GONE);
    }

    /*显示待支付*/
    private void showPay(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // An order awaiting payment offers pay and cancel, and the delete button is hidden.
        view.tv_order_state.setText("待付款");
        view.bt_01.setVisibility(View.VISIBLE);
        view.bt_02.setVisibility(View.VISIBLE);
        view.bt_del.setVisibility(View.GONE);
        view.bt_01.setText("立即付款");
        view.bt_01.setOnClickListener(v -> {
            // Base info is read again at click time, and nothing is sent if it is null. The amount
            // is converted with getShowPrice before it reaches the presenter.
            O2oHealthAppsOrderBaseInfoModel orderBaseInfoModel = modle.getOrderBaseInfoModel();
            if (null != orderBaseInfoModel) {
                myOrderPresenter.doPayOrder(orderBaseInfoModel.getOrderCode()
			, ShoppingcartModel.getShowPrice(orderBaseInfoModel.getNeedPayAmount()));
            }
        });
        view.bt_02.setText("取消订单");
        // Cancelling does not call the presenter directly; it first shows the confirmation dialog
        // in handleOrder.
        view.bt_02.setOnClickListener(v -> handleOrder(modle, OPERATE_CANCEL));
    }

    /*显示待发货*/
    private void showSend(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // An order awaiting shipment offers details and cancel, and delete is hidden.
        view.tv_order_state.setText("待发货");
        view.bt_01.setVisibility(View.VISIBLE);
        view.bt_02.setVisibility(View.VISIBLE);
        view.bt_del.setVisibility(View.GONE);
        view.bt_01.setText("查看详情");
        view.bt_01.setOnClickListener(v -> {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("extra_order_info", modle);
            context.startActivity(intent);
        });
        view.bt_02.setText("取消订单");
        view.bt_02.setOnClickListener(v -> handleOrder(modle, OPERATE_CANCEL));

    }

    /*显示待收货*/
    private void showGet(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // An order awaiting receipt shows only the details button, and bt_02 and bt_del stay
        // hidden.
        view.tv_order_state.setText("待收货");
        view.bt_01.setVisibility(View.VISIBLE);
        view.bt_02.setVisibility(View.GONE);
        view.bt_del.setVisibility(View.GONE);
        view.bt_01.setText("查看详情");
        view.bt_01.setOnClickListener(v -> {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("extra_order_info", modle);
            context.startActivity(intent);
        });
        view.bt_02.setText("取消订单");
        view.bt_02.setOnClickListener(v -> handleOrder(modle, OPERATE_CANCEL));

    }

    /*显示待点评*/
    private void showComment(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // An order awaiting review is labelled as completed. Delete sits on bt_01 here rather than
        // on bt_del, which stays hidden.
        view.tv_order_state.setText("已完成");
        view.bt_01.setVisibility(View.VISIBLE);
        view.bt_02.setVisibility(View.VISIBLE);
        view.bt_del.setVisibility(View.GONE);
        view.bt_01.setText("删除订单");
        view.bt_01.setOnClickListener(v -> handleOrder(modle, OPERATE_DELETE));
        view.bt_02.setText("评价");
        /*此时订单的状态为待点评，跳转到点评界面*/
        view.bt_02.setOnClickListener(v -> EvaluationOrderActivity.startActivity(context,modle
				,true));
    }

    /*显示已评价 交易完成*/
    private void showFinish(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // For a reviewed order, bt_01 opens the evaluation screen with false, whereas the review
        // button in showComment passes true. Delete moves to bt_del.
        view.tv_order_state.setText("已评价");
        view.bt_02.setVisibility(View.GONE);
        view.bt_01.setVisibility(View.VISIBLE);
        view.bt_del.setVisibility(View.VISIBLE);
        view.bt_01.setText("查看评价");
        view.bt_01.setOnClickListener(v -> EvaluationOrderActivity.startActivity(context, modle
				,false));
        view.bt_del.setOnClickListener(v -> handleOrder(modle, OPERATE_DELETE));
    }

    /*显示已取消*/
    private void showCancel(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // Cancelled and refunding orders offer only delete.
        view.tv_order_state.setText("已取消");
        view.bt_del.setVisibility(View.VISIBLE);
        view.bt_01.setVisibility(View.GONE);
        view.bt_02.setVisibility(View.GONE);
        view.bt_del.setOnClickListener(v -> handleOrder(modle, OPERATE_DELETE));
    }

    /*显示已关闭*/
    private void showClose(final ViewHolder view, final O2oHealthAppsOrderAndGoodsInfoModel modle) {
        // Closed and refunded orders get the same buttons as showCancel, with a different state
        // label.
        view.tv_order_state.setText("已关闭");
        view.bt_del.setVisibility(View.VISIBLE);
        view.bt_01.setVisibility(View.GONE);
        view.bt_02.setVisibility(View.GONE);
        view.bt_del.setOnClickListener(v -> handleOrder(modle, OPERATE_DELETE));
    }

    /**
     * Returns without showing a dialog when the order has no base info or its order code is null
     * or empty, so the presenter is never called without a code.
     */
    private void handleOrder(final O2oHealthAppsOrderAndGoodsInfoModel modle, final int operateType) {
        if (null == modle || null == modle.getOrderBaseInfoModel()) {
            return;
        }
        final String orderCode = modle.getOrderBaseInfoModel().getOrderCode();
        if (null == orderCode || orderCode.isEmpty()) {
            return;
        }
        // Delete wording is the default, and only OPERATE_CANCEL replaces it, so any other
        // operateType is worded as a delete.
        String title = "删除订单";
        String content = "确定删除该订单";
        if (OPERATE_CANCEL == operateType) {
            title = "取消订单";
            content = "确定取消该订单";
        }
        // Each click builds a new dialog, reusing the dialog_me_addr_delete layout.
        final ConfirmDialog dialog = new ConfirmDialog(context, R.layout.dialog_me_addr_delete);
        dialog.setTitle(title).setSubTitle(content)
                .setConfirm("确定").setCancel("取消")
                .setCancelListener(v -> {
                    dialog.dismiss();
                })
                .setConfirmListener(v -> {
                    // The dialog closes before the presenter call. For an operateType other than
                    // the two known ones it just closes.
                    dialog.dismiss();
                    switch (operateType) {
                        case OPERATE_DELETE: /*删除订单*/
                            // orderCode was read when handleOrder ran, not when the user confirms.
                            myOrderPresenter.deleteOrder(orderCode);
                            break;
                        case OPERATE_CANCEL:/*取消订单*/
                            myOrderPresenter.cancelOrder(orderCode);
                            break;
                        default:
                            break;
                    }
                })
                .show();
    }
}
