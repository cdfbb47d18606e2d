/*
 * Shows nearby location results in a list and turns a tapped result into an address model for the
 * rest of the app. Each batch of results arrives through onEvent, replaces the contents of
 * locResults and refreshes the adapter that initView attached to lv_result. A tap reverse-geocodes
 * the chosen point with the Baidu GeoCoder and posts the converted address on the default
 * EventBus. initView must run before onEvent or a tap, because it creates the adapter and the bus
 * reference.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.pc.ioc.event.EventBus;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.LocAddr;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.home.adapter.LocSearchAdapter;
import yf.o2o.customer.home.iview.ILocSearchView;
import yf.o2o.customer.home.iview.IStoreView;
import yf.o2o.customer.home.presenter.LocSearchPresenter;
import yf.o2o.customer.home.presenter.StorePresenter;
import yf.o2o.customer.util.ToastUtils;

/**
 * 查询附近位置Fragment--
 */

public class LocSearchFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener,
        IStoreView,ILocSearchView{

    @BindView(R.id.lv_result)
    ListView lv_result;

    private LocSearchAdapter searchAdapter;
    /**
     * The adapter shares this list. It is emptied and refilled in place and never reassigned, so
     * the adapter keeps reading the same object.
     */
    private List<LocAddr> locResults = new ArrayList<>();
    private EventBus eventBus;
    private StorePresenter storePresenter;

    Unbinder unbinder;
    @BindString(R.string.toast_get_store_fail)
    String str_toast_get_store_fail;

    private LocSearchPresenter locSearchPresenter;

    /**
     * Holds the most recent reverse-geocoded address and is overwritten by each result.
     */
    private O2oHealthVipCustomerAddrModel currentAddr;
    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_loc_search;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this,mView);
        storePresenter = new StorePresenter(context,this);
        locSearchPresenter = new LocSearchPresenter(context,this);


        eventBus = EventBus.getDefault();
        // The adapter wraps locResults itself, so onEvent only has to notify it after changing the
        // list.
        lv_result.setAdapter(searchAdapter = new LocSearchAdapter(context,locResults));
        lv_result.setOnItemClickListener(this);
    }

    public void onEvent(List<LocAddr> locResults) {
        // The parameter shadows the field, so the field is named through this. Clear followed by
        // addAll replaces the rows rather than appending: a batch of 3 after a batch of 5 leaves 3
        // rows.
        this.locResults.clear();
        this.locResults.addAll(locResults);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * 调用百度地图反骨解析类获取地址信息
     */
    private void getAddrModel(final LocAddr bdLocation) {
        GeoCoder geoCoder = GeoCoder.newInstance();//包含正地理编码和逆地理编码


        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // Only the coordinates in poiInfo.location are passed to the reverse lookup.
        reverseGeoCodeOption.location(bdLocation.poiInfo.location);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult LocAddr) {
                // The parameter named LocAddr is Baidu's ReverseGeoCodeResult, not the bean class.
                // AddressModel converts it, and the result is cached in currentAddr before it is
                // posted with message code 393219.
                currentAddr = AddressModel.getAddrModel(LocAddr);
                eventBus.post(new EventBusMessage(393219, currentAddr));
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in initView, so this check covers a destroy that comes before any
        // binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showStoreData(O2oHealthAppsUserLocateModel locateModel, int type) {

    }

    @Override
    public void showNoStoreData(int type) {
        ToastUtils.showToast(context, str_toast_get_store_fail);

    }

    @Override
    public void netFail() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes locResults directly, because the adapter was built over that same list.
        getAddrModel(locResults.get(position));


    }

    @Override
    public void showLocSearchHistory(List<O2oHealthVipCustomerAddrModel> historys) {

    }

    @Override
    public void showNoLocSearchHistory() {

    }
}
