package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

/**
 * 功能：我的--用药提醒--添加处方 的view
 */

public interface IMeAddReminderView extends ILoadingView{

    /**
     * 展示-- 查询服药人list
     * @param type
     */
    void showMedicPersonList(List<O2oHealthAppsVipCustomerPersonModel> returnContent, boolean type);

    /**
     * 展示-- 服药人信息
     * @param model
     * @param type
     */
    void showAddMedicPerson(O2oHealthAppsVipCustomerPersonModel model, boolean type);

    /**
     * 展示-- 添加服药人list
     * @param returnContent
     * @param type
     */
    void showAddMedicPersonList(List<O2oHealthAppsVipCustomerPersonModel> returnContent, boolean type);

    /**
     * 展示--添加服药事件
     * @param type
     */
    void showAddMedicEvent(boolean type);
}
