/*
 * Drives a payment screen by fetching the available pay methods, requesting server pay data for
 * chosen orders and channel, launching the channel payment, and checking order pay status. Each
 * method builds a request where needed, calls PayDataBiz with an anonymous
 * OnGetDataFromNetListener, and forwards the outcome to IPayView. The view and the biz object are
 * set once in the constructor and shared by all calls.
 */
package yf.o2o.customer.shoppingcart.presenter;

import android.app.Activity;
import android.content.Context;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayRequestModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.bean.PayMethod;
import yf.o2o.customer.shoppingcart.biz.PayDataBiz;
import yf.o2o.customer.shoppingcart.iview.IPayView;
import yf.o2o.customer.util.TelephonyUtil;

public class PayPresenter extends BasePresenter {
    private IPayView payView;
    private PayDataBiz payDataBiz;

    public PayPresenter(Context context, IPayView payView) {
        super(context);
        this.payView = payView;
        this.payDataBiz = new PayDataBiz(context);
    }

    /**
     * isRefresh is passed straight to the biz call; of the three callbacks, only success reaches
     * the view, with the list as received.
     */
    public void getPayMethods(boolean isRefresh) {
        payDataBiz.getPayMethods(new OnGetDataFromNetListener<List<PayMethod>>() {
            @Override
            public void success(List<PayMethod> response, boolean isCache) {
                payView.showPayMethods(response);
            }

            @Override
            public void fail(List<PayMethod> response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, isRefresh);
    }

    /**
     * type is final so the success callback can return it to the view alongside the response,
     * telling the view which channel the pay data was built for.
     */
    public void getOrderInfo(final String type, List<String> orderCodes) {
        O2oHealthAppsOrderPayRequestModel model = new O2oHealthAppsOrderPayRequestModel();
        model.setTerminalType(TelephonyUtil.getPayTerminalType());
        model.setOrderCodes(orderCodes);
        model.setPaymentChannelType(type);
        payDataBiz.orderPay(new OnGetDataFromNetListener<O2oHealthAppsOrderPayResponseModel>() {
            @Override
            public void success(O2oHealthAppsOrderPayResponseModel response, boolean isCache) {
                payView.getOrderInfoSuccess(response, type);
            }

            @Override
            public void fail(O2oHealthAppsOrderPayResponseModel response, boolean isRefresh) {
                // A fail result and an error show different string resources, so the view can tell
                // a server rejection from a failed request.
                payView.getOrderInfoFail(mContext.getString(R.string.toast_payed));
            }

            @Override
            public void error(HealthException exception) {
                payView.getOrderInfoFail(mContext.getString(R.string.prompt_pay_txt));
            }
        }, model);
    }

    /**
     * Dispatches on exact, case-sensitive channel strings, so any other value does nothing; a null
     * type would throw on equals. Only the Alipay branch takes a listener, so only its outcome
     * reaches the view from here.
     */
    public void doPay(String payInfo, final Activity activity, final String type) {
        if (type.equals("ALI_PAY")) {
            payDataBiz.doAliPay(new OnGetDataFromNetListener<String>() {
                @Override
                public void success(String response, boolean isCache) {
                    payView.paySynSuccess(response);
                }

                @Override
                public void fail(String response, boolean isRefresh) {
                    payView.paySynFail("支付失败");
                }

                @Override
                public void error(HealthException exception) {

                }
            },payInfo,activity);
        } else if (type.equals("WX_PAY")) {
            payDataBiz.doWeixinPay(payInfo);
        }

    }

    /**
     * Any success calls payAsySuccess without inspecting the returned Boolean; both fail and error
     * lead to payAsyFail.
     */
    public void getPayStatus(List<String> orderCodes) {
        payDataBiz.queryOrderPayStatus(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                payView.payAsySuccess();
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                payView.payAsyFail();
            }

            @Override
            public void error(HealthException exception) {
                payView.payAsyFail();
            }
        },orderCodes);
    }




}
