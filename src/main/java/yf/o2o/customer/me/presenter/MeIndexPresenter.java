/*
 * Loads two independent pieces of data for the "me" index screen: order status counts for the
 * customer, from the order business object, and the member's personal data, from the me data
 * business object. The two calls share no state and may be made in any order. Each call pushes its
 * result to its own view method.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IMeIndexView;
import yf.o2o.customer.shoppingcart.biz.IOrderManagerBiz;
import yf.o2o.customer.shoppingcart.biz.OrderManagerBiz;

public class MeIndexPresenter extends BasePresenter {
    private IMeIndexView meIndexView;
    private IMeDataBiz meDataBiz;
    private IOrderManagerBiz orderManagerBiz;

    public MeIndexPresenter(Context context, IMeIndexView meIndexView) {
        super(context);
        this.meDataBiz = new MeDataBiz(context);
        this.orderManagerBiz = new OrderManagerBiz(context);
        this.meIndexView = meIndexView;
    }

    /**
     * 获取会员订单状态统计
     */
    public void queryOrderStatByCustomer() {
        // Only a success reaches the view; a fail or error leaves whatever status the view already
        // shows.
        orderManagerBiz.queryOrderStatByCustomer(new OnGetDataFromNetListener<O2oHealthOrderStatByCustomerModel>() {
            @Override
            public void success(O2oHealthOrderStatByCustomerModel result, boolean fromCache) {
                meIndexView.showOrderStatus(result);
            }

            @Override
            public void fail(O2oHealthOrderStatByCustomerModel errorResult, boolean isRefresh) {

            }

            @Override
            public void error(HealthException errorException) {

            }
        });
    }

    public void queryMemberPersonalData() {
        meDataBiz.queryMemberPersonalData(new OnGetDataFromNetListener<MemberPersonalModel>() {
            @Override
            public void success(MemberPersonalModel result, boolean fromCache) {
                // A null result on success is ignored, while fail and error explicitly send null,
                // so the view receives null only after a failed load.
                if (result != null) {
                    meIndexView.showPersonalData(result);
                }
            }

            @Override
            public void fail(MemberPersonalModel errorResult, boolean isRefresh) {
                meIndexView.showPersonalData(null);
            }

            @Override
            public void error(HealthException errorException) {
                meIndexView.showPersonalData(null);
            }
        });
    }
}
