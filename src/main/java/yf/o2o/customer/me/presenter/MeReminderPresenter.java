/*
 * Loads the stored customer's reminder events and switches a single event to a requested state.
 * The user is loaded lazily into a field on first need and kept for later calls. Results go to the
 * reminder view, which distinguishes between data, empty, network failure and other failure.
 * Switching needs no user and reports back with the event and the state that was requested.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IMeReminderView;

/**
 * 类描述：提醒中心Presenter
 */

public class MeReminderPresenter extends BasePresenter {

    private IMeDataBiz dataBiz;
    private IMeReminderView meReminderView;
    private O2oHealthVipCustomerModel user;
    private UserDBBiz userDBBiz;

    public MeReminderPresenter(Context context, IMeReminderView meReminderView) {
        super(context);
        this.meReminderView = meReminderView;
        this.dataBiz = new MeDataBiz(context);
        this.userDBBiz = new UserDBBiz(context);
    }

    public void getReminderData() {
        // When no user is stored, showEmpty receives false and no loading is shown; the empty
        // results further down pass true, so the flag separates a missing user from an empty list.
        if (user == null) {
            user = userDBBiz.getUser();
            if (user == null) {
                meReminderView.showEmpty(false);
                return;
            }
        }
        meReminderView.showLoading();
        dataBiz.getMeReminderData(new OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerEventModel>>() {


            @Override
            public void success(List<O2oHealthAppsVipCustomerEventModel> result, boolean fromCache) {
                // A null or empty list is treated as empty, with true passed to showEmpty.
                if (result != null && !result.isEmpty()) {
                    meReminderView.showData(result);
                } else {
                    meReminderView.showEmpty(true);
                }
            }

            @Override
            public void fail(List<O2oHealthAppsVipCustomerEventModel> errorResult, boolean isRefresh) {
                meReminderView.hideLoading();
                meReminderView.showEmpty(true);
            }

            @Override
            public void error(HealthException errorException) {
                // The exception code is compared with one fixed string: a match calls netFail, and
                // any other code shows the exception message.
                if (errorException.getCode().equals("00000001")) {
                    meReminderView.netFail();
                } else {
                    meReminderView.showFail(errorException.getMessage());
                }
            }
        }, user.getCustomerCode(), true);
    }

    /**
     * Sends the requested state together with the event's code; every outcome echoes back that
     * event and state, so the view knows which row the flag belongs to.
     */
    public void switchReminder(final O2oHealthAppsVipCustomerEventModel eventModel, final String switchState) {
        dataBiz.switchMeReminderEventById(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel result, boolean fromCache) {
                meReminderView.showSwitchEvent(eventModel, true, switchState);
            }

            @Override
            public void fail(ReturnMessageModel errorResult, boolean isRefresh) {
                meReminderView.showSwitchEvent(eventModel, false, switchState);
            }

            @Override
            public void error(HealthException errorException) {
                meReminderView.showSwitchEvent(eventModel, false, switchState);
            }
        }, switchState,eventModel.getTakeMedicEventCode());
    }
}
