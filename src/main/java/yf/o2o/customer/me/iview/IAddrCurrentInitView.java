/*
 * Reports the current address: the address itself, a tip when there is none, or a network or
 * message failure.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

/**
 * 功能：为表示当前地址的init接口
 */

public interface IAddrCurrentInitView {
    void showCurrentAddrData(O2oHealthVipCustomerAddrModel address);

    void showNoCurrentAddrData(String noCurrentAddrTips);

    void netFail();

    void showFail(String message);

}
