/*
 * Declares the address-book calls for a customer: listing the addresses of a given customer model,
 * adding, updating and deleting one, and fetching the current address. Each method returns void
 * and hands its result to the listener argument, typed to what that call yields.
 */
package yf.o2o.customer.me.biz.ibiz;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

public interface IAddrManagerBiz {
    void getMyAddrsData(OnGetDataFromNetListener<List<O2oHealthVipCustomerAddrModel>> listener, O2oHealthVipCustomerModel vipCustomerModel);
    void addAddr(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthVipCustomerAddrModel o2oHealthVipCustomerAddrModel);
    void updateAddr(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthVipCustomerAddrModel o2oHealthVipCustomerAddrModel);
    /**
     * The ids to delete arrive as one string rather than a list.
     */
    void deteleAddr(OnGetDataFromNetListener<ReturnMessageModel> listener, String idArray);
    void getCurrentAddr(OnGetDataFromNetListener<O2oHealthVipCustomerAddrModel> listener);
}
