/*
 * Shows one order passed in the launching Intent as a serialized
 * O2oHealthAppsOrderAndGoodsInfoModel under "extra_order_info". onCreate sets the layout, binds
 * the views and then runs init, which needs the bound fields. init fills the address, the goods
 * list, the order code and the status display from that object, and if base info exists it asks
 * MyOrderDetailPresenter for the order by code. The presenter hands its result back through
 * showOrderDetail, which fills the remark, time, payment method and the four amounts. Price and
 * code texts come from the bound format strings.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderBaseInfoModel;

import java.math.BigDecimal;
import java.util.List;

import yf.app.libs.Utils.DateFormatUtil;
import yf.app.libs.View.StepsView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.OrderModel;
import yf.o2o.customer.me.adapter.MyOrderAdapter;
import yf.o2o.customer.me.iview.IMyOrderDetailView;
import yf.o2o.customer.me.presenter.MyOrderDetailPresenter;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * Views and resource fields are package-visible so the binder class can assign them directly.
 */
public class OrderDetailActivity extends BaseActivity implements IMyOrderDetailView {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_pro_price)
    TextView tv_pro_price;
    @BindView(R.id.tv_ps_price)
    TextView tv_ps_price;
    @BindView(R.id.tv_yh_price)
    TextView tv_yh_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @BindView(R.id.tv_order_mark)
    TextView tv_order_mark;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.vMyProgressBar)
    StepsView vMyProgressBar;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_tell)
    TextView tv_addr_tell;
    @BindView(R.id.tv_addr_detail)
    TextView tv_addr_detail;
    @BindView(R.id.tv_addr_store)
    TextView tv_addr_store;
    @BindColor(R.color.state_will)
    int color_state_will;
    @BindColor(R.color.state_done)
    int color_state_done;
    @BindColor(R.color.state_txt)
    int color_state_txt;
    /**
     * Used as a format pattern with one argument, the order code.
     */
    @BindString(R.string.order_number)
    String str_order_number;

    /**
     * Used as a format pattern with one argument, the text of a price, or "0" when the amount is
     * null.
     */
    @BindString(R.string.mer_price)
    String str_mer_price;


    private MyOrderAdapter orderAdapter;

    /**
     * The goods list taken from the intent's order object; it is also the list given to
     * orderAdapter.
     */
    private List<O2oHealthAppsGoodsInfoModel> products;
    private MyOrderDetailPresenter myOrderDetailPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_order_detail);
        // Must follow setContentView, since the lookups search the content set there, and must
        // precede init, which uses the bound fields at once.
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        baseTitleBar.showBack(this);
        O2oHealthAppsOrderAndGoodsInfoModel orderInfo = (O2oHealthAppsOrderAndGoodsInfoModel) getIntent().getSerializableExtra("extra_order_info");
        // With no order extra the screen keeps its layout defaults, and no presenter is created,
        // so showOrderDetail is never triggered from here.
        if (orderInfo == null) return;
        products = orderInfo.getGoodsInfoModel();
        // A null goods list also stops everything after it, including the order code, the status
        // display and the detail query.
        if (products == null) return;
        // initAddr dereferences its argument without a null check, so it is called only when the
        // base info is present; otherwise the address views keep their layout defaults.
        if (orderInfo.getOrderBaseInfoModel() != null) initAddr(orderInfo.getOrderBaseInfoModel());

        list.setAdapter(orderAdapter = new MyOrderAdapter(context
                , products));

        if (orderInfo.getOrderBaseInfoModel() != null) {
            tv_order_code.setText(String.format(str_order_number, orderInfo.getOrderBaseInfoModel().getOrderCode()));

            // Four labels whose indexes 0 to 3 line up with the step values getState returns.
            String[] str = new String[]{"订单提交", "待发货", "待收货", "订单完成"};
            int state = getState(orderInfo.getOrderBaseInfoModel());
            // -1 means the status has no step, so the step bar is hidden and the plain status text
            // is shown instead.
            if (state != -1) {
                vMyProgressBar.setVisibility(View.VISIBLE);
                tv_state.setVisibility(View.GONE);
                // The step index from getState goes straight to setCompletedPosition. For example,
                // WAITING_RECEIVE gives 2, the third of the four labels.
                vMyProgressBar.setCompletedPosition(state)
                        .setLabels(str)
                        .setBarColorIndicator(color_state_will)
                        .setProgressColorIndicator(color_state_done)
                        .setLabelColorIndicator(color_state_txt).drawView();
            } else {
                vMyProgressBar.setVisibility(View.GONE);
                tv_state.setVisibility(View.VISIBLE);
                // Only REFUND_ING and END_CLOSE get a text. Any other status that getState does
                // not map leaves tv_state visible but empty.
                tv_state.setText("REFUND_ING".equals(orderInfo.getOrderBaseInfoModel().getOrderStatus())
                        ? "退款中"
                        : "END_CLOSE".equals(orderInfo.getOrderBaseInfoModel().getOrderStatus())
                        ? "退款成功"
                        : "");
            }

            // Created only on this path, so the detail query runs only when base info exists.
            myOrderDetailPresenter = new MyOrderDetailPresenter(context, this);
            myOrderDetailPresenter.queryOrderDetail(orderInfo.getOrderBaseInfoModel().getOrderCode());
        }
    }

    /**
     * Maps the order status to the completed step of the progress bar,
     * or -1 when the status is not shown as a step.
     */
    private int getState(O2oHealthAppsOrderBaseInfoModel orderInfo) {
        int state;
        switch (orderInfo.getOrderStatus()) {
            case "WAITING_PAY":
                state = 0;
                break;
            case "WAITING_SHIP":
                state = 1;
                break;
            case "WAITING_RECEIVE":
                state = 2;
                break;
            // Three distinct statuses share the last step, index 3.
            case "WAITING_COMMONET":
            case "NO_COMMENT":
            case "END_SUCCESS":
                state = 3;
                break;
            default:
                state = -1;
                break;
        }
        return state;
    }

    /**
     * Makes all four address views visible and shows "" for any null field, so an absent value
     * leaves a visible blank row.
     */
    private void initAddr(O2oHealthAppsOrderBaseInfoModel orderInfo) {
        tv_addr_name.setVisibility(View.VISIBLE);
        tv_addr_name.setText(orderInfo.getReceiverName() == null ? "" : orderInfo.getReceiverName());

        tv_addr_tell.setVisibility(View.VISIBLE);
        tv_addr_tell.setText(orderInfo.getReceiverPhone() == null ? "" : orderInfo.getReceiverPhone());
        tv_addr_detail.setVisibility(View.VISIBLE);
        tv_addr_detail.setText(orderInfo.getReceiverAddr() == null ? "" : orderInfo.getReceiverAddr());
        tv_addr_store.setVisibility(View.VISIBLE);
        tv_addr_store.setText(orderInfo.getStoreName() == null ? "" : orderInfo.getStoreName());
    }

    /**
     * Called by the presenter with the queried order. A null base info returns before any view
     * changes.
     */
    @Override
    public void showOrderDetail(O2oHealthAppsOrderAndGoodsInfoModel model) {

        O2oHealthAppsOrderBaseInfoModel orderModel = model.getOrderBaseInfoModel();
        if (orderModel == null) return;
        BigDecimal proPrice = orderModel.getExerciseTotalAmount(), psPrice = orderModel.getFreightAmount()
                , zfPrice = orderModel.getNeedPayAmount(), yhPrice = orderModel.getProfitAmount();

        // A null remark shows the fixed fallback text instead of an empty view.
        tv_order_mark.setText(orderModel.getOrderComment() == null ? "无" : orderModel.getOrderComment());
        tv_order_time.setText(orderModel.getCreateTime() == null ? "" : DateFormatUtil.dateToString(orderModel.getCreateTime(), null));

        // The amount's BigDecimal.toString text goes into str_mer_price. For example, an amount of
        // 12.50 with scale 2 formats "12.50", and null formats "0".
        tv_pro_price.setText(proPrice == null ? String.format(str_mer_price, "0") : String.format(str_mer_price, proPrice.toString()));

        tv_ps_price.setText(psPrice == null ? String.format(str_mer_price, "0") : String.format(str_mer_price, psPrice.toString()));


        O2oHealthAppsOrderBaseInfoModel orderBaseInfoModel = model.getOrderBaseInfoModel();
        // The method is set only when the channel type maps to a non-null label; otherwise
        // tv_pay_method keeps whatever text it had.
        if (orderBaseInfoModel != null
                && orderBaseInfoModel.getPaymentChannelType() != null
                && OrderModel.getPayMentType(orderBaseInfoModel.getPaymentChannelType()) != null) {
            tv_pay_method.setText(OrderModel.getPayMentType(orderBaseInfoModel.getPaymentChannelType()));
        }
        tv_yh_price.setText(yhPrice == null ? String.format(str_mer_price, "0") : String.format(str_mer_price, yhPrice.toString()));

        // The total shown is the amount still to pay (getNeedPayAmount), not a sum computed here
        // from the other three.
        tv_total_price.setText(zfPrice == null ? String.format(str_mer_price, "0") : String.format(str_mer_price, zfPrice.toString()));

    }

}
