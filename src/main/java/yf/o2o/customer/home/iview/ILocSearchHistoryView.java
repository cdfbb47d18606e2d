/*
 * View contract for showing stored address search history; it adds one list callback to the
 * inherited IBaseGetDBView contract.
 */
package yf.o2o.customer.home.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDBView;

public interface ILocSearchHistoryView extends  IBaseGetDBView {

    /**
     * 展示搜索历史
     *
     * @param searchHistorys 搜索历史
     */
    void showSearchHistorys(List<O2oHealthVipCustomerAddrModel> searchHistorys);
}
