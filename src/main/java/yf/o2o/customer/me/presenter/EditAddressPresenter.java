/*
 * Backs an add-or-edit address screen. A type value, TYPE_EDIT or TYPE_CREATE, picks the title and
 * decides whether saving calls the biz's update or add request. Before either request, the stored
 * user's customer code is written into the model. Each outcome becomes a fixed localized message
 * for IEditAddressView.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.AddrManagerBiz;
import yf.o2o.customer.me.biz.ibiz.IAddrManagerBiz;
import yf.o2o.customer.me.iview.IEditAddressView;

public class EditAddressPresenter extends BasePresenter {
    /**
     * These two values are the only types acted on. For any other int, doSave saves nothing and
     * setTitle leaves the title unchanged.
     */
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_CREATE = 2;
    private IAddrManagerBiz addrManagerBiz;
    private IEditAddressView editAddressView;
    private UserDBBiz userDBBiz;

    public EditAddressPresenter(Context context, IEditAddressView editAddressView) {
        super(context);
        this.editAddressView = editAddressView;
        addrManagerBiz = new AddrManagerBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * A null model or an unknown type does nothing, with no request and no view callback.
     */
    public void doSave(O2oHealthVipCustomerAddrModel model, int type) {
        if (model != null) {
            if (type == TYPE_EDIT) {
                updateAddr(model);
            } else if (type == TYPE_CREATE) {
                addAddr(model);
            }
        }
    }

    public void updateAddr(O2oHealthVipCustomerAddrModel model) {
        // The caller's model object itself is changed. With no stored user, whatever customer code
        // the model already holds is sent.
        if (userDBBiz.getUser() != null) {
            model.setCustomerCode(userDBBiz.getUser().getCustomerCode());
        }

        addrManagerBiz.updateAddr(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                editAddressView.showUpdateSuccess(mContext.getString(R.string.update_addr_success));
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                editAddressView.showUpdateFail(mContext.getString(R.string.update_addr_fail));
            }

            @Override
            public void error(HealthException exception) {
                // Error shows the same text as fail, so the view cannot tell a server refusal from
                // a request error.
                editAddressView.showUpdateFail(mContext.getString(R.string.update_addr_fail));
            }
        }, model);
    }

    public void addAddr(O2oHealthVipCustomerAddrModel addrModel) {
        if (userDBBiz.getUser() != null) {
            // Same stamping as in update: the customer code is written into the passed model only
            // when a user is stored.
            addrModel.setCustomerCode(userDBBiz.getUser().getCustomerCode());
        }

        addrManagerBiz.addAddr(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel response, boolean isCache) {
                editAddressView.showSaveSuccess(mContext.getString(R.string.add_addr_success));
            }

            @Override
            public void fail(ReturnMessageModel response, boolean isRefresh) {
                editAddressView.showSaveFail(mContext.getString(R.string.add_addr_fail));
            }

            @Override
            public void error(HealthException exception) {
                // As with update, fail and error both show the same add-failed text.
                editAddressView.showSaveFail(mContext.getString(R.string.add_addr_fail));
            }
        }, addrModel);
    }

    public void setTitle(int type) {
        if (type == TYPE_EDIT) {
            editAddressView.showTitle(mContext.getString(R.string.me_edit_address));
        } else {
            if (type == TYPE_CREATE) {
                editAddressView.showTitle(mContext.getString(R.string.me_add_address));
            }
        }
    }

    /**
     * The type is forwarded unchanged, even when it is neither constant.
     */
    public void showModel(O2oHealthVipCustomerAddrModel model, int type) {
        if (model != null) {
            editAddressView.showModel(model, type);
        }
    }

}
