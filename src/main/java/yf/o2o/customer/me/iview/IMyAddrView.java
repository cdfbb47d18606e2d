/*
 * Delivery address view: shows the customer's addresses, with a separate callback for when there
 * are none.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 功能：我的收货地址接口
 */

public interface IMyAddrView extends IBaseGetDataView{
    void showMyAddrs(List<O2oHealthVipCustomerAddrModel> myAddrs);
    void showNoAddrs();
}
