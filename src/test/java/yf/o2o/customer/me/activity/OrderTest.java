/*
 * Exercises the order screens reached from the me tab (list rows, detail, cancel, delete, rating)
 * and the list adapter on unusual data. Orders are placed without the UI: placeOrder calls
 * HealthFactory's cart and order services, and deliveryTaskCallback reports an order delivered,
 * after which the tests open MyOrderActivity and compare its rows with server.data.orders.
 * firstRow, tab and row find the OrderFragment of a named tab among the activity's fragments and
 * its first order row, waiting until the fragment's datas list reaches the expected size. Checks
 * of server-side changes use Wait.until because the app's requests are answered later.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderBaseInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.server.HealthServer;
import yf.o2o.customer.R;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.adapter.MyOrderListAdapter;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.me.fragment.OrderFragment;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.ToastUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.me.activity.AccountTest.click;
import static yf.o2o.customer.me.activity.AccountTest.loginFromMeTab;
import static yf.o2o.customer.me.activity.AccountTest.next;

/** Orders from the me tab: list, detail, cancel, rate a delivered order and view the rating. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    @AfterClass
    public static void away() {
        System.clearProperty("baidu.location");
    }

    @Before
    public void freshToast() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    /** An order of one of each goods from store 6369, as the cart's checkout places it. */
    static String placeOrder(String customer, String... goodsCodes) throws Exception {
        // Each code goes into the cart as one unit of type 1 at store 6369; submitOrder then turns
        // the cart into the order.
        for (String code : goodsCodes) {
            O2oHealthAppsGoodsModel goods = new O2oHealthAppsGoodsModel();
            goods.setGoodsCode(code);
            goods.setStoreCode("6369");
            O2oHealthAppsReqAddGoodsModel req = new O2oHealthAppsReqAddGoodsModel();
            req.setReqAddGoodsModel(goods);
            req.setType(1);
            req.setGoodsNumber(1d);
            req.setCustomerCode(customer);
            HealthFactory.getAppShoppingCartService().addGoodsToShopCart(req);
        }
        O2oHealthAppsOrderApplyModel apply = new O2oHealthAppsOrderApplyModel();
        apply.setCustomerCode(customer);
        apply.setStoreCode("6369");
        apply.setReceiverName("张三");
        apply.setReceiverPhone("13900000020");
        apply.setReceiverAddr("长沙市岳麓区麓山南路90号");
        // The first entry of submitOrder's answer is the order code these tests follow.
        return HealthFactory.getAppOrderManagerService().submitOrder(apply).get(0);
    }

    /**
     * Reads the status straight from the server, so a test sees the result of a request without
     * going through the UI.
     */
    static String status(String orderCode) {
        return server.data.orders.get(orderCode).getOrderBaseInfoModel().getOrderStatus();
    }

    /** The tab of MyOrderActivity showing tab, once it lists count orders; its first row. */
    static View firstRow(MyOrderActivity orders, String tab, int count) {
        Wait.until(() -> {
            OrderFragment f = tab(orders, tab);
            // datas is a private field of OrderFragment read by reflection; the tab counts as
            // loaded once it holds count orders and one order row is laid out.
            List<?> datas = f == null ? null : ReflectionHelpers.getField(f, "datas");
            return datas != null && datas.size() == count && row(f) != null;
        }, 10000);
        return row(tab(orders, tab));
    }

    /**
     * Returns the OrderFragment whose tab argument equals tab and that has a view, or null;
     * fragments without views are skipped.
     */
    static OrderFragment tab(MyOrderActivity orders, String tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && tab.equals(f.getArguments().getString("tab")) && f.getView() != null) {
                return (OrderFragment) f;
            }
        }
        return null;
    }

    static View row(OrderFragment f) {
        // The first child that has a tv_order_state is taken as the order row; null if none is
        // laid out.
        ListView list = f.prl_layout.getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_order_state) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A two-goods unpaid order: its row shows status and store, its goods list opens the detail
     * with order code, receiver and amounts, and cancel after confirmation sets END_CANCEL on the
     * server and changes the row's status text.
     */
    @Test
    public void orderListDetailAndCancel() throws Exception {
        MeFragment me = loginFromMeTab("13900000020");
        String order = placeOrder(new UserDBBiz(me.getContext()).getUser().getCustomerCode(), "1002179", "1007052");
        click(me.getView().findViewById(R.id.ll_order));
        MyOrderActivity orders = next(me.getActivity(), MyOrderActivity.class);
        View row = firstRow(orders, "全部", 1);
        assertEquals("待付款", text(row, R.id.tv_order_state));
        assertEquals("麓山南路店", text(row, R.id.tv_store_name));

        assertEquals(2, ((ListView) row.findViewById(R.id.lv_order)).getChildCount()); // both goods of the order laid out
        ((ListView) row.findViewById(R.id.lv_order)).performItemClick(null, 0, 0);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertTrue(detail.tv_order_code.getText().toString().contains(order));
        assertEquals("张三", detail.tv_addr_name.getText().toString());
        // The amount due is taken from the server record, so the check doesn't depend on how the
        // server computes it.
        String pay = server.data.orders.get(order).getOrderBaseInfoModel().getNeedPayAmount().toString();
        Wait.until(() -> detail.tv_total_price.getText().toString().contains(pay), 10000);
        assertEquals(2, detail.list.getChildCount()); // both goods laid out in the scroll view
        assertEquals("¥22.40", detail.tv_pro_price.getText().toString()); // 商品金额: 布洛芬混悬液 8.50 + 连花清瘟胶囊 13.90

        // On an unpaid order bt_02 is the cancel button; for the delivered order rated below the
        // same id opens the rating screen.
        Button cancel = row.findViewById(R.id.bt_02);
        assertEquals("取消订单", cancel.getText().toString());
        click(cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Wait.until(() -> "END_CANCEL".equals(status(order)), 10000);
        // The row is looked up again because the list is redrawn after the cancel.
        Wait.until(() -> "已取消".equals(text(row(tab(orders, "全部")), R.id.tv_order_state)), 10000);
    }

    /**
     * A delivered order offers bt_01 as delete; deleting flags the order on the server and leaves
     * the 全部 tab showing its empty prompt.
     */
    @Test
    public void deliveredOrderDeletedFromList() throws Exception {
        MeFragment me = loginFromMeTab("13900000022");
        String order = placeOrder(new UserDBBiz(me.getContext()).getUser().getCustomerCode(), "1002179");
        // T-2 is the delivery task passed for this order; the rating test passes T-1 for its own.
        HealthFactory.getAppOrderManagerService().deliveryTaskCallback("T-2", order, new Date());
        click(me.getView().findViewById(R.id.ll_order));
        MyOrderActivity orders = next(me.getActivity(), MyOrderActivity.class);
        View row = firstRow(orders, "全部", 1);
        assertEquals("已完成", text(row, R.id.tv_order_state));
        Button delete = row.findViewById(R.id.bt_01);
        assertEquals("删除订单", delete.getText().toString());
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The order is still in the server's map after deletion, only flagged, since get(order)
        // must return a record here.
        Wait.until(() -> server.data.orders.get(order).getOrderBaseInfoModel().getDelFlag(), 10000);
        Wait.until(() -> "您还没有相关订单".equals(text(tab(orders, "全部").getView(), R.id.tv_prompt)), 10000);
    }

    /**
     * Rating a delivered order from the 待评价 entry: submit is refused first without stars and then
     * with an empty goods comment, the order staying NO_COMMENT, and accepted once both are given,
     * which sets END_SUCCESS and stores the feedback; the order then shows as rated and opens its
     * rating with submit hidden.
     */
    @Test
    public void rateDeliveredOrder_unratedOrEmptyCommentRefused() throws Exception {
        MeFragment me = loginFromMeTab("13900000021");
        String order = placeOrder(new UserDBBiz(me.getContext()).getUser().getCustomerCode(), "1002179");
        HealthFactory.getAppOrderManagerService().deliveryTaskCallback("T-1", order, new Date());

        GridView states = me.getView().findViewById(R.id.gv_order);
        states.performItemClick(states.getChildAt(3), 3, 3); // 待评价
        Intent it = shadowOf(me.getActivity()).getNextStartedActivity();
        // Grid position 3 becomes page 4 of MyOrderActivity, passed in the pos extra; the activity
        // is built from that intent because the tap started it from the fragment's activity.
        assertEquals(4, it.getIntExtra("pos", 0));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, it).setup().get();
        View row = firstRow(orders, "待评价", 1);
        assertEquals("已完成", text(row, R.id.tv_order_state));
        click(row.findViewById(R.id.bt_02));
        EvaluationOrderActivity rate = next(orders, EvaluationOrderActivity.class);

        click(rate.bt_submit_feedback);
        // With no stars set, submit stops at this first check and the toast is there right after
        // click.
        assertEquals("您还未填写评价噢", ShadowToast.getTextOfLatestToast());
        rate.rb_rating_sd.setRating(4);
        rate.rb_rating_fw.setRating(5);
        // The goods list gets its one row only after the order's goods arrive, so the comment
        // field is looked up after this wait.
        Wait.until(() -> rate.lv_pro.getChildCount() == 1, 5000);
        EditText comment = rate.lv_pro.getChildAt(0).findViewById(R.id.et_content);
        comment.setText("");
        click(rate.bt_submit_feedback);
        assertEquals("商品评价不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server: the order is still NO_COMMENT.
        assertEquals("NO_COMMENT", status(order));

        comment.setText("送得快，药也对症");
        click(rate.bt_submit_feedback);
        Wait.until(rate::isFinishing, 10000);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("END_SUCCESS", status(order));
        // Feedback is keyed by order code; getSendSpeed holds the 4 stars given on rb_rating_sd.
        assertEquals(4d, server.data.orderFeedbacks.get(order).getOrderFeedBackModel().getSendSpeed(), 0);
        assertEquals("送得快，药也对症", server.data.orderFeedbacks.get(order).getListGoodsFeedBack().get(0).getFeedbackContent());

        // the rated order, in the list of all orders, shows its rating
        orders.viewPager.setCurrentItem(0);
        // Switching to page 0 and waiting on firstRow makes sure the 全部 tab has its view and data
        // before its row is read.
        firstRow(orders, "全部", 1);
        Wait.until(() -> "已评价".equals(text(row(tab(orders, "全部")), R.id.tv_order_state)), 10000);
        // For a rated order bt_01 opens EvaluationOrderActivity to show the rating.
        click(row(tab(orders, "全部")).findViewById(R.id.bt_01));
        EvaluationOrderActivity view = next(orders, EvaluationOrderActivity.class);
        // Stars are filled in after the activity starts, so the wait is on the value set last.
        Wait.until(() -> view.rb_rating_fw.getRating() == 5f, 10000);
        assertEquals(4f, view.rb_rating_sd.getRating(), 0);
        assertFalse(view.bt_submit_feedback.isShown());
    }

    /**
     * A list row reused for an order without base info or of a status the list doesn't know
     * offers no button of the order it showed before; the detail of such an order opens.
     */
    @Test
    public void orderWithoutBaseInfoOrOfUnknownStatus() {
        // unpaid is bound first in each pass so bt_01 is shown; deleted has a status the list
        // doesn't know, and bare has no base info at all.
        O2oHealthAppsOrderAndGoodsInfoModel unpaid = new O2oHealthAppsOrderAndGoodsInfoModel();
        unpaid.setOrderBaseInfoModel(new O2oHealthAppsOrderBaseInfoModel());
        unpaid.getOrderBaseInfoModel().setOrderStatus("WAITING_PAY");
        unpaid.setGoodsInfoModel(new ArrayList<>());
        O2oHealthAppsOrderAndGoodsInfoModel deleted = new O2oHealthAppsOrderAndGoodsInfoModel();
        deleted.setOrderBaseInfoModel(new O2oHealthAppsOrderBaseInfoModel());
        deleted.getOrderBaseInfoModel().setOrderStatus("DELETED");
        deleted.setGoodsInfoModel(new ArrayList<>());
        O2oHealthAppsOrderAndGoodsInfoModel bare = new O2oHealthAppsOrderAndGoodsInfoModel();
        bare.setGoodsInfoModel(new ArrayList<>());

        // The detail activity then serves as the Context for the adapter and for the ListView
        // parent.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("extra_order_info", bare)).setup().get();
        MyOrderListAdapter adapter = new MyOrderListAdapter(detail, Arrays.asList(unpaid, deleted, bare), null);
        ListView parent = new ListView(detail);
        // i runs over 1 and 2, the deleted and bare orders; each pass binds a fresh row to unpaid,
        // then binds the same view again to order i.
        for (int i = 1; i < 3; i++) {
            View row = adapter.getView(0, null, parent);
            assertEquals(View.VISIBLE, row.findViewById(R.id.bt_01).getVisibility());
            // Passing row as convertView reuses it the way ListView recycles rows; the checks
            // after it show both buttons hidden and the status text emptied rather than left from
            // unpaid.
            adapter.getView(i, row, parent);
            assertEquals(View.GONE, row.findViewById(R.id.bt_01).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.bt_02).getVisibility());
            assertEquals("", ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString());
        }
    }
}
