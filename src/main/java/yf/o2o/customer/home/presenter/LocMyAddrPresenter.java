/*
 * Stores an address chosen from the user's own addresses in the local location search history.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.db.biz.LocSearchHistoryDBBiz;
import yf.o2o.customer.home.iview.ILocMyAddrView;

public class LocMyAddrPresenter extends BasePresenter {
    private LocSearchHistoryDBBiz locSearchHistoryDBBiz;
    private ILocMyAddrView locMyAddrView;

    public LocMyAddrPresenter(Context context, ILocMyAddrView view) {
        super(context);
        this.locMyAddrView = view;
        locSearchHistoryDBBiz = new LocSearchHistoryDBBiz(context);
    }

    /**
     * Passes the model unchanged to the database layer; nothing is reported back to the view.
     */
    public void saveLocSearchHistory(O2oHealthVipCustomerAddrModel model) {
        locSearchHistoryDBBiz.saveLocSearchHistory(model);
    }
}
