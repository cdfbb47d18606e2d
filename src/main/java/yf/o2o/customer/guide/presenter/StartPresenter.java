/*
 * Runs a location request and, when a user is stored locally, a request for that user's saved
 * addresses. Both paths can end in getStoreLoc, which asks StoreBiz for the store serving an
 * address and keeps the returned city and store codes. The saved-address path stores the default
 * address as current and starts the store lookup only when AppUtil holds no location yet.
 * doDestroy stops the location request started by initData.
 */
package yf.o2o.customer.guide.presenter;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.app.biz.BaiduLocationBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.home.biz.HomeBiz;
import yf.o2o.customer.home.biz.StoreBiz;
import yf.o2o.customer.me.biz.AddrManagerBiz;
import yf.o2o.customer.util.AppUtil;

public class StartPresenter extends BasePresenter {
    private BaiduLocationBiz baiduLocationBiz;
    private Context context;
    private UserDBBiz userDBBiz;
    private AddrManagerBiz addrManagerBiz;
    private StoreBiz storeBiz;
    /**
     * Filled only by a successful store lookup; they stay null until then, and each later success
     * overwrites them.
     */
    private String cityCode;
    private String storeCode;
    private HomeBiz homeBiz;
    /**
     * Every helper except BaiduLocationBiz is built from the same context that is also kept for
     * AppUtil calls.
     */
    public StartPresenter(Context context) {
        super(context);
        this.context = context;
        userDBBiz = new UserDBBiz(context);
        baiduLocationBiz = new BaiduLocationBiz();
        addrManagerBiz =new AddrManagerBiz(context);
        storeBiz = new StoreBiz(context);
        homeBiz = new HomeBiz(context);
    }
    /**
     * Both requests start back to back without waiting for each other, so their callbacks can
     * arrive in either order and the store lookup can be reached from either one.
     */
    public void initData(){
        doLoc();
        getMyAddrs();
    }

    /**
     * With no user in the local database no request is sent; otherwise the stored user model goes
     * along with the address request.
     */
    private void getMyAddrs() {
        O2oHealthVipCustomerModel o2oHealthVipCustomerModel = userDBBiz.getUser();
        if (o2oHealthVipCustomerModel != null) {
            addrManagerBiz.getMyAddrsData(new OnGetDataFromNetListener<List<O2oHealthVipCustomerAddrModel>>() {
                @Override
                public void success(List<O2oHealthVipCustomerAddrModel> response, boolean isCache) {
                    // Takes the first address whose isDefault string equals "1"; if none matches,
                    // m stays null and nothing is stored or looked up.
                    O2oHealthVipCustomerAddrModel m = null;
                    for (O2oHealthVipCustomerAddrModel model : response) {
                        if (model.getIsDefault().equals(1 + "")) {
                            m = model;
                            break;
                        }
                    }
                    if (m != null) {
                        // The default is stored as the app's current address before the location
                        // check, so it is kept even when the store lookup is skipped.
                        AppUtil.setCurrentAddr(context, m);
                        // Without a located position, look up the store from the default address
                        if(AppUtil.getBDLocation(context) == null){
                            getStoreLoc(m);
                        }
                    }
                }
                @Override
                public void fail(List<O2oHealthVipCustomerAddrModel> response, boolean isRefresh) {
                }

                @Override
                public void error(HealthException e) {
                }
            }, o2oHealthVipCustomerModel);
        }
    }

    /**
     * A successful fix is converted into an address model so it can go through the same store
     * lookup as a saved address.
     */
    private void doLoc() {
        baiduLocationBiz.doLoc(new OnGetDataFromNetListener<BDLocation>() {
            @Override
            public void success(BDLocation response, boolean isCache) {
                getStoreLoc(AddressModel.getAddrModel(response));
            }

            @Override
            public void fail(BDLocation response, boolean isRefresh) {
            }

            @Override
            public void error(HealthException e) {
            }
        });
    }

/**
 * On success the city and store codes are saved first, then the four home sections are requested
 * in a fixed order.
 */
private void getStoreLoc(O2oHealthVipCustomerAddrModel m ) {
        storeBiz.getStoreLoc(new OnGetDataFromNetListener<O2oHealthAppsUserLocateModel>() {
            @Override
            public void success(O2oHealthAppsUserLocateModel response, boolean isCache) {

                cityCode = response.getCityCode();
                storeCode = response.getStoreCode();
                getFocusFigureConfig();
                getTimedSpecials();
                getQuickLookForMedicine();
                getHealthyChoice();
            }

            @Override
            public void fail(O2oHealthAppsUserLocateModel response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException e) {
            }
        }, m);
    }

    private void getFocusFigureConfig() {

    }

    private void getQuickLookForMedicine() {
    }

    private void getTimedSpecials() {
    }

    private void getHealthyChoice() {
    }

    /**
     * Base cleanup runs first, then the location request started in doLoc is stopped.
     */
    @Override
    public void doDestroy() {
        super.doDestroy();
        if (baiduLocationBiz != null) {
            baiduLocationBiz.stopLoc();
        }
    }
}
