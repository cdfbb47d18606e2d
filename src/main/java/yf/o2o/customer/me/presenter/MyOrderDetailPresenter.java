/*
 * Requests one order, with its goods, by order code through OrderManagerBiz and hands the result
 * to IMyOrderDetailView. No loading state is driven here, and only the success callback touches
 * the view.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.iview.IMyOrderDetailView;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;

public class MyOrderDetailPresenter extends BasePresenter {

    private IOrderManagerBiz orderManagerBiz;

    private IMyOrderDetailView myOrderDetailView;

    public MyOrderDetailPresenter(Context context, IMyOrderDetailView myOrderDetailView) {
        super(context);
        this.myOrderDetailView = myOrderDetailView;
        orderManagerBiz = new OrderManagerBiz(context);
    }

    /**
     * orderCode goes to queryOrderDetail exactly as given; this method does no checking of its
     * own.
     */
    public void queryOrderDetail(String orderCode) {

        orderManagerBiz.queryOrderDetail(new OnGetDataFromNetListener<O2oHealthAppsOrderAndGoodsInfoModel>() {
            @Override
            public void success(O2oHealthAppsOrderAndGoodsInfoModel response, boolean isCache) {
                myOrderDetailView.showOrderDetail(response);
            }

            // Failure and error leave the view untouched, so the screen receives no signal when
            // the detail cannot be loaded.
            @Override
            public void fail(O2oHealthAppsOrderAndGoodsInfoModel response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, orderCode);

    }

}
