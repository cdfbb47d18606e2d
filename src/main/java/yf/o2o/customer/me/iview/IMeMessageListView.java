/*
 * Message list view: shows a list of messages, and reports a status update on the given message
 * ids with a boolean flag.
 */
package yf.o2o.customer.me.iview;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.bean.MeMessage;

/**
 * 功能：消息列表view 接口
 */

public interface IMeMessageListView extends IBaseGetDataView {
    void showData(List<MeMessage> listData);

    void showUpdateData(List<String> updateIds, String status, boolean type);

}
