package yf.o2o.customer.shoppingcart.biz;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

/**
 * 订单业务接口
 */

public interface IOrderManagerBiz {

    /**
     * 提交订单
     *
     * @param httpResponseCallback 回调
     * @param orderApplyModel      订单提交信息
     */
    void submitOrder(OnGetDataFromNetListener<List<String>> httpResponseCallback, O2oHealthAppsOrderApplyModel orderApplyModel);

    /**
     * 分页查询订单列表
     *
     * @param httpResponseCallback 回调
     * @param customerId           客户ID
     * @param orderState           查询的订单的状态
     * @param pageIndex            当前页
     * @param pageSize             每页条数
     */
    void queryOrderListForPage(OnGetDataFromNetListener<O2oHealthAppsOrderQueryInfoModel> httpResponseCallback,
                               String customerId,
                               String orderState,
                               int pageIndex,
                               int pageSize);

    /**
     * 订单统计查询
     *
     * @param httpResponseCallback 回调
     */
    void queryOrderStatByCustomer(OnGetDataFromNetListener<O2oHealthOrderStatByCustomerModel> httpResponseCallback);

    /**
     * 订单取消
     *
     * @param httpResponseCallback 回调
     * @param orderCode            订单编码
     */
    void cancelOrder(OnGetDataFromNetListener<Boolean> httpResponseCallback, String orderCode);

    /**
     * 删除订单
     *
     * @param httpResponseCallback 回调
     * @param orderCode            订单编码
     */
    void deleteOrder(OnGetDataFromNetListener<Boolean> httpResponseCallback, String orderCode);

    /**
     * 订单详情查询
     *
     * @param httpResponseCallback 回调
     * @param orderCode            订单编码
     */
    void queryOrderDetail(OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel> httpResponseCallback,
                          String orderCode);

    /**
     * 订单跟踪
     *
     * @param httpResponseCallback 回调
     * @param reqOrderModel        订单跟踪请求参数
     */
    void orderTally(OnGetDataFromNetListener<O2oHealthAppsOrderInfoModel> httpResponseCallback, O2oHealthAppsReqOrderModel reqOrderModel);

    /**
     * 查询订单反馈信息
     *
     * @param httpResponseCallback 回调
     * @param orderCode            订单编码
     */
    void queryOrderFeedBack(OnGetDataFromNetListener<O2oHealthAppsOrderGoodsFeedBackModel> httpResponseCallback,
                            String orderCode);

    /**
     * 新增订单反馈信息
     *
     * @param httpResponseCallback 回调
     * @param orderGoodsFBModel    订单反馈信息
     */
    void addOrderFeedBack(final OnGetDataFromNetListener<ReturnMessageModel> httpResponseCallback,
                          final O2oHealthAppsOrderGoodsFeedBackModel orderGoodsFBModel);
}
