/*
 * Medication reminder view: shows the event list and an empty-state flag, and reports the outcome
 * of switching one event with a flag and an error message.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 功能：我的--用药提醒-- view
 */

public interface IMeReminderView extends IBaseGetDataView{
    void showData(List<O2oHealthAppsVipCustomerEventModel> eventModels);
    void showEmpty(boolean type);
    void showSwitchEvent(O2oHealthAppsVipCustomerEventModel eventModel, boolean type, String errorMsg);
}
