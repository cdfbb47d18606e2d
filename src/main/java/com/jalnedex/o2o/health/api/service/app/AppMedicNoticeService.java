package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonListModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;

import java.util.List;

/**
 * app 用药提示相关业务接口
 */
public interface AppMedicNoticeService {
	/**
     * 保存事件信息
     * 
     * @param: event 事件信息
     */
    public ReturnMessageModel addMedicEvent(O2oHealthAppsVipCustomerEventModel event) throws Exception;
    
    /**
     * 保存事件信息（非用药和吃药时间信息）
     * 
     * @param: eventModel 事件信息
     */
    public O2oHealthAppsVipCustomerEventModel addMedicEventPro(O2oHealthAppsVipCustomerEventModel eventModel) throws Exception;
    
    /**
     * 保存个人提醒信息
     * 
     * @param: person 事件关联人信息
     */
    public ReturnMessageModel addMedicPerson(O2oHealthAppsVipCustomerPersonModel person) throws Exception;
    
    /**
     * 保存关联人提醒信息（保存配置用药时间的提醒 + 关联人）
     * 
     * @param:  O2oHealthAppsVipCustomerPersonListModel
     */
    public ReturnMessageModel addMedicPersonList(O2oHealthAppsVipCustomerPersonListModel personListModel) throws Exception;
    
    /**
     * 事件关闭与删除
     */
    public ReturnMessageModel openOrDeleteByEventID(String type , String takeMedicEventCode) throws Exception;
    
    /**
     * 根据事件ID更新事件信息
     */
    public void updateMedicEvent(O2oHealthAppsVipCustomerEventModel eventModel) throws Exception;
    
    /**
     * 根据顾客ID查询顾客所有用药提醒信息
     */
    public List<O2oHealthAppsVipCustomerEventModel> selectMedicInfoByCustomCode(String customCode) throws Exception;
    
    /**
     * 根据顾客ID查询顾客所有个人提醒信息
     */
    public List<O2oHealthAppsVipCustomerPersonModel> selectByCustomCode(String customCode) throws Exception;
    
    /**
     * 根据用药事件ID删除事件信息
     */
    public void batchDeleteMedicEvent(List<String> takeMedicEventCodeList) throws Exception;
    
    /**
     * 发送消息头
     */
    public ReturnMessageModel sendMedicMessageHead() throws Exception;
}
