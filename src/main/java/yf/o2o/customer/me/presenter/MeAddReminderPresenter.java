/*
 * Adds reminder people and reminder events for the current customer, and updates events. The
 * stored user is loaded into a field the first time it is needed and reused after that. Its
 * customer code is written onto each outgoing person or event before the request is made. When no
 * user is stored, each method that needs one reports failure to the view without any network call.
 * Each add operation reports through one view method with a success flag, passing back the object
 * it was given so the view can match the result to its input.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IMeAddReminderView;

/**
 * 类描述：添加提醒模块
 */

public class MeAddReminderPresenter extends BasePresenter {

    private IMeDataBiz dataBiz;
    private IMeAddReminderView meAddReminderView;
    /**
     * Cached customer; it is read from the database only while null, so once set it stays the same
     * for this presenter even if the stored user later changes.
     */
    private O2oHealthVipCustomerModel user;
    private UserDBBiz userDBBiz;

    public MeAddReminderPresenter(Context context, IMeAddReminderView meAddReminderView) {
        super(context);
        this.meAddReminderView = meAddReminderView;
        this.dataBiz = new MeDataBiz(context);
        this.userDBBiz = new UserDBBiz(context);
    }

    /**
     * 获取人员列表
     */
    public void getReminderPersonList() {
        // With no stored user the view gets a null list flagged false, and showLoading has not
        // been called yet on this path.
        if (user == null) {
            user = userDBBiz.getUser();
            if (user == null) {
                meAddReminderView.showMedicPersonList(null, false);
                return;
            }
        }
        meAddReminderView.showLoading();
        dataBiz.getMeReminderPersonList(new OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerPersonModel>>() {
            @Override
            public void success(List<O2oHealthAppsVipCustomerPersonModel> result, boolean fromCache) {
                // Success is flagged true whatever the list holds, so the view can receive an
                // empty or null list marked as a success.
                meAddReminderView.showMedicPersonList(result, true);
            }

            @Override
            public void fail(List<O2oHealthAppsVipCustomerPersonModel> errorResult, boolean isRefresh) {
                // A fail passes along whatever list the failure carried, flagged false, while an
                // error always passes null.
                meAddReminderView.showMedicPersonList(errorResult, false);
            }

            @Override
            public void error(HealthException errorException) {
                meAddReminderView.showMedicPersonList(null, false);
            }
        }, user.getCustomerCode());
    }

    /**
     * 添加提醒人物
     *
     * @param reminderPersonModel 唯一参数
     */
    public void addReminderPerson(final O2oHealthAppsVipCustomerPersonModel reminderPersonModel) {
        if (user == null) {
            user = userDBBiz.getUser();
            if (user == null) {
                meAddReminderView.showAddMedicPerson(reminderPersonModel, false);
                return;
            }
        }
        // The caller's own model is changed here, so after this call it carries the customer code
        // even if the request later fails.
        reminderPersonModel.setCustomerCode(user.getCustomerCode());
        meAddReminderView.showLoading();
        dataBiz.addMeReminderPerson(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel result, boolean fromCache) {
                // All three outcomes hand back the same person object; only the flag tells them
                // apart.
                meAddReminderView.showAddMedicPerson(reminderPersonModel, true);
            }

            @Override
            public void fail(ReturnMessageModel errorResult, boolean isRefresh) {
                meAddReminderView.showAddMedicPerson(reminderPersonModel, false);
            }

            @Override
            public void error(HealthException errorException) {
                meAddReminderView.showAddMedicPerson(reminderPersonModel, false);
            }
        }, reminderPersonModel);
    }

    /**
     * 添加提醒人物列表
     *
     * @param personModelList 唯一参数
     */
    public void addReminderPersonList(final List<O2oHealthAppsVipCustomerPersonModel> personModelList) {
        // A null or empty list returns before the user lookup and reports null rather than the
        // list given; for example, an empty list yields showAddMedicPersonList(null, false).
        if (personModelList == null || personModelList.isEmpty()) {
            meAddReminderView.showAddMedicPersonList(null, false);
            return;
        }
        if (user == null) {
            user = userDBBiz.getUser();
            if (user == null) {
                meAddReminderView.showAddMedicPersonList(personModelList, false);
                return;
            }
        }
        // Every item gets the same customer code, and the whole list goes out as one request, so a
        // single flag covers all of its entries.
        for (O2oHealthAppsVipCustomerPersonModel personModel : personModelList) {
            personModel.setCustomerCode(user.getCustomerCode());
        }
        meAddReminderView.showLoading();
        dataBiz.addMeReminderPersonList(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel result, boolean fromCache) {
                meAddReminderView.showAddMedicPersonList(personModelList, true);
            }

            @Override
            public void fail(ReturnMessageModel errorResult, boolean isRefresh) {
                meAddReminderView.showAddMedicPersonList(personModelList, false);
            }

            @Override
            public void error(HealthException errorException) {
                meAddReminderView.showAddMedicPersonList(personModelList, false);
            }
        }, personModelList);
    }

    /**
     * Follows the same user-lookup and code-stamping steps as adding a person, but the view is
     * told only a boolean, not which event it was.
     */
    public void addReminderEvent(final O2oHealthAppsVipCustomerEventModel eventModel) {
        if (user == null) {
            user = userDBBiz.getUser();
            if (user == null) {
                meAddReminderView.showAddMedicEvent(false);
                return;
            }
        }
        eventModel.setCustomerCode(user.getCustomerCode());
        meAddReminderView.showLoading();
        dataBiz.addMeReminderEvent(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel result, boolean fromCache) {
                meAddReminderView.showAddMedicEvent(true);
            }

            @Override
            public void fail(ReturnMessageModel errorResult, boolean isRefresh) {
                meAddReminderView.showAddMedicEvent(false);
            }

            @Override
            public void error(HealthException errorException) {
                meAddReminderView.showAddMedicEvent(false);
            }
        }, eventModel);
    }

    /**
     * No user lookup, code stamping or loading call happens here; the event is sent as given, and
     * the outcome reuses showAddMedicEvent, so the view receives the same callback it gets after
     * adding an event.
     */
    public void updateMedicEvent(final O2oHealthAppsVipCustomerEventModel eventModel) {
        dataBiz.updateMedicEvent(new OnGetDataFromNetListener() {
            @Override
            public void success(Object result, boolean fromCache) {
                meAddReminderView.showAddMedicEvent(true);
            }

            @Override
            public void fail(Object errorResult, boolean isRefresh) {
                meAddReminderView.showAddMedicEvent(false);
            }

            @Override
            public void error(HealthException errorException) {
                meAddReminderView.showAddMedicEvent(false);
            }
        }, eventModel);
    }
}
