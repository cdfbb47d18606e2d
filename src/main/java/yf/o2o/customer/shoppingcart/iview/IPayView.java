/*
 * View contract for the payment screen. It lists the selectable payment methods and reports paySyn
 * and payAsy outcomes and a failure view. It also reports whether loading the order payment info,
 * with its amount, succeeded.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;

import java.util.List;

import yf.o2o.customer.bean.PayMethod;

public interface IPayView {

    void showPayMethods(List<PayMethod> payMethods);

    void paySynSuccess(String amount);

    void paySynFail(String errorMessage);

    void payAsySuccess();

    void payAsyFail();

    void showFailView();

    void getOrderInfoSuccess(O2oHealthAppsOrderPayResponseModel model, String amount);

    void getOrderInfoFail(String errorMessage);
}
