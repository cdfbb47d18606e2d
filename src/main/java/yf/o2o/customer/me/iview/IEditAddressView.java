/*
 * Callbacks for the address edit screen: a title, the address model with an int type, and success
 * and failure messages for both save and update.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 功能：编辑地址接口
 */

public interface IEditAddressView extends IBaseGetDataView {
    void showTitle(String addressTitle);

    void showModel(O2oHealthVipCustomerAddrModel model, int type);

    void showSaveSuccess(String message);

    void showSaveFail(String message);

    void showUpdateSuccess(String message);

    void showUpdateFail(String message);

}
