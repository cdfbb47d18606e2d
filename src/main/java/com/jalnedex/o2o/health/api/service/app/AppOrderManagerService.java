package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayRequestModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;

import java.util.Date;
import java.util.List;

/**
 * 订单相关业务
 *
 */
public interface AppOrderManagerService {

    /**
     * 功能描述:生成订单
     *
     * @param:o2oHealthAppsOrderApplyModel 订单生成信息
     * @return: List<String>
     */
    public List<String> submitOrder(O2oHealthAppsOrderApplyModel o2oHealthAppsOrderApplyModel) throws Exception;

    /**
     * 订单结算
     *
     * @param:o2oHealthAppsReqOrderModel 请求报文模型
     * @return: O2oHealthAppsOrderInfoModel
     */
    public O2oHealthAppsOrderInfoModel orderTally(O2oHealthAppsReqOrderModel o2oHealthAppsReqOrderModel) throws Exception;
    
    /**
     * 删除订单（伪删除）
     *
     * @param:orderCode
     * @return: boolean
     */
    public boolean deleteOrder(String orderCode) throws Exception;
    
    /**
     * 批量删除订单（伪删除）
     *
     * @param:orderCodes
     * @return: boolean
     */
    public boolean deleteOrders(List<String> orderCodes) throws Exception;


    /**
     * 功能描述:取消订单
     *
     * @param orderCode:订单编码
     * @param cancelReason 取消原因
     * @param operatorName 操作人姓名
     * @param operatorCode 操作人编号
     * @return: boolean
     */
    public Boolean cancelOrder(String orderCode, String cancelReason, String operatorName, String operatorCode) throws Exception;

    /**
     * 功能描述:批量作废订单
     *
     * @param orderCodes:订单编码
     * @param cancelReason 取消原因
     * @param operatorName 操作人姓名
     * @param operatorCode 操作人编号
     * @return: boolean
     */
    public Boolean cancelOrders(List<String> orderCodes, String cancelReason, String operatorName, String operatorCode) throws Exception;


    /**
     * 新增订单反馈意见
     *
     * @param:model 请求报文模型
     * @return: com.jalnedex.o2o.health.api.model.app.ReturnMessageModel
     */
    public ReturnMessageModel addOrderFeedBack(O2oHealthAppsOrderGoodsFeedBackModel model) throws Exception;

    /**
     * 功能描述:查询订单详情（用于门店自提订单，普通订单，预售订单）
     *
     * @param orderCode:订单编码
     * @return:O2oHealthAppsOrderAndGoodsInfoModel
     */
    public O2oHealthAppsOrderAndGoodsInfoModel queryOrderDetail(String orderCode) throws Exception;

    /**
     * 查询订单反馈信息
     *
     * @param:orderCode 请求报文中的订单号
     */
    public O2oHealthAppsOrderGoodsFeedBackModel queryOrderFeedBack(String orderCode) throws Exception;

    /**
     * 查询用户订单列表信息
     *
     * @param:customerCode 顾客编码
     * @return: O2oHealthAppsOrderQueryInfoModel
     */
    public O2oHealthAppsOrderQueryInfoModel queryOrderListForPage(String customerCode, String orderStatus, int start, int limit) throws Exception;

    /**
     * 功能描述: 查询用户订单状态数量信息(已付款：待发货，已付款：待收货，售后申请)
     *
     * @param:customerCode 顾客编码
     * @return: O2oHealthOrderStatByCustomerModel
     */
    @Deprecated
    public O2oHealthOrderStatByCustomerModel queryOrderStatByCustomer(String customerCode) throws Exception;

    /**
     * 功能描述:订单支付
     *
     * @param:o2oHealthAppsOrderPayRequestModel
     * @return: O2oHealthAppsOrderPayResponseModel
     */
    public O2oHealthAppsOrderPayResponseModel orderPay(O2oHealthAppsOrderPayRequestModel o2oHealthAppsOrderPayRequestModel) throws Exception;

    /**
     * 功能描述:查询订单支付结果
     *
     * @param:o2oHealthAppsOrderPayRequestModel
     * @return: boolean
     */
    public boolean queryOrderPayStatus(O2oHealthAppsOrderPayRequestModel o2oHealthAppsOrderPayRequestModel) throws Exception;




    /**
     * 功能描述: 查询取药方式
     *
     * @param:o2oHealthAppsOrderPayRequestModel
     * @return: List<O2oHealthAppsGoodsAttributeModel>
     */
    public List<O2oHealthAppsGoodsAttributeModel> takeMedicineMethod(O2oHealthAppsOrderPayRequestModel o2oHealthAppsOrderPayRequestModel) throws Exception;


    /**
     *
     * 功能描述: 配送任务订单送到
     *
     * @return: void
     */
    public void deliveryTaskCallback(String deliveryTaskUniqueCode, String orderCode, Date deliveryFinishTime) throws Exception;

    /**
     *
     * 功能描述: 配送任务订单配送中
     *
     * @return: void
     */
    public void deliveryTaskCallbackSetOut(String deliveryTaskUniqueCode, String orderCode, String postmanName, String postmanPhone, Date setOutTime) throws Exception;

    /**
     *
     * 功能描述: 配送任务用户拒绝签收
     *
     * @return: void
     */
    public void deliveryTaskCallbackUserRefund(String deliveryTaskUniqueCode, String orderCode, Date deliveryFinishTime, String refundReason) throws Exception;

}
