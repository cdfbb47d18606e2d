/*
 * Tests the path from the shopping cart to payment. checkout opens EditOrderActivity, submit opens
 * PayActivity for the created order, and choosePay taps a payment method, with the server's stored
 * order checked at each step. Carts are filled by ShoppingCartFragmentTest.openCart with a phone,
 * a contact name and pairs of goods code and quantity, and each test uses its own phone. next
 * polls a screen's shadow for the started intent, since screens start the next one only after a
 * server reply. PayTask.setNextResultStatus sets Alipay's answer, and tests change the server's
 * order model directly to act out payment notices.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderBaseInfoModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.server.HealthServer;
import yf.o2o.customer.R;
import yf.o2o.customer.shoppingcart.AppRegister;
import yf.o2o.customer.shoppingcart.fragment.EditOrderNFragment;
import yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragment;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.ToastUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragmentTest.openCart;
import static yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragmentTest.standInCart;

/** Placing the order from the cart and paying it, against the stand-in server and payment stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OrderAndPayTest {
    /**
     * Set once for the class and read by order.
     */
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    /** ToastUtils keeps its Toast in a static field, made in an earlier test's application. */
    @Before
    public void freshToast() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    static Intent next(android.app.Activity from) {
        // peek leaves the intent queued, and get then takes it once it has appeared.
        Wait.until(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The cart's checkout opens the order screen. */
    static EditOrderActivity checkout(ShoppingCartFragment cart) {
        Button check = (Button) cart.getView().findViewById(R.id.bt_check);
        // The button shows the number of chosen goods. While it reads 0 the cart has not loaded,
        // so the tap waits.
        Wait.until(() -> !"去结算(0)".equals(check.getText().toString()), 10000);
        check.performClick();
        Intent intent = next(cart.getActivity());
        assertEquals(EditOrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditOrderActivity.class, intent).setup().get();
    }

    /** Submits the order with the remark; its pay screen opens. */
    static ActivityController<PayActivity> submit(EditOrderActivity edit, String remark) {
        // The remark goes into the order comment, as the first test checks.
        edit.et_marks.setText(remark);
        edit.bt_submit_order.performClick();
        Intent intent = next(edit);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned so a test can deliver new intents to the same pay screen.
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    static O2oHealthAppsOrderAndGoodsInfoModel order(PayActivity pay) {
        // The pay screen's intent carries the order codes, and the first one keys the server's
        // order map.
        return server.data.orders.get(pay.getIntent().getStringArrayExtra("extra_order_codes")[0]);
    }

    static void choosePay(PayActivity pay, int position) {
        long t = System.currentTimeMillis() + 700; // past the list's 600 ms click throttle
        Wait.until(() -> System.currentTimeMillis() > t, 2000);
        // Clears the toasts of earlier attempts so each wait sees only the new result.
        ShadowToast.reset();
        // Going by the assertions that follow, position 1 is Alipay and position 0 is WeChat.
        pay.lv_pays.performItemClick(pay.lv_pays.getAdapter().getView(position, null, pay.lv_pays), position, position);
    }

    @Test
    public void orderFromCartReachesStandInWithLinesAndAddress_paymentEndsUnpaid() throws Exception {
        ShoppingCartFragment cart = openCart("13800001201", "张三", "1002179", 2, "1007052", 1);
        EditOrderActivity edit = checkout(cart);
        // Goods total 2 x 1002179 plus 1 x 1007052 = 30.90. Delivery adds 5.00, giving 35.90.
        assertEquals("+¥30.90", edit.tv_pro_price.getText().toString());
        assertEquals("+¥5.00", edit.tv_ps_price.getText().toString()); // under 39: delivery costs 5
        assertEquals("实付款：¥35.90", edit.tv_total_amount.getText().toString());
        assertEquals(2, edit.lv_order_today.getChildCount()); // both goods laid out in the scroll view

        ActivityController<PayActivity> controller = submit(edit, "放在门卫处");
        PayActivity pay = controller.get();
        O2oHealthAppsOrderBaseInfoModel base = order(pay).getOrderBaseInfoModel();
        List<String> lines = new ArrayList<>();
        for (O2oHealthAppsGoodsInfoModel g : order(pay).getGoodsInfoModel()) {
            lines.add(g.getGoodsCode() + "x" + g.getGoodsNumber());
        }
        // The order lines follow the cart's order and quantities.
        assertEquals("[1002179x2, 1007052x1]", lines.toString());
        assertEquals("张三 13800001201 麓山南路90号 放在门卫处", base.getReceiverName() + " " + base.getReceiverPhone()
                + " " + base.getReceiverAddr() + " " + base.getOrderComment());
        // compareTo rather than equals, so amounts with a different scale, such as 35.9, still
        // match.
        assertEquals(0, base.getNeedPayAmount().compareTo(new java.math.BigDecimal("35.90")));
        // Placing the order empties the server's cart for that phone.
        assertTrue(standInCart("13800001201").lines.isEmpty());
        assertEquals("¥35.90", pay.tv_total_price.getText().toString());

        // Alipay answers unpaid
        choosePay(pay, 1);
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A failed Alipay payment leaves the order waiting for payment, with the channel recorded.
        assertEquals("WAITING_PAY ALI_PAY", base.getOrderStatus() + " " + base.getPaymentChannelType());

        // WeChat answers unpaid, through an intent back to the pay screen
        choosePay(pay, 0);
        Intent answer = next(pay);
        assertEquals(PayActivity.class.getName(), answer.getComponent().getClassName());
        // The WeChat answer is an intent to PayActivity, delivered to the same screen through
        // newIntent.
        controller.newIntent(answer);
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("WAITING_PAY WX_PAY", base.getOrderStatus() + " " + base.getPaymentChannelType());
        // No finish screen is started after a failure.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void reachedPromotionIsTakenOffCartAndOrderAlike() throws Exception {
        ShoppingCartFragment cart = openCart("13800001204", "孙八", "1007052", 4); // 4 x 13.90 = 55.60, 满50减5
        TextView total = (TextView) cart.getView().findViewById(R.id.tv_total_amount);
        TextView off = (TextView) cart.getView().findViewById(R.id.tv_total_off_amount);
        // 55.60 minus 5.00 gives 50.60.
        Wait.until(() -> "合计：¥50.60".equals(total.getText().toString()), 10000);
        assertEquals("已优惠：¥5.00", off.getText().toString());

        EditOrderActivity edit = checkout(cart);
        // Delivery is 0.00 here, against 5.00 for the 30.90 order in the first test.
        assertEquals("+¥55.60 -¥5.00 +¥0.00 实付款：¥50.60", edit.tv_pro_price.getText() + " " + edit.tv_yh_proce.getText()
                + " " + edit.tv_ps_price.getText() + " " + edit.tv_total_amount.getText());
        PayActivity pay = submit(edit, "").get();
        assertEquals(0, order(pay).getOrderBaseInfoModel().getNeedPayAmount().compareTo(new java.math.BigDecimal("50.60")));
    }

    @Test
    public void paidOrderOpensPayFinishWithHowToTakeItsGoods() throws Exception {
        PayActivity pay = submit(checkout(openCart("13800001202", "李四", "1007052", 1, "1002179", 1)), "").get();
        PayTask.setNextResultStatus("9000");
        // Marked paid before the tap, so the first status check already finds it.
        order(pay).getOrderBaseInfoModel().setIsHavePayed(true); // the payment service's notice to the server
        choosePay(pay, 1);
        Intent intent = next(pay);
        assertEquals(PayFinishActivity.class.getName(), intent.getComponent().getClassName());

        PayFinishActivity finish = Robolectric.buildActivity(PayFinishActivity.class, intent).setup().get();
        ListView pros = finish.lv_pros;
        Wait.until(() -> pros.getAdapter().getCount() == 2, 10000);
        // Counts laid-out children, not only adapter rows.
        assertEquals(2, pros.getChildCount()); // both goods laid out in the scroll view
    }

    /** Each payment checks its status up to three times, 3 s apart; a refused check counts as unpaid. */
    @Test
    public void eachPaymentChecksItsStatusAgain_refusedChecksEndInFailure() throws Exception {
        PayActivity pay = submit(checkout(openCart("13800001205", "周九", "1007052", 1)), "").get();
        O2oHealthAppsOrderBaseInfoModel base = order(pay).getOrderBaseInfoModel();
        // Alipay says paid, but the server never hears of it: three checks, then failure
        PayTask.setNextResultStatus("9000");
        choosePay(pay, 1);
        // The 15000 ms wait covers three checks 3 s apart plus the reply time.
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // paid again, the server hears of it after the first check: a later check finds it paid
        PayTask.setNextResultStatus("9000");
        choosePay(pay, 1);
        // About one second in, after the first check, the order is marked paid so a later check
        // finds it.
        long t = System.currentTimeMillis() + 1000;
        Wait.until(() -> System.currentTimeMillis() > t, 2000);
        base.setIsHavePayed(true);
        assertEquals(PayFinishActivity.class.getName(), next(pay).getComponent().getClassName());

        // the server refuses to check an order it no longer has
        base.setDelFlag(true);
        ShadowToast.reset();
        // Enters the status checks directly, without a payment method.
        pay.paySynSuccess("支付成功");
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    @Test
    public void addressWithoutContactIsFilledInOnTheOrder() throws Exception {
        // No contact name, so the address form lacks one.
        EditOrderActivity edit = checkout(openCart("13800001203", null, "1002179", 1));
        EditOrderNFragment form = (EditOrderNFragment) edit.getSupportFragmentManager().findFragmentByTag(EditOrderActivity.FRAGMENT_FLAG[1]);
        edit.bt_submit_order.performClick();
        // Submit is refused with a toast, and no screen is started.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());

        long t = System.currentTimeMillis() + 700; // past the button's 600 ms click throttle
        Wait.until(() -> System.currentTimeMillis() > t, 2000);
        ((EditText) form.getView().findViewById(R.id.et_link_name)).setText("钱七");
        PayActivity pay = submit(edit, "").get();
        O2oHealthAppsOrderBaseInfoModel base = order(pay).getOrderBaseInfoModel();
        assertEquals("钱七 13800001203", base.getReceiverName() + " " + base.getReceiverPhone());
        // The message argument shows the actual address if the check fails.
        assertTrue(base.getReceiverAddr(), base.getReceiverAddr().endsWith("麓山南路90号"));
    }

    @Test
    public void weChatRefreshBroadcastReachesAppRegister() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The first receiver registered for WeChat's refresh action is AppRegister.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        // The looper turn runs the receiver. The test passes if nothing throws.
        Wait.until(() -> true, 0);
    }
}
