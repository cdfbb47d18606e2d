/*
 * Manages addresses from the me tab against a HealthServer from StandIn.start(), checking each
 * step in the server's addresses list for the customer. Adding and editing take the same route: a
 * tap on AddrManagerActivity, EditAddressActivity built from the started intent, save, wait for
 * the editor to finish, then resume the manager. row waits until the manager's list holds both the
 * data and the laid-out rows before handing one back, since the list changes after each server
 * reply. Login and taps come from AccountTest's loginFromMeTab and click.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.server.HealthServer;
import yf.o2o.customer.R;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.ToastUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.me.activity.AccountTest.click;
import static yf.o2o.customer.me.activity.AccountTest.loginFromMeTab;

/** Addresses from the me tab: add two, edit one, make the other the default, delete one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    @AfterClass
    public static void away() {
        // loginFromMeTab sets baidu.location, so it is cleared here even though this class never
        // sets it.
        System.clearProperty("baidu.location");
    }

    @Before
    public void freshToast() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
    }

    /**
     * Null until the customer has saved an address; the tests below rely on index 0 being the
     * first one added.
     */
    static List<O2oHealthVipCustomerAddrModel> saved(String customerCode) {
        return server.data.addresses.get(customerCode);
    }

    /** The editor the manager's add button opens: filled in and saved. */
    static void add(ActivityController<AddrManagerActivity> manager, String detail, String name, String tel) {
        click(manager.get().bt_add);
        Intent it = shadowOf(manager.get()).getNextStartedActivity();
        // EXTRA_TYPE 2 is the mode the add button passes; emptyDetailIsRefused opens the editor
        // with the same value.
        assertEquals(2, it.getIntExtra(EditAddressActivity.EXTRA_TYPE, -1));
        // Pausing the manager matches the editor covering it; resume() after the save brings it
        // back to the front as the user's return would.
        manager.pause();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, it).setup().get();
        // The road line comes filled in; whitespace is stripped and only the leading nine
        // characters are compared, so whatever follows them is ignored.
        assertEquals("湖南省长沙市岳麓区", edit.tv_addr_road.getText().toString().replaceAll("\\s", "").substring(0, 9));
        edit.et_link_name.setText(name);
        edit.et_link_tell.setText(tel);
        edit.et_addr_detail.setText(detail);
        click(edit.bt_save);
        Wait.until(edit::isFinishing, 10000);
        manager.resume();
    }

    /**
     * Waits for the adapter count and the child count to both equal count, since the data can
     * change before the rows are laid out; position must be below count.
     */
    static View row(AddrManagerActivity manager, int position, int count) {
        Wait.until(() -> manager.ll_content.getAdapter().getCount() == count && manager.ll_content.getChildCount() == count, 10000);
        return manager.ll_content.getChildAt(position);
    }

    /**
     * Two adds, then an edit of the first, the default moved to the second and the first deleted,
     * each checked in the server's list and in the manager's rows.
     */
    @Test
    public void addTwoEditOneSetDefaultDelete() {
        MeFragment me = loginFromMeTab("13900000010");
        String customer = new UserDBBiz(me.getContext()).getUser().getCustomerCode();
        RecyclerView tiles = me.getView().findViewById(R.id.rv_privilege);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1000);
        // Tile 2 of the privilege grid opens AddrManagerActivity; a controller is kept instead of
        // using next() because add() must pause and resume it.
        click(tiles.findViewHolderForAdapterPosition(2).itemView);
        Intent it = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(AddrManagerActivity.class.getName(), it.getComponent().getClassName());
        ActivityController<AddrManagerActivity> manager = Robolectric.buildActivity(AddrManagerActivity.class, it).setup();
        TextView none = manager.get().findViewById(R.id.tv_prompt);
        // With no addresses the prompt view shows the prompt_addr_txt string.
        Wait.until(() -> none.isShown() && none.getText().toString().equals(manager.get().getString(R.string.prompt_addr_txt)), 10000);

        add(manager, "麓山南路90号1栋", "张三", "13900000010");
        add(manager, "麓山南路90号2栋", "李四", "13900000011");
        List<O2oHealthVipCustomerAddrModel> addrs = saved(customer);
        assertEquals(2, addrs.size());
        assertEquals("张三", addrs.get(0).getLinkPerson());
        assertTrue(addrs.get(1).getAddress().endsWith("麓山南路90号2栋"));
        // The location set in loginFromMeTab lies near store 6369, which the saved address
        // records.
        assertEquals("6369", addrs.get(1).getStoreCode());
        assertEquals("1", addrs.get(0).getIsDefault()); // the first address is the default
        assertEquals("0", addrs.get(1).getIsDefault());

        // edit the first: another contact
        click(row(manager.get(), 0, 2).findViewById(R.id.tv_edit));
        Intent editIt = shadowOf(manager.get()).getNextStartedActivity();
        manager.pause();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIt).setup().get();
        // The title shows the editor opened in edit mode, and the contact field comes filled from
        // the row.
        assertEquals(manager.get().getString(R.string.me_edit_address), edit.baseTitleBar.getTitle());
        assertEquals("张三", edit.et_link_name.getText().toString());
        edit.et_link_name.setText("张三丰");
        click(edit.bt_save);
        Wait.until(edit::isFinishing, 10000);
        manager.resume();
        Wait.until(() -> "张三丰".equals(saved(customer).get(0).getLinkPerson()), 5000);
        // The edit must change the first address in place, so the count stays 2.
        assertEquals(2, saved(customer).size());

        // the second becomes the default
        Wait.until(() -> ((TextView) row(manager.get(), 0, 2).findViewById(R.id.tv_name)).getText().toString().equals("张三丰"), 10000);
        // Setting the default on row 1 must clear it on row 0, as the next two checks show; the
        // wait above made sure the rows were rebuilt after the edit.
        click(row(manager.get(), 1, 2).findViewById(R.id.tv_set_default));
        Wait.until(() -> "1".equals(saved(customer).get(1).getIsDefault()), 10000);
        assertEquals("0", saved(customer).get(0).getIsDefault());

        // delete the first, after confirming
        click(row(manager.get(), 0, 2).findViewById(R.id.tv_delete));
        // Delete asks first; the address leaves the server only after tv_confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(1, saved(customer).size());
        assertEquals("李四", saved(customer).get(0).getLinkPerson());
        // Called for its wait: the manager must end with exactly one row.
        row(manager.get(), 0, 1);
    }

    /**
     * Saving with a name but no detail is stopped on the device: the toast_detail_addr toast
     * shows, the editor stays open and save stays enabled for another try.
     */
    @Test
    public void emptyDetailIsRefused() {
        MeFragment me = loginFromMeTab("13900000012");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent(me.getContext(), EditAddressActivity.class).putExtra(EditAddressActivity.EXTRA_TYPE, 2)).setup().get();
        edit.et_link_name.setText("王五");
        // The toast is asserted right after click, with no wait, since this check runs before
        // anything is sent.
        click(edit.bt_save);
        assertEquals(edit.getString(R.string.toast_detail_addr), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(edit.bt_save.isEnabled());
    }
}
