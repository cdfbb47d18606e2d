/*
 * Screen for creating or editing an address. The intent's extra_type goes to EditAddressPresenter
 * for the title and for doSave. An extra_addr model puts the screen in edit mode (showModel type
 * 1); otherwise a model built from the current location starts a new address (type 0). If that new
 * model lacks a store code, StorePresenter looks one up and showStoreData copies it in. Saving
 * writes the form into the working model and disables the button until a failure callback
 * re-enables it or a success callback finishes the activity.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.home.iview.IStoreView;
import yf.o2o.customer.home.presenter.StorePresenter;
import yf.o2o.customer.me.iview.IEditAddressView;
import yf.o2o.customer.me.presenter.EditAddressPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class EditAddressActivity extends BaseActivity implements IEditAddressView, IStoreView {

    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.tv_addr_road)
    TextView tv_addr_road;

    @BindView(R.id.et_addr_detail)
    EditText et_addr_detail;

    @BindView(R.id.et_link_name)
    EditText et_link_name;

    @BindView(R.id.et_link_tell)
    EditText et_link_tell;

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.prompt)
    PromptLayout prompt;

    @BindString(R.string.toast_detail_addr)
    String str_toast_detail_addr;

    private EventBus eventBus;

    private EditAddressPresenter editAddressPresenter;

    private StorePresenter storePresenter;

    /**
     * The working model that doSave sends. It comes from the intent, from the location, or from
     * onEvent, and getAddrModel writes the form into it.
     */
    private O2oHealthVipCustomerAddrModel model;

    /**
     * Set only when editing; null for a new address. onEvent copies it into replacement models so
     * they keep the original id.
     */
    private String addressId;

    /**
     * Stays -1 when the intent carries no extra_type.
     */
    private int type = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_addr_edit);

        ButterKnife.bind(this);

        init();
    }

    private void init() {
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this);
        editAddressPresenter = new EditAddressPresenter(context, this);
        storePresenter = new StorePresenter(context, this);

        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        editAddressPresenter.setTitle(type);
        eventBus = EventBus.getDefault();
        // Registered here and unregistered in onDestroy, so onEvent only runs while the activity
        // is alive.
        eventBus.register(this);

        model = (O2oHealthVipCustomerAddrModel) getIntent().getSerializableExtra("extra_addr");
        if (model != null) {
            editAddressPresenter.showModel(model, 1);
            addressId = model.getAddressID();
        } else if (model == null) {
            // New-address mode: showModel with type 0 blanks the contact fields and may start a
            // store lookup.
            model = AddressModel.getAddrModel(AppUtil.getBDLocation(context));
            editAddressPresenter.showModel(model, 0);
        }

    }

    public void onEvent(EventBusMessage msg) {
        // Only messages with command 196609 that carry an address model are handled; null messages
        // and other payloads are ignored.
        if (msg != null
                && 196609 == msg.cmd
                && msg.obj != null
                && msg.obj instanceof O2oHealthVipCustomerAddrModel) {
            O2oHealthVipCustomerAddrModel model
                    = (O2oHealthVipCustomerAddrModel) msg.obj;
            this.model = model;
            // Keeps the id from extra_addr (null for a new address), so the replaced model still
            // refers to the address being edited.
            this.model.setAddressID(addressId);
            tv_addr_road.setText(model.getAddress());
            // The detail is cleared because the chosen street replaces the previous address text.
            et_addr_detail.setText("");
        }
    }

    @OnClick({R.id.tv_addr_road, R.id.bt_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_addr_road:
                LocMyAddrActivity.startActivityFromAddr(this);
                break;
            case R.id.bt_save:
                doSave();
                break;
        }
    }

    private void doSave() {
        // Only length 0 blocks saving, so a detail of two spaces passes here and is trimmed to
        // nothing in getAddrModel.
        if (et_addr_detail.getText().length() == 0) {
            ToastUtils.showToast(context, str_toast_detail_addr);
        } else {
            editAddressPresenter.doSave(getAddrModel(), type);
            // Stays disabled until showSaveFail or showUpdateFail re-enables it; the success
            // callbacks finish the activity instead.
            bt_save.setEnabled(false);
        }
    }

    /**
     * Writes name, phone and address into the working model and returns it, or null if none is
     * set. Street text and detail are each trimmed and joined without a separator: "Road A" and
     * "No. 5" become "Road ANo. 5".
     */
    private O2oHealthVipCustomerAddrModel getAddrModel() {
        O2oHealthVipCustomerAddrModel model;
        if (this.model == null) {
            model = null;
        } else {
            this.model.setLinkPerson(et_link_name.getText().toString());
            this.model.setLinkPhone(et_link_tell.getText().toString());
            this.model.setAddress(tv_addr_road.getText().toString().trim()
                    + et_addr_detail.getText().toString().trim());
            model = this.model;
        }
        return model;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editAddressPresenter.doDestroy();
        storePresenter.doDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void showSaveSuccess(String msg) {
        finish();
    }

    @Override
    public void showSaveFail(String msg) {
        ToastUtils.showToast(context, msg);
        bt_save.setEnabled(true);
    }

    @Override
    public void showUpdateSuccess(String msg) {
        finish();

    }

    @Override
    public void showUpdateFail(String msg) {
        ToastUtils.showToast(context, msg);
        bt_save.setEnabled(true);
    }

    @Override
    public void showTitle(String title) {
        baseTitleBar.showTitle(title);
    }

    @Override
    public void showModel(O2oHealthVipCustomerAddrModel model, int type) {
        // Type 1 fills the contact fields and splits the address. With a third-level part, the
        // street text shows the first two levels and the detail shows the third; without one, the
        // whole address goes into the street text. The cursors are then moved to the end of each
        // field.
        if (model != null) {
            if (type == 1) {
                et_link_name.setText(model.getLinkPerson() == null ? "" : model.getLinkPerson());
                et_link_tell.setText(model.getLinkPhone() == null ? "" : model.getLinkPhone());
                String streetName = AddressModel.getThreeLevelAddress(model);
                if (TextUtils.isEmpty(streetName)) {
                    tv_addr_road.setText(model.getAddress());
                } else {
                    tv_addr_road.setText(AddressModel.getOneLevelAddress(model) + AddressModel.getTwoLevelAddress(model));
                    et_addr_detail.setText(streetName);
                }
                et_link_name.setSelection(et_link_name.getText().length());
                et_link_tell.setSelection(et_link_tell.getText().length());
                et_addr_detail.setSelection(et_addr_detail.getText().length());
            } else {
                model.setLinkPerson("");
                model.setLinkPhone("");
                model.setLinkPersonID("");
                tv_addr_road.setText(AddressModel.getOneLevelAddress(model) + AddressModel.getTwoLevelAddress(model));
                if (model.getStoreCode() == null) {
                    storePresenter.getStoreLoc(model, 10003);
                }
            }
        }
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFail(String msg) {

    }

    @Override
    public void netFail() {

    }

    @Override
    public void showLoading() {
        // Shows the prompt and its spinner; hideLoading reverses both.
        prompt.show()
                .showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.hide()
                .hideLoading();
    }

    @Override
    public void showStoreData(O2oHealthAppsUserLocateModel model, int type) {
        // Copies store and city codes into the working model, so the next getAddrModel call
        // returns them along with the form data.
        this.model.setStoreCode(model.getStoreCode());
        this.model.setStoreName(model.getStoreName());
        this.model.setCityCode(model.getCityCode());
    }

    @Override
    public void showNoStoreData(int type) {

    }
}
