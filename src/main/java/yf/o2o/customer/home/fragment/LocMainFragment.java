/*
 * Drives the location screen: initView wires clicks, builds both presenters and starts a locate. A
 * successful fix becomes the current address, is shown, and starts the store lookup for it, whose
 * answer fills the store line or hands over to the activity's city picker. The field locAddr is
 * the shared state: it is set on a fix, cleared on failure, and posted on click only when set.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.map.ILocView;
import yf.o2o.customer.app.presenter.map.LocPresenter;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.home.iview.IStoreView;
import yf.o2o.customer.home.presenter.StorePresenter;
import yf.o2o.customer.util.ViewUtils;

/**
 * 选址页的主页面: 百度定位当前位置并查它附近的门店; 点当前位置即选中它(393218),
 * 定位失败或当地没有门店时由 LocMyAddrActivity 提示重新定位或选择城市
 */
public class LocMainFragment extends BaseLazyFragment implements ILocView, IStoreView {
    private TextView tv_current_loc;
    private TextView tv_loc_store;

    private LocPresenter locPresenter;
    private StorePresenter storePresenter;
    private O2oHealthVipCustomerAddrModel locAddr;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_loc_main;
    }

    @Override
    protected void initView() {
        tv_current_loc = ViewUtils.$(mView, R.id.tv_current_loc);
        tv_loc_store = ViewUtils.$(mView, R.id.tv_loc_store);
        // Both clickable views go to one handler, which dispatches on the view id.
        mView.findViewById(R.id.ll_current_loc).setOnClickListener(this::click);
        mView.findViewById(R.id.tv_reloc).setOnClickListener(this::click);
        locPresenter = new LocPresenter(context, this);
        storePresenter = new StorePresenter(context, this);
        // The presenters are created before locating starts because showLoc uses storePresenter as
        // soon as a fix arrives.
        locPresenter.doLoc();
    }

    private void click(View view) {
        switch (view.getId()) {
            case R.id.ll_current_loc:
                if (locAddr != null) {
                    EventBus.getDefault().post(new EventBusMessage(393218, locAddr));
                }
                break;
            case R.id.tv_reloc:
                locPresenter.doLoc();
                break;
        }
    }

    @Override
    public void showLoc(BDLocation location) {
        // The BDLocation is converted to an address model first, so the same object is shown,
        // looked up and later posted on click.
        locAddr = AddressModel.getAddrModel(location);
        tv_current_loc.setText(locAddr.getAddress());
        // The store lookup is keyed on the new address; its answer comes back through the
        // IStoreView callbacks below.
        storePresenter.getStoreLoc(locAddr, 0);
    }

    @Override
    public void showLocFail() {
        // Clearing the address keeps a stale fix from being posted after a failed retry.
        locAddr = null;
        tv_current_loc.setText("定位失败");
        ((LocMyAddrActivity) getActivity()).showLocFail();
    }

    @Override
    public void showLocException() {
        // Location exceptions and network errors are treated exactly like a failed fix.
        showLocFail();
    }

    @Override
    public void showLocNetworkError() {
        showLocFail();
    }

    @Override
    public void showLocingAnim() {
        tv_current_loc.setText("正在定位...");
        // The previous store name is cleared so it is not shown beside a location that is still
        // being found.
        tv_loc_store.setText("");
    }

    @Override
    public void stopLocingAnim() {
    }

    @Override
    public void showStoreData(O2oHealthAppsUserLocateModel locateModel, int type) {
        // Only the store name is shown; the type argument is ignored.
        tv_loc_store.setText(locateModel.getStoreName());
    }

    /**
     * When the fix has no store, control passes to the activity's city picker; like showLocFail,
     * this requires the fragment to be hosted in LocMyAddrActivity.
     */
    @Override
    public void showNoStoreData(int type) {
        ((LocMyAddrActivity) getActivity()).showSelectCity();
    }

    @Override
    public void netFail() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are created together in initView, so checking one covers both; they are
        // still null if the view was never initialized.
        if (locPresenter != null) {
            locPresenter.doDestroy();
            storePresenter.doDestroy();
        }
    }
}
