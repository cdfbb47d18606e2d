/*
 * Home tab screen that acts as the view for four presenters: home data, search, location and store
 * lookup. Each show* callback from HomePresenter fills one entry of homeModels in place. It marks
 * that entry's needRefresh flag and notifies the adapter at the entry's TYPE_HOME_* index, so
 * those constants are both list indices and adapter positions. With no store saved, the flow is
 * doLoc, then showLoc, then getStoreLoc, then showStoreData, and only then the home data load.
 * With a store saved, initView loads directly. initView must run before the lifecycle and event
 * methods, which rely on the presenters, the adapter and the EventBus registration it sets up.
 */
package yf.o2o.customer.home.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.android.pc.ioc.event.EventBus;
import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.paginate.Paginate;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.app.iview.map.ILocView;
import yf.o2o.customer.app.presenter.map.LocPresenter;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.home.AddressModel;
import yf.o2o.customer.home.HomeModelCache;
import yf.o2o.customer.home.activity.AutognosisActivity;
import yf.o2o.customer.home.activity.ConsultActivity;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.home.adapter.HomeAdapter;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.home.iview.IHomeView;
import yf.o2o.customer.home.iview.IStoreView;
import yf.o2o.customer.home.presenter.HomePresenter;
import yf.o2o.customer.home.presenter.StorePresenter;
import yf.o2o.customer.me.activity.ReminderActivity;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.search.iview.ISearchView;
import yf.o2o.customer.search.presenter.SearchPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.HomeTitleBar;

/**
 * 首页: HomePresenter 分段加载的各块数据放进 HomeAdapter 的七行, 下拉刷新, 向下滑动分页;
 * 还没有门店时先定位(头部显示定位动画)并按位置选门店; 标题栏打开搜索、选址和扫码,
 * 扫码结果("qr_code:"开头)按 69 码查商品; 选址后(65537)重新加载
 */
