/*
 * Requests pages of the member's sales-points records from MeDataBiz and shows each page, or a
 * failure message, in IPointsView. Every callback hides loading before showing anything.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.me.iview.IPointsView;

public class PointsPresenter extends BasePresenter{

    private final static int PAGE_SIZE = 10;

    /**
     * Next page to request, starting at 1. It only moves forward: each call sends the current
     * value and then increments it, whatever the result, and nothing in this class resets it.
     */
    private int pageNo = 1;

    private IMeDataBiz meDataBiz;

    private IPointsView pointsView;

    public PointsPresenter(Context context, IPointsView pointsView) {
        super(context);
        meDataBiz = new MeDataBiz(context);
        this.pointsView = pointsView;
    }

    public void querySalesPointsList() {
        meDataBiz.querySalesPointsList(new OnGetDataFromNetListener<List<MemberSalesPointsModel>>() {
            @Override
            public void success(List<MemberSalesPointsModel> response, boolean isCache) {
                pointsView.hideLoading();
                pointsView.showPoints(response);
            }

            @Override
            public void fail(List<MemberSalesPointsModel> response, boolean isRefresh) {
                pointsView.hideLoading();
                // fail passes an empty message, while error below passes the exception's message.
                pointsView.showFail("");
            }

            @Override
            public void error(HealthException exception) {
                pointsView.hideLoading();
                pointsView.showFail(exception.getMessage());
            }
        }, pageNo++, PAGE_SIZE);

    }

}
