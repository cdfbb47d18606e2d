/*
 * Backs the location history screen: it reads the stored addresses for display and clears them,
 * using its own LocSearchHistoryDBBiz instance.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.db.biz.LocSearchHistoryDBBiz;
import yf.o2o.customer.home.iview.ILocSearchHistoryView;

public class LocSearchHistoryPresenter extends BasePresenter {
    private ILocSearchHistoryView locSearchHistoryView;
    private LocSearchHistoryDBBiz locSearchHistoryDBBiz;

    public LocSearchHistoryPresenter(Context context, ILocSearchHistoryView view) {
        super(context);
        this.locSearchHistoryView = view;
        locSearchHistoryDBBiz = new LocSearchHistoryDBBiz(context);
    }


    /**
     * 获取历史搜索数据
     */
    public void getSearchHistoryData() {
        // Results come back through the listener. Success shows the list, fail shows the empty
        // state, and error makes no view call.
        locSearchHistoryDBBiz.getLocSearchHistoryData(new OnGetDataFromDBListener<List<O2oHealthVipCustomerAddrModel>>() {
            @Override
            public void success(List<O2oHealthVipCustomerAddrModel> response) {
                locSearchHistoryView.showSearchHistorys(response);
            }

            @Override
            public void fail(List<O2oHealthVipCustomerAddrModel> response) {
                locSearchHistoryView.showDBEmpty();
            }

            @Override
            public void error(Exception e) {
            }

        });
    }

    /**
     * 清空历史定位记录
     */
    public void cleanSearchHistory() {
        // Clearing does not notify the view, so the list on screen stays until
        // getSearchHistoryData is called again.
        locSearchHistoryDBBiz.cleanLocSearchHistory();
    }

}
