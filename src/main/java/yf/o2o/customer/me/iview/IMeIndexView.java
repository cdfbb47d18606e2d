/*
 * Callbacks for the personal home screen: one shows per-customer order statistics and one shows
 * member personal data.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;

/**
 * 功能：我的首页的--view
 */

public interface IMeIndexView {
    void showOrderStatus(O2oHealthOrderStatByCustomerModel statusByCustomerModel);
    void showPersonalData(MemberPersonalModel personalModel);
}
