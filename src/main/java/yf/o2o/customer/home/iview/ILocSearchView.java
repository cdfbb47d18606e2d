/*
 * View contract with two outcomes for location search history: a list of saved addresses to show,
 * or none at all.
 */
package yf.o2o.customer.home.iview;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

public interface ILocSearchView {

    /**
     * 展示搜索历史
     *
     * @param historyList 搜索历史列表
     */
    void showLocSearchHistory(List<O2oHealthVipCustomerAddrModel> historyList);

    /**
     * 展示无搜索历史
     */
    void showNoLocSearchHistory();
}
