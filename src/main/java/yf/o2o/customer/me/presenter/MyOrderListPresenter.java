/*
 * Drives the paged order list for one order status, plus delete, cancel and pay actions on single
 * orders. The start field is shared by two methods. The first-page query resets it to 1, and the
 * load-more query advances it before each request and steps it back on failure, so load-more
 * continues from wherever the last first-page query left it. Both list queries read the stored
 * user's customer code and do nothing when no user is stored. Each network call reports through an
 * OnGetDataFromNetListener whose callbacks map onto IMyOrderView methods.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.iview.IMyOrderView;
import yf.o2o.customer.shoppingcart.activity.PayActivity;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;

public class MyOrderListPresenter extends BasePresenter{

    public final String TAG = "MyOrderListPresenter";

    private IOrderManagerBiz orderManagerBiz;

    private UserDBBiz userDBBiz;

    private IMyOrderView myOrderView;

    /**
     * 分頁參數
     */
    private int start = 1;

    /**
     * Page size sent with every list request; the first-page and load-more queries use the same
     * value.
     */
    private int limit = 10;

    public MyOrderListPresenter(Context context, IMyOrderView myOrderView) {
        super(context);
        orderManagerBiz = new OrderManagerBiz(context);
        userDBBiz = new UserDBBiz(context);
        this.myOrderView = myOrderView;
    }

    public void queryOrderListForPage(String orderStatus, final boolean isRefresh) {
        // start is reset before the user check, so even a call that returns early makes the next
        // load-more request page 2.
        start = 1;
        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null) {
            return;
        }

        // Only a plain load shows the loading overlay. A refresh is reported instead through
        // showGetDataSuccess, showGetDataFail or showGetMoreFail in the callbacks below.
        if (!isRefresh) {
            myOrderView.showLoading();
        }
        // fail() declares its own isRefresh parameter, which shadows this method's parameter
        // inside that callback, so the outer flag is copied here for use there.
        final boolean refreshing = isRefresh;

        orderManagerBiz.queryOrderListForPage(new OnGetDataFromNetListener<O2oHealthAppsOrderQueryInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderQueryInfoModel response, boolean isCache) {
                Log.i(TAG, "queryOrderListForPage success");
                myOrderView.hideLoading();
                if (isRefresh) {
                    myOrderView.showGetDataSuccess();
                } else {
                    myOrderView.hideLoading();
                }
                // false marks this as the first page, in contrast with the appended pages sent by
                // the load-more query.
                myOrderView.showMyOrderList(response, false);
            }

            @Override
            public void fail(O2oHealthAppsOrderQueryInfoModel response, boolean isRefresh) {
                Log.i(TAG, "queryOrderListForPage fail");
                if (refreshing) {
                    myOrderView.showGetDataFail();
                } else {
                    myOrderView.hideLoading();
                }
                myOrderView.showEmpty();
            }

            @Override
            public void error(HealthException exception) {
                Log.i(TAG, "queryOrderListForPage exception");
                // This exact code goes to netFail for refreshes and plain loads alike. Other codes
                // split on this method's isRefresh flag, which error() can see because it has no
                // parameter of that name.
                if (exception.getCode().equals("00000001")) {
                    myOrderView.hideLoading();
                    myOrderView.netFail();

                } else {
                    if (isRefresh) {
                        myOrderView.showGetMoreFail();
                    }else {
                        myOrderView.hideLoading();
                        myOrderView.showFail(mContext.getString(R.string.prompt_load_txt));
                    }
                }
            }
        }, user.getCustomerCode(), orderStatus, start, limit);

    }

    /**
     * Loads the next page and appends it (true). start is incremented before the call, so after
     * the first page the requests go 2, 3, and so on. It is rolled back on failure, so a
     * failed page is requested again on the next attempt.
     */
    public void queryOrderListForPageMore(String orderStatus) {

        O2oHealthVipCustomerModel user = userDBBiz.getUser();
        if (user == null) {
            return;
        }

        orderManagerBiz.queryOrderListForPage(new OnGetDataFromNetListener<O2oHealthAppsOrderQueryInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderQueryInfoModel response, boolean isCache) {
                myOrderView.showGetMoreSuccess();
                myOrderView.showMyOrderList(response, true);
            }

            @Override
            public void fail(O2oHealthAppsOrderQueryInfoModel response, boolean isRefresh) {
                start--;
                myOrderView.showGetMoreFail();
            }

            @Override
            public void error(HealthException exception) {
                start--;
                myOrderView.showGetMoreFail();
            }
        }, user.getCustomerCode(), orderStatus, ++start, limit);

    }

    /**
     * A null orderCode returns at once with no view callback. The Boolean result is not inspected:
     * any success callback counts as deleted, while fail and error both report deleteOrderFail.
     */
    public void deleteOrder(String orderCode) {

        if (orderCode == null) {
            return;
        }

        orderManagerBiz.deleteOrder(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                myOrderView.deleteOrderSuccess();
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                myOrderView.deleteOrderFail();
            }

            @Override
            public void error(HealthException exception) {
                myOrderView.deleteOrderFail();
            }
        }, orderCode);

    }

    /**
     * Same contract as deleteOrder: a null code is ignored without a callback, success is reported
     * whatever Boolean arrives, and fail or error give cancelOrderFail.
     */
    public void cancelOrder(String orderCode) {

        if (orderCode == null) {
            return;
        }

        orderManagerBiz.cancelOrder(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                myOrderView.cancelOrderSuccess();
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                myOrderView.cancelOrderFail();
            }

            @Override
            public void error(HealthException exception) {
                myOrderView.cancelOrderFail();
            }
        }, orderCode);

    }

    /**
     * Opens PayActivity for a single order without any network call: the code is wrapped in a
     * one-element array and the total is passed as a string. The receiving screen can read them
     * only under these exact extra keys.
     */
    public void doPayOrder(String orderCode, String totalPrice) {
        String[] orderCodes = { orderCode };

        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("extra_order_codes", orderCodes);
        intent.putExtra("extra_order_tally", totalPrice);
        mContext.startActivity(intent);
    }
}
