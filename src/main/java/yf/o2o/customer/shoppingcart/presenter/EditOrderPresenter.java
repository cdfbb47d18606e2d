/*
 * Prepares the order editing screen from a tallied order, then submits that order. getOrderData
 * must run before submitOrder, because it stores the order model that submitOrder reads the coupon
 * from and attaches to the request. Displayed amounts go through ShoppingcartModel.getShowPrice.
 * Submission results arrive asynchronously through the order business object's listener, which
 * maps them to the view's success or failure callbacks.
 */
package yf.o2o.customer.shoppingcart.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesCouponModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;
import yf.o2o.customer.shoppingcart.iview.IEditOrderView;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.TelephonyUtil;

/**
 * 处理编辑订单相关业务逻辑
 */
public class EditOrderPresenter extends BasePresenter {
    private IEditOrderView editOrderView;
    private IOrderManagerBiz orderManagerBiz;
    /**
     * Set by getOrderData and read by submitOrder; it stays null until getOrderData has been
     * called.
     */
    private O2oHealthAppsOrderInfoModel orderInfoModel;

    private UserDBBiz userDBBiz;

    /**
     * Creates its own order business and user database objects from the context and keeps the view
     * for every later callback.
     */
    public EditOrderPresenter(Context context, IEditOrderView idView) {
        super(context);
        editOrderView = idView;
        orderManagerBiz = new OrderManagerBiz(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * 获取订单信息并展示
     *
     * @param resModel 订单信息
     */
    public void getOrderData(O2oHealthAppsOrderInfoModel resModel) {
        orderInfoModel = resModel;

        List<O2oHealthAppsGoodsModel> todayProModels = resModel.getTodayGoodsOrder();
        // A delivery section is shown only when its list is non-empty: the today list goes with
        // the local store delivery time, the next list with the default store's name and delivery
        // time.
        if (todayProModels != null && todayProModels.size() > 0) {
            editOrderView.showTodayProsData(todayProModels, resModel.getLocalStoreDeliveryTime());
        }

        List<O2oHealthAppsGoodsModel> nextProModels = resModel.getTomorrowGoodsOrder();
        if (nextProModels != null && nextProModels.size() > 0) {
            editOrderView.showNextProsData(nextProModels, resModel.getDefaultStoreName(), resModel.getDefaultStoreDeliveryTime());
        }

        BigDecimal psPrice = resModel.getFreightPrice();
        editOrderView.showPSPrice(ShoppingcartModel.getShowPrice(psPrice));

        O2oHealthAppsSalesCouponModel couponModel = resModel.getO2oHealthAppsSalesCouponModel();
        if (couponModel != null && couponModel.getCouponName() != null) {
            editOrderView.showCouponData(couponModel);
        }
        // Discount string is "0" when there is no coupon or the coupon has no promotion price;
        // otherwise it is the display-formatted amount, which Double.valueOf below must be able to
        // parse.
        String promotionStr = couponModel != null ?
                (couponModel.getPromotionPrice() == null ? "0" : ShoppingcartModel.getShowPrice(couponModel.getPromotionPrice()))
                : "0";
        // Computes the promotion amount minus freight, with a null freight read as 0; for example,
        // a promotion string of 5.00 and a freight of 3 give 2.0, which is formatted again for
        // display.
        double totalDouble = Double.valueOf(promotionStr) - Double.valueOf(String.valueOf(psPrice == null ? "0" : psPrice));

        String totalStr = ShoppingcartModel.getShowPrice(totalDouble);
        editOrderView.showTotalPrice(totalStr);
    }

    /**
     * 提交订单购买
     *
     * @param remark   备注
     * @param totalFee 计算出的总价
     */
    public void submitOrder(String remark, BigDecimal totalFee, O2oHealthVipCustomerAddrModel currentAddr) {
        // Returns without any view callback when the address, the stored user or the store code is
        // missing.
        if (currentAddr == null)
            return;

        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null)
            return;

        O2oHealthAppsUserLocateModel o2oHealthAppsUserLocateModel = AppUtil.getStoreInfo();
        if (o2oHealthAppsUserLocateModel == null || o2oHealthAppsUserLocateModel.getStoreCode() == null)
            return;

        String storeCode = o2oHealthAppsUserLocateModel.getStoreCode();

        // Request combines the store code, the customer code, the receiver and address fields of
        // the chosen address, the device type as order source, the remark, and the caller's total
        // as deal amount.
        O2oHealthAppsOrderApplyModel appsOrderApplyModel = new O2oHealthAppsOrderApplyModel();
        appsOrderApplyModel.setStoreCode(storeCode);
        appsOrderApplyModel.setCustomerCode(user.getCustomerCode());
        appsOrderApplyModel.setReceiverName(currentAddr.getLinkPerson());
        appsOrderApplyModel.setReceiverPhone(currentAddr.getLinkPhone());
        appsOrderApplyModel.setProvinceName(currentAddr.getProvinceName());
        appsOrderApplyModel.setCityName(currentAddr.getCityName());
        appsOrderApplyModel.setDistrictName(currentAddr.getDistrictName());
        appsOrderApplyModel.setStreetName(currentAddr.getStreetName());
        appsOrderApplyModel.setReceiverAddr(currentAddr.getAddress());
        appsOrderApplyModel.setIsDefaultAddr(currentAddr.getIsDefault());
        appsOrderApplyModel.setReceiverID(currentAddr.getLinkPersonID());

        appsOrderApplyModel.setOrderSource(TelephonyUtil.getDevType());
        appsOrderApplyModel.setOrderComment(remark);
        appsOrderApplyModel.setDealAmount(totalFee);
        appsOrderApplyModel.setAddressID(currentAddr.getAddressID());

        // Reads the coupon from the order stored by getOrderData, so that call has to come first
        // or this line fails on a null model.
        O2oHealthAppsSalesCouponModel couponModel = orderInfoModel.getO2oHealthAppsSalesCouponModel();
        if (couponModel != null) {
            appsOrderApplyModel.setPrivilegeAmount(couponModel.getPromotionPrice());
        }

        appsOrderApplyModel.setO2oHealthAppsOrderInfoModel(orderInfoModel);

        String promotionStr = couponModel != null ? (couponModel.getPromotionPrice() == null
                ? "0"
                : String.valueOf(couponModel.getPromotionPrice()))
                : "0";
        // Replaces the privilege amount set above with a BigDecimal parsed from the coupon's
        // promotion price, or 0 when either is missing, so the request always carries a non-null
        // value.
        appsOrderApplyModel.setPrivilegeAmount(new BigDecimal(promotionStr));

        // Results come back asynchronously: success hands the server's string list straight to the
        // view, while fail shows a fixed submit-failure text.
        orderManagerBiz.submitOrder(new OnGetDataFromNetListener<List<String>>() {
            @Override
            public void success(List<String> responseModel, boolean requestSuccess) {
                editOrderView.submitSuccess(responseModel);
            }

            @Override
            public void fail(List<String> responseModel, boolean requestSuccess) {
                editOrderView.submitFail(mContext.getString(R.string.toast_submit_order_fail));
            }

            @Override
            public void error(HealthException exception) {
                // 00000001: 网络不可用
                if (exception.getCode().equals("00000001")) {
                    editOrderView.submitFail(mContext.getString(R.string.prompt_net_txt));
                } else {
                    // Any other error code shows the exception's own message instead of a fixed
                    // string.
                    editOrderView.submitFail(exception.getMessage());
                }
            }
        }, appsOrderApplyModel);
    }

    /**
     * Adds nothing to the base class cleanup.
     */
    @Override
    public void doDestroy() {
        super.doDestroy();
    }
}