public class HomeFragment2 extends BaseLazyFragment implements IHomeView, ISearchView, ILocView,
        IStoreView, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout srl_home;
    private RecyclerView rv_home;
    private HomeTitleBar homeTitleBar;

    /**
     * Shared with the adapter as the same list object, so helpers that change these entries in
     * place become visible after a notify at the matching position.
     */
    private List<HomeModel> homeModels = HomeModel.initHomeModel();
    private HomeAdapter homeAdapter;
    private HomePresenter homePresenter;
    private SearchPresenter searchPresenter;
    private LocPresenter locPresenter;
    private StorePresenter storePresenter;
    /**
     * Set in showLoc and read in showStoreData, which therefore depends on showLoc having run
     * first.
     */
    private O2oHealthVipCustomerAddrModel locAddr;
    /**
     * Running sum of vertical scroll deltas since the view was built; it can drift below zero,
     * which the alpha calculation clamps.
     */
    private int scrollY = 0;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_home;
    }

    @Override
    protected void initView() {
        srl_home = ViewUtils.$(mView, R.id.srl_home);
        rv_home = ViewUtils.$(mView, R.id.rv_home);
        homeTitleBar = ViewUtils.$(mView, R.id.homeTitleBar);
        homeTitleBar.initSearchBar(getActivity()).showSearchBar(false).show2Code();
        showCity();
        homeAdapter = new HomeAdapter(context, homeModels);
        // The slot number ties each listener to a row kind. Slots 1 and 4 share adClickListener
        // because both hand over a HomeAdvertModel.
        homeAdapter.homeAdapterAttr.setOnClickListener(adClickListener, 1);
        homeAdapter.homeAdapterAttr.setOnClickListener(specialsClickListener, 2);
        homeAdapter.homeAdapterAttr.setOnClickListener(headClickListener, 3);
        homeAdapter.homeAdapterAttr.setOnClickListener(adClickListener, 4);
        rv_home.setLayoutManager(new LinearLayoutManager(context));
        rv_home.setAdapter(homeAdapter);
        // 无变更动画: 行的 notify 重绑同一个 holder (限时特价行只有一个内部 adapter)
        rv_home.setItemAnimator(null);
        rv_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 向下滑过一个标题栏高度时实心搜索栏完全显示
                scrollY += dy;
                // Height 0 (before layout) gives alpha 0 instead of dividing by zero. Example: bar
                // height 120 and scrollY 60 give alpha 0.5, so each bar is set to 0.5; from
                // scrollY 120 onward the solid bar is fully shown.
                float alpha = homeTitleBar.getHeight() == 0 ? 0 : Math.min(1f, Math.max(0, scrollY) / (float) homeTitleBar.getHeight());
                homeTitleBar.setSolidSearchBarAlpha(1 - alpha, alpha);
            }
        });
        srl_home.setOnRefreshListener(this);
        homePresenter = new HomePresenter(context, this);
        // 先加滑动方向监听, 分页器的滑动回调才能读到本次的方向
        homePresenter.addScrollListener(rv_home);
        // No loading row is appended, so the adapter's positions keep matching the TYPE_HOME_*
        // indices used by refresh.
        Paginate.with(rv_home, homePresenter).addLoadingListItem(false).build();
        searchPresenter = new SearchPresenter(context, this);
        locPresenter = new LocPresenter(context, this);
        storePresenter = new StorePresenter(context, this);
        // Paired with unregister in onDestroy; the two onEventMainThread methods below only
        // receive events while registered.
        EventBus.getDefault().register(this);
        // A null store means the home data cannot be loaded yet, so the load waits for
        // showStoreData. false marks these loads as not coming from pull-to-refresh.
        if (AppUtil.getStoreInfo() == null) {
            // 启动页已定位过时用它的结果(只给一次), 否则重新定位
            BDLocation location = HomeModelCache.getBDlocationCache();
            if (location != null) {
                showLoc(location);
            } else {
                locPresenter.doLoc();
            }
        } else {
            homePresenter.getHomeData(false);
        }
    }

    private void showCity() {
        O2oHealthVipCustomerAddrModel addr = AppUtil.getCurrentAddr();
        // A missing address shows an empty city rather than failing on null.
        homeTitleBar.setLocAddress(addr == null ? "" : addr.getCityName());
    }

    /** 焦点图(1)与中部广告(4): 打开广告的 H5 页 */
    private HomeAdapterAttr.OnClickListenter<HomeAdvertModel> adClickListener = (item, view, positon) ->
            StoreProActivity.startActivity(context, item.getH5Url(), item.getPromotionName());

    /** 限时特价的更多(2): 行交来的是促销编码, 打开该促销的 H5 页 */
    private HomeAdapterAttr.OnClickListenter<String> specialsClickListener = (promotionCode, view, positon) ->
            StoreProActivity.startActivity(context, H5UrlBiz.makePromotionUrl(promotionCode), "");

    /** 头部的地址与快捷入口(3), 按 view id 区分 */
    private HomeAdapterAttr.OnClickListenter<Integer> headClickListener = (id, view, positon) -> {
        // Ids not listed fall through and the click is ignored.
        switch (id) {
            case R.id.tv_current_addr:
                LocMyAddrActivity.startActivityFromHome(getActivity());
                break;
            case R.id.ll_activity:
                startActivity(new Intent(context, StoreProActivity.class));
                break;
            case R.id.ll_autognosis:
                startActivity(new Intent(context, AutognosisActivity.class));
                break;
            case R.id.ll_consultant:
                startActivity(new Intent(context, ConsultActivity.class));
                break;
            case R.id.ll_reminder:
                startActivity(new Intent(context, ReminderActivity.class));
                break;
            case R.id.ll_coupon:
                String couponUrl = H5UrlBiz.makeCouponUrl();
                // A null or empty coupon URL opens nothing.
                if (couponUrl != null && !TextUtils.isEmpty(couponUrl)) {
                    StoreProActivity.startActivity(getActivity(), couponUrl, getString(R.string.found_type_coupon));
                }
                break;
        }
    };

    /**
     * 选址页选定地址和门店后发出 65537, 首页按新门店重新加载
     */
    public void onEventMainThread(EventBusMessage msg) {
        // Messages with any other cmd are ignored. The head row is flagged so it rebinds with the
        // new address and store.
        if (msg != null && msg.cmd == 65537) {
            showCity();
            homeModels.get(HomeModel.TYPE_HOME_HEAD).needRefreshHead = true;
            homePresenter.getHomeData(false);
        }
    }

    /**
     * 扫码结果: 标题栏的监听以 "qr_code:" 开头发出
     */
    public void onEventMainThread(String event) {
        // Every String posted on the bus arrives here; only strings that parseQRCode turns into a
        // code start a lookup, and the answer comes back in showSearchBy69Code.
        String code = SearchActivity.parseQRCode(event);
        if (code != null) {
            searchPresenter.searchBy69Code(code);
        }
    }

    @Override
    public void showLoc(BDLocation location) {
        locAddr = AddressModel.getAddrModel(location);
        // The address is kept for showStoreData, which copies the store name and code into it.
        storePresenter.getStoreLoc(locAddr, 10005);
    }

    @Override
    public void showLocingAnim() {
        // The head row is marked and its position notified so it rebinds and plays the locating
        // animation.
        HomeModel.setNeedShowLocAnim(homeModels, true).get(HomeModel.TYPE_HOME_HEAD).needRefreshHead = true;
        refresh(HomeModel.TYPE_HOME_HEAD);
    }

    @Override
    public void stopLocingAnim() {
        HomeModel.setNeedStopLocAnim(homeModels, true).get(HomeModel.TYPE_HOME_HEAD).needRefreshHead = true;
        refresh(HomeModel.TYPE_HOME_HEAD);
    }

    @Override
    public void showLocFail() {
        // Also used for location network errors and exceptions, which show the same toast.
        ToastUtils.showToast(context, "定位失败，请选择收货地址");
    }

    @Override
    public void showLocNetworkError() {
        showLocFail();
    }

    @Override
    public void showLocException() {
        showLocFail();
    }

    /**
     * 定位到的门店: 当前地址和门店记下后播放定位成功动画, 按门店加载首页
     */
    @Override
    public void showStoreData(O2oHealthAppsUserLocateModel model, int type) {
        // locAddr is the address built in showLoc; the store's name and code are written into it
        // before it is saved as the current address.
        locAddr.setStoreName(model.getStoreName());
        locAddr.setStoreCode(model.getStoreCode());
        // Both values are saved before showCity and getHomeData, because showCity reads the
        // current address back and the home load depends on the store.
        AppUtil.setCurrentAddr(context, locAddr);
        AppUtil.setStoreInfo(model);
        showCity();
        HomeModel.setNeedShowLocSuccessAnim(homeModels, true).get(HomeModel.TYPE_HOME_HEAD).needRefreshHead = true;
        homePresenter.getHomeData(false);
    }

    @Override
    public void showNoStoreData(int type) {
        ToastUtils.showToast(context, getString(R.string.toast_get_store_fail));
    }

    @Override
    public void showSearchBy69Code(O2oHealthAppsGoodsModel goods, boolean success) {
        // success false means the store has no goods for that code; goods is not used then.
        if (success) {
            ProDetailActivity.startActivity(context, goods);
        } else {
            ToastUtils.showToast(context, "找不到对应商品");
        }
    }

    private void refresh(int type) {
        // The row type doubles as the adapter position, so each call rebinds exactly one row.
        homeAdapter.notifyItemChanged(type);
    }

    @Override
    public void showFocusImg(List<HomeAdvertModel> focusImgs) {
        // The helper fills the head model and returns it, so the refresh flag is set on that same
        // entry.
        HomeModel.getFocusFigureConfigModelList(focusImgs, homeModels.get(HomeModel.TYPE_HOME_HEAD)).needRefreshHead = true;
        refresh(HomeModel.TYPE_HOME_HEAD);
    }

    @Override
    public void showGoodsCategory(O2oHealthAppsGoodsClassifyAllModel goodsCategory) {
        // A null category model is passed on as a null list instead of being dereferenced.
        HomeModel.getGoodsCategoryModelList(goodsCategory == null ? null : goodsCategory.getO2oHealthAppsGoodsClassifyModels(),
                homeModels.get(HomeModel.TYPE_HOME_GOODS_CATEGORY)).needRefreshGoodsCategory = true;
        refresh(HomeModel.TYPE_HOME_GOODS_CATEGORY);
    }

    @Override
    public void showMiddleAd(List<HomeAdvertModel> middleAd) {
        HomeModel.getAdConfigModelList(middleAd, homeModels.get(HomeModel.TYPE_HOME_AD)).needRefreshMiddleAd = true;
        refresh(HomeModel.TYPE_HOME_AD);
    }

    @Override
    public void showADsList(List<HomeAdvertModel> adsList) {
        HomeModel.getBottomADModelList(adsList, homeModels.get(HomeModel.TYPE_HOME_ADS_LIST)).needRefreshBottomAds = true;
        refresh(HomeModel.TYPE_HOME_ADS_LIST);
    }

    @Override
    public void showRecommends(List<O2oHealthAppsGoodsModel> recommends) {
        HomeModel.getRecommendProModelList(recommends, homeModels.get(HomeModel.TYPE_HOME_RECOMMEND)).needRefreshRecommend = true;
        refresh(HomeModel.TYPE_HOME_RECOMMEND);
    }

    @Override
    public void showTimedSpecials(HomeSpecialsModel specials) {
        // The specials entry is filled directly rather than through a HomeModel helper.
        HomeModel model = homeModels.get(HomeModel.TYPE_HOME_TIME_SPECIAL);
        model.timedSpecialsModels = specials;
        model.needRefreshTimedSpecials = true;
        refresh(HomeModel.TYPE_HOME_TIME_SPECIAL);
    }

    @Override
    public void showHeadline(HomeHeadlineModel headline) {
        // 资讯行也以 needRefreshHead 为刷新标志
        HomeModel.getHeadlinesModelList(headline, homeModels.get(HomeModel.TYPE_HOME_HEALTH_NEWS)).needRefreshHead = true;
        refresh(HomeModel.TYPE_HOME_HEALTH_NEWS);
    }

    @Override
    public void resetViews() {
        // After the reset, only the middle ad, category, bottom ads and recommendation rows are
        // flagged; notifyDataSetChanged then rebinds every row.
        HomeModel.resetData(homeModels);
        homeModels.get(HomeModel.TYPE_HOME_AD).needRefreshMiddleAd = true;
        homeModels.get(HomeModel.TYPE_HOME_GOODS_CATEGORY).needRefreshGoodsCategory = true;
        homeModels.get(HomeModel.TYPE_HOME_ADS_LIST).needRefreshBottomAds = true;
        homeModels.get(HomeModel.TYPE_HOME_RECOMMEND).needRefreshRecommend = true;
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        reLoad();
    }

    @Override
    public void reLoad() {
        // true marks a pull-to-refresh load, unlike the false passed by the location and
        // address-change paths.
        homePresenter.getHomeData(true);
    }

    @Override
    public void showLoading() {
        srl_home.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srl_home.setRefreshing(false);
    }

    @Override
    public void netFail() {
        // Network failure, data failure, empty data and success all just end the refresh spinner.
        hideLoading();
    }

    @Override
    public void showGetDataFail() {
        hideLoading();
    }

    @Override
    public void showEmpty() {
        hideLoading();
    }

    @Override
    public void showGetDataSuccess() {
        hideLoading();
    }

    @Override
    public void showFail(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is null when this runs before initView has built it.
        if (homeAdapter != null) {
            homeAdapter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (homeAdapter != null) {
            homeAdapter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeAdapter != null) {
            homeAdapter.onDestroy();
        }
        // A non-null homePresenter means initView ran, so the EventBus registration and all four
        // presenters exist and are released together.
        if (homePresenter != null) {
            EventBus.getDefault().unregister(this);
            homePresenter.doDestroy();
            searchPresenter.doDestroy();
            locPresenter.doDestroy();
            storePresenter.doDestroy();
        }
    }
}
