/*
 * Lets the user fill in or correct the delivery contact for an order: name, phone, optional ID
 * number, detail address and a default flag. An address model and a needId flag arrive through the
 * onEvent overloads; initView then shows or hides the ID row and fills the fields from the model.
 * Text watchers keep isIdCart and isTell current while the user types. The String event runs the
 * checks and posts a VerifyModel on the bus, either with a failure message or with the updated
 * address. needId must be set before initView and before the String event, because both unbox it.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.app.libs.Utils.IDCardUtil;
import yf.app.libs.Utils.RegexMatcheUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.VerifyModel;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;

public class EditOrderNFragment extends BaseLazyFragment implements IUserView {


    @BindView(R.id.et_link_addr_detail)
    EditText et_link_addr_detail;
    @BindView(R.id.et_link_name)
    EditText et_link_name;
    @BindView(R.id.et_link_id)
    EditText et_link_id;
    @BindView(R.id.et_link_tell)
    EditText et_link_tell;
    @BindView(R.id.tv_link_addr)
    TextView tv_link_addr;
    @BindString(R.string.toast_detail_addr)
    String str_toast_detail_addr;
    @BindView(R.id.ll_set_default)
    LinearLayout ll_set_default;
    @BindView(R.id.cb_pro)
    CheckBox cb_pro;
    @BindView(R.id.ll_need_id)
    LinearLayout ll_need_id;

    private EventBus eventBus;
    private O2oHealthVipCustomerAddrModel addrModel;
    /**
     * Boxed and null until onEvent(Boolean) runs; unboxing it while null throws a
     * NullPointerException.
     */
    private Boolean needId;
    private UserPresenter userPresenter;
    /**
     * Recomputed on every edit of the ID field, so clearing the field sets it back to false.
     */
    private boolean isIdCart = false;
    private boolean isTell = false;

    public EditOrderNFragment() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_edit_order_n;
    }

    @Override
    protected void initView() {
        // Created before showAddr, which may call doLogin on it.
        userPresenter = new UserPresenter(context, this);
        eventBus = new EventBus();
        // The hosting activity is registered with the same bus that VerifyModel results are posted
        // on; onDestroy unregisters it.
        eventBus.register(getActivity());
        if (needId) {
            ll_need_id.setVisibility(View.VISIBLE);
        } else {
            ll_need_id.setVisibility(View.GONE);
        }
        showAddr();
    }

    @OnTextChanged(R.id.et_link_id)
    public void idChanged(CharSequence s) {
        if (IDCardUtil.isIDCard(s.toString())) {
            isIdCart = true;
        } else {
            isIdCart = false;
        }
    }

    @OnTextChanged(R.id.et_link_tell)
    public void tellChanged(CharSequence s) {
        if (RegexMatcheUtil.isPhone(s.toString())) {
            isTell = true;
        } else {
            isTell = false;
        }
    }

    /**
     * Does nothing while no address model has arrived, leaving every field at its layout default.
     */
    private void showAddr() {
        if (addrModel != null) {
            // The first and second address levels are joined with no separator into the fixed
            // label; only the third level goes into the editable detail field.
            tv_link_addr.setText(AddressModel.getOneLevelAddress(addrModel) + AddressModel.getTwoLevelAddress(addrModel));
            et_link_addr_detail.setText(AddressModel.getThreeLevelAddress(addrModel));
            et_link_name.setText(addrModel.getLinkPerson() == null ? "" : addrModel.getLinkPerson());
            String linkPhone = addrModel.getLinkPhone();
            if (TextUtils.isEmpty(linkPhone)) {
                // With no stored phone, the presenter is asked for the user with flag 9005;
                // showLogin(user, funcFlag) then fills the phone field.
                userPresenter.doLogin(9005);
            } else {
                et_link_tell.setText(linkPhone);
            }
            // Moves each cursor to the end of its prefilled text.
            et_link_addr_detail.setSelection(et_link_addr_detail.getText().length());
            et_link_name.setSelection(et_link_name.getText().length());
            et_link_tell.setSelection(et_link_tell.getText().length());
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is posted: name, phone, ID, then
     * detail address. For example, an empty name with a bad phone posts only the name message.
     */
    public void onEvent(String doSetAddr) {
        // The phone counts as valid if either the watcher flag or this fresh regex check passes.
        boolean _isTell = RegexMatcheUtil.isPhone(et_link_tell.getText().toString());
        boolean _isName = TextUtils.isEmpty(et_link_name.getText().toString()) ? false : true;
        // The detail is trimmed, so an entry of only spaces fails the check.
        boolean _isEditedDetail = (et_link_addr_detail.getText().toString().trim().length() != 0) ? true : false;
        if (_isName == false) {
            eventBus.post(new VerifyModel(false, "请输入联系人姓名", null));
        } else if (isTell == false && _isTell == false) {
            eventBus.post(new VerifyModel(false, "联系电话不正确", null));
        } else if (needId == true && isIdCart == false) {
            eventBus.post(new VerifyModel(false, "此类商品,国家规定实名登记身份证", null));
        } else if (_isEditedDetail == false) {
            eventBus.post(new VerifyModel(false, str_toast_detail_addr, null));
        } else {
            setAddr();
        }
    }

    public void onEvent(Boolean needId) {
        this.needId = needId;
    }

    /**
     * Stores the result of clone() rather than the model passed in; if clone throws, addrModel
     * keeps its previous value, which may be null.
     */
    public void onEvent(O2oHealthVipCustomerAddrModel model) {
        try {
            addrModel = (O2oHealthVipCustomerAddrModel) model.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUnLogin(int funcFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }

    /**
     * Fills the phone only when the user has a non-empty mobile number, whatever funcFlag is.
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
        String linkPhone = user.getMobilePhone();
        if (!TextUtils.isEmpty(linkPhone)) {
            et_link_tell.setText(linkPhone);
        }
    }

    /**
     * Writes the form into addrModel and posts it as a success; it is reached only after every
     * check in onEvent(String) passes.
     */
    public void setAddr() {
        addrModel.setLinkPerson(et_link_name.getText().toString());
        // The ID is written only when it is required and valid; otherwise the model keeps its
        // existing value.
        if (isIdCart && needId) {
            addrModel.setLinkPersonID(et_link_id.getText().toString());
        }
        addrModel.setLinkPhone(et_link_tell.getText().toString());
        // The label and the trimmed detail are joined directly, e.g. "AB" and " Room 1 " give
        // "ABRoom 1".
        addrModel.setAddress(tv_link_addr.getText().toString() + et_link_addr_detail.getText().toString().trim());
        // The default flag is stored as the string "1" when checked and "0" otherwise.
        addrModel.setIsDefault(cb_pro.isChecked() ? "1" : "0");
        eventBus.post(new VerifyModel(true, "success", addrModel));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_set_default:
                // Flips the checkbox, so a tap anywhere on the row acts like a tap on the box.
                cb_pro.setChecked(!cb_pro.isChecked());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(getActivity());
    }
}
