/*
 * Serves the location search screen: it saves a chosen address into the location history and reads
 * that history back for display.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.db.biz.LocSearchHistoryDBBiz;
import yf.o2o.customer.home.iview.ILocSearchView;

public class LocSearchPresenter extends BasePresenter {
    private LocSearchHistoryDBBiz locSearchHistoryDBBiz;
    private ILocSearchView locSearchView;

    public LocSearchPresenter(Context context, ILocSearchView view) {
        super(context);
        locSearchHistoryDBBiz = new LocSearchHistoryDBBiz(context);
        this.locSearchView = view;
    }

    /**
     * Saving does not refresh the view; the new entry appears only after getLocHistory runs again.
     */
    public void saveLocHistory(O2oHealthVipCustomerAddrModel model){
        locSearchHistoryDBBiz.saveLocSearchHistory(model);
    }
    /**
     * 获取定位搜索历史记录
     */
    public void getLocHistory(){
        // Success shows the stored addresses, fail shows the no-history state, and error makes no
        // view call.
        locSearchHistoryDBBiz.getLocSearchHistoryData(new OnGetDataFromDBListener<List<O2oHealthVipCustomerAddrModel>>() {
            @Override
            public void success(List<O2oHealthVipCustomerAddrModel> response) {
                locSearchView.showLocSearchHistory(response);
            }

            @Override
            public void fail(List<O2oHealthVipCustomerAddrModel> response) {
                locSearchView.showNoLocSearchHistory();
            }

            @Override
            public void error(Exception e) {

            }
        });
    }
}
