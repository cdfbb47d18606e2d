/*
 * Lists push messages for the stored customer one page at a time, and changes the state of
 * messages identified by their codes. The user is loaded lazily into a field and reused by both
 * operations. Listed items are wrapped one-for-one in MeMessage objects before display. Update
 * results are reported with the original codes, the type as text and a success flag.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.MessageModel;
import com.jalnedex.o2o.health.api.model.apps.O2oHealthAppsMessagePushRecordResponseModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsMessagePushRecordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.bean.MeMessage;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IMeMessageListView;

public class MeMessageListPresenter extends BasePresenter {
    private IMeMessageListView meMessageListView;
    private IMeDataBiz dataBiz;
    private UserDBBiz userDBBiz;
    private O2oHealthVipCustomerModel user;


    public MeMessageListPresenter(Context context, IMeMessageListView meMessageListView) {
        super(context);
        this.meMessageListView = meMessageListView;
        this.dataBiz = new MeDataBiz(context);
        this.userDBBiz = new UserDBBiz(context);
    }


    /**
     * 消息列表
     *
     * @param page      页码
     * @param isRefresh 是否刷新
     */
    public void getMeMessageList(int page, boolean isRefresh) {
        // Loading is shown before the user check, which is why the no-user path below hides it
        // again before showing the empty state.
        meMessageListView.showLoading();
        if (user == null) {
            user = userDBBiz.getUser();
        }
        if (user == null) {
            meMessageListView.hideLoading();
            meMessageListView.showEmpty();
            return;
        }
        dataBiz.getMessageData(new OnGetDataFromNetListener<MessageModel>() {


            @Override
            public void success(MessageModel appsMessagePushRecordModels, boolean fromCache) {
                meMessageListView.hideLoading();
                // A null or empty list inside the result shows the empty state, the same view as a
                // fail; only an error shows failure text.
                List<O2oHealthAppsMessagePushRecordResponseModel> list = appsMessagePushRecordModels.getList();
                if (list != null && !list.isEmpty()) {
                    // Each response item becomes one MeMessage in the same order, and the list is
                    // presized to the response length.
                    ArrayList<MeMessage> messages = new ArrayList<>(list.size());
                    for (O2oHealthAppsMessagePushRecordResponseModel item : list) {
                        messages.add(new MeMessage(item));
                    }
                    meMessageListView.showData(messages);
                } else {
                    meMessageListView.showEmpty();
                }
            }

            @Override
            public void fail(MessageModel o2oHealthAppsMessagePushRecordModels, boolean isRefresh) {
                meMessageListView.hideLoading();
                meMessageListView.showEmpty();
            }

            @Override
            public void error(HealthException e) {
                meMessageListView.hideLoading();
                meMessageListView.showFail(e.getMessage());
            }
        }, user.getCustomerCode(), page, isRefresh);
    }

    /**
     * 更改消息状态
     *
     * @param msgCode 需要更新的消息编码
     * @param type    更新的类型
     */
    public void updateMessageData(final List<String> msgCode, final int type) {
        if (user == null) {
            user = userDBBiz.getUser();
        }
        // Without a user the view gets showFail with an empty string, and showUpdateData is not
        // called at all on this path.
        if (user == null) {
            meMessageListView.showFail("");
            return;
        }
        // A single request carries all the given codes with a single type, so every listed message
        // receives the same change.
        O2oHealthAppsMessagePushRecordModel model = new O2oHealthAppsMessagePushRecordModel();
        model.setMsgCode(msgCode);
        model.setType(type);
        model.setCustomerCode(user.getCustomerCode());
        dataBiz.updateMessageData(new OnGetDataFromNetListener<ReturnMessageModel>() {
            @Override
            public void success(ReturnMessageModel returnMessageModel, boolean fromCache) {
                // The update counts as successful only when errcode is 0; for example, type 2 with
                // errcode 1 leads to showUpdateData(codes, "2", false) even though the request
                // completed.
                if (returnMessageModel.getErrcode() == 0) {
                    meMessageListView.showUpdateData(msgCode, Integer.valueOf(type).toString(), true);
                } else {
                    meMessageListView.showUpdateData(msgCode, Integer.valueOf(type).toString(), false);
                }
            }

            @Override
            public void fail(ReturnMessageModel returnMessageModel, boolean isRefresh) {
                meMessageListView.showUpdateData(msgCode, Integer.valueOf(type).toString(), false);
            }

            @Override
            public void error(HealthException e) {
                meMessageListView.showUpdateData(msgCode, Integer.valueOf(type).toString(), false);
            }
        }, model);
    }

    public void isAppsMessageInfo() {


    }
}
