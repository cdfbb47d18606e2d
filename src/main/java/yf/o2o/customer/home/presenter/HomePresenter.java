/*
 * Loads the home screen in stages. getHomeData clears all progress, then requests banner, headline
 * and specials at once, each with a 10-second timeout; when all three succeed, or any one times
 * out, it fetches the middle ads. From then on the Paginate callbacks take over: each load-more
 * after a downward scroll requests the current unfinished stage, first goods categories, then ad
 * topics one per page until an empty page, then customized goods paged by the last goods code
 * seen. Flags shared by the request callbacks and the paginator record finished stages, and
 * isLoading blocks load-more while a request runs.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.paginate.Paginate;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

import yf.o2o.customer.base.BaseSubscriber;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.home.biz.HomeBiz;
import yf.o2o.customer.home.biz.ibiz.IHomeBiz;
import yf.o2o.customer.home.iview.IHomeView;

public class HomePresenter extends BasePresenter<IHomeView> implements Paginate.Callbacks {

    /**
     * 请求超时秒数
     */
    private static final int TIMEOUT_IN_SECONDS = 10;

    //--------------------分页加载----------------------------------------------------------------
    private final int AD_TOPIC_PAGE_SIZE = 1;//广告专题一页一个
    /**
     * One-based page number for the next ad-topic request; queryHomeAdTopic sends the current
     * value and advances it, and resetData sets it back to 1.
     */
    private int adTopicPageNum = 1;//广告专题页号
    private final int CUSTOMIZE_SUM_COUNT = 6;//每页个数
    /**
     * Paging cursor for customized goods: empty after resetData, then the goods code of the last
     * item of the previous page, so each request continues after it.
     */
    private String customizeIndex = "";//定制下标

    /**
     * Starts true so the paginator does not fire onLoadMore before the first stage finishes;
     * cleared when middle ads or a page arrives, or a page request fails.
     */
    private boolean isLoading = true;
    /**
     * 是否向下滑动
     */
    private boolean isScrollDown = false;

    /**
     * Completion flags of the first stage: the three parallel requests, then the middle ads that
     * follow them; the goods-category flag opens the paged stages.
     */
    private boolean isAdBannerLoaded = false;
    private boolean isHeadLineLoaded = false;
    private boolean isSpecialsLoaded = false;
    private boolean isMiddleAdsLoaded = false;
    private boolean isGoodsCategoryLoaded = false;

    /**
     * Set when a page comes back null or empty, ending that paged stage; together with the flags
     * above they decide hasLoadedAllItems.
     */
    private boolean isAdTopicLoaded = false;
    private boolean isCustomizedLoaded = false;
    //--------------------分页加载----------------------------------------------------------------

    private IHomeBiz homeBiz;
    /**
     * 专题
     */
    private List<HomeAdvertModel> adsList;
    /**
     * Last recommendation list shown by getRecommendPros, kept so a response with the same goods
     * codes in the same order is not shown again.
     */
    private List<O2oHealthAppsGoodsModel> recommendList;

    public HomePresenter(Context context, IHomeView homeView) {
        super(context);
        // The view is attached before the biz is built; every callback below reports to it, and
        // resetData needs it for resetViews.
        attachView(homeView);
        homeBiz = new HomeBiz(context);
    }

    public void addScrollListener(RecyclerView rv) {
        // Only the vertical direction of the latest scroll is kept: dy greater than 0 sets
        // isScrollDown, any other dy clears it. With a null RecyclerView no listener is added,
        // isScrollDown stays false and onLoadMore never starts a paged stage.
        if (rv != null) {
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    isScrollDown = (dy > 0);
                }
            });
        }
    }

    //--------------------------------------------网络请求----------------------------------------
    public void getHomeData(boolean isRefresh) {
        // Reset must run first: it clears the flags that checkHomeData and onLoadMore read and
        // puts isLoading back to true, so nothing starts from the previous load's state.
        resetData();
        // The three requests run concurrently; whichever succeeds last, with the other two already
        // done, triggers the middle ads through checkHomeData.
        queryHomeAdBanner(isRefresh);//轮播图
        queryHeadline();//最新头条
        querySpecials(isRefresh);//限时特惠，三者加载完后获取中间广告位
    }

    private void resetData() {
        //--------------------分页加载----------------------------------------------------------------
        isAdBannerLoaded = false;
        isHeadLineLoaded = false;
        isSpecialsLoaded = false;
        isMiddleAdsLoaded = false;
        isGoodsCategoryLoaded = false;

        isAdTopicLoaded = false;
        isCustomizedLoaded = false;

        isLoading = true;
        adTopicPageNum = 1;//广告专题页号
        customizeIndex = "";//定制下标
        // Cleared so that a load-more after a refresh needs a new downward scroll.
        isScrollDown = false;
        //--------------------分页加载----------------------------------------------------------------
        mMvpView.resetViews();
    }

    /**
     * 查询为你推荐，与缓存不同时才展示
     */
    public void getRecommendPros(boolean isRefresh) {
        //为你推荐，调用显示的方法
        homeBiz.queryCustomized()
                .filter(response -> {
                    // The filter lets a response through, and replaces the cache, when there is no
                    // cache yet, the sizes differ, or any position has an empty or different goods
                    // code. Example: cache [A, B] and response [A, C] differ at index 1, so the
                    // new list is shown and cached; a later response of [A, C] is dropped and the
                    // view is not called.
                    if (recommendList == null) {
                        recommendList = response;
                        return true;
                    }
                    if (recommendList.size() != response.size()) {
                        //数量不同，需要刷新
                        recommendList = response;
                        return true;
                    }
                    //数量相同时再逐个比较商品编号
                    for (int i = 0; i < recommendList.size(); i++) {
                        O2oHealthAppsGoodsModel cacheModel = recommendList.get(i);
                        O2oHealthAppsGoodsModel advertModel = response.get(i);

                        String cacheCode = cacheModel.getGoodsCode();
                        String advertCode = advertModel.getGoodsCode();
                        // An empty code on either side counts as a difference, so such a list is
                        // shown again even when nothing else changed.
                        if (TextUtils.isEmpty(cacheCode) || (TextUtils.isEmpty(advertCode))
                                || (!cacheCode.equals(advertCode))) {
                            //同位置商品的id有不相同的情况，就需要刷新,然后更新缓存
                            recommendList = response;
                            return true;
                        }
                    }
                    // Same size and every code equal: recommendList is kept and nothing reaches
                    // the view.
                    return false;
                })
                .subscribe(new BaseSubscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void doNext(List<O2oHealthAppsGoodsModel> models) {
                        mMvpView.showRecommends(models);
                    }
                });
    }

    /**
     * 健康头条
     */
    public void queryHeadline() {
        // The 10-second timeout turns a slow headline into a TimeoutException, handled in onError
        // below.
        homeBiz.queryHeadline()
                .timeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe(new BaseSubscriber<HomeHeadlineModel>() {
                    @Override
                    public void doNext(HomeHeadlineModel response) {
                        Timber.d("HomePresenter 健康头条");
                        // Marked done before checkHomeData, which needs all three first-stage
                        // flags.
                        isHeadLineLoaded = true;
                        mMvpView.showHeadline(response);
                        checkHomeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMvpView.hideLoading();
                        mMvpView.showGetDataFail();
                        // A timeout still moves on to the middle ads so the page does not wait on
                        // this part; isHeadLineLoaded stays false, so hasLoadedAllItems stays
                        // false unless the headline is fetched again. Other errors go to
                        // BaseSubscriber's own handling.
                        if (e instanceof TimeoutException) {
                            invokeMiddleAds();
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 焦点图广告
     */
    public void queryHomeAdBanner(boolean isRefresh) {
        homeBiz.queryHomeAdBanner()
                .timeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe(new BaseSubscriber<List<HomeAdvertModel>>() {
                    @Override
                    protected void doNext(List<HomeAdvertModel> homeAdvertModels) {
                        mMvpView.hideLoading();
                        // isRefresh is the caller's flag from getHomeData; only then does a
                        // success reach showGetDataSuccess.
                        if (isRefresh) {
                            mMvpView.showGetDataSuccess();
                        }
                        isAdBannerLoaded = true;
                        Timber.d("HomePresenter 焦点图OK");
                        mMvpView.showFocusImg(homeAdvertModels);
                        checkHomeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMvpView.hideLoading();
                        mMvpView.showGetDataFail();
                        if (e instanceof TimeoutException) {
                            invokeMiddleAds();
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Runs after each of the three first-stage successes; only the call that finds all three flags
     * set goes on. Example: banner and specials done, headline pending gives nothing; the headline
     * arriving then requests the middle ads.
     */
    private void checkHomeData() {
        if (isAdBannerLoaded && isHeadLineLoaded && isSpecialsLoaded) {
            invokeMiddleAds();
        }
    }

    /**
     * 调用中间广告位
     */
    private void invokeMiddleAds() {
        // Skipped once a successful middle-ads response has set isMiddleAdsLoaded.
        if (!isMiddleAdsLoaded) {
            //查询中间广告位
            queryHomeAdMiddle();
        }
    }

    /**
     * 中间广告位
     */
    public void queryHomeAdMiddle() {
        homeBiz.queryHomeAdMiddle()
                .subscribe(new BaseSubscriber<List<HomeAdvertModel>>() {
                    @Override
                    protected void doNext(List<HomeAdvertModel> homeAdvertModels) {
                        Timber.d("HomePresenter queryHomeAdMiddel succeed");
                        // Success completes the first stage: clearing isLoading below lets the
                        // paginator call onLoadMore, whose first paged step is the goods
                        // categories.
                        isMiddleAdsLoaded = true;
                        mMvpView.hideLoading();
                        mMvpView.showMiddleAd(homeAdvertModels);
                        //第一次加载调用
                        isLoading = false;

                    }
                });
    }

    /**
     * 商品分类
     */
    public void queryGoodsCategory() {
        homeBiz.queryGoodsCategory()
                .subscribe(new BaseSubscriber<O2oHealthAppsGoodsClassifyAllModel>() {
                    @Override
                    protected void doNext(O2oHealthAppsGoodsClassifyAllModel o2oHealthAppsGoodsClassifyAllModel) {
                        Timber.d("HomePresenter queryGoodsCategory");
                        // Setting this flag moves onLoadMore on to the ad topics.
                        isGoodsCategoryLoaded = true;
                        mMvpView.hideLoading();
                        mMvpView.showGoodsCategory(o2oHealthAppsGoodsClassifyAllModel);
                        //第一次加载调用
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing isLoading on failure lets a later load-more retry the
                        // categories, since isGoodsCategoryLoaded is still false.
                        isLoading = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询广告分页接口
     */
    public void queryHomeAdTopic() {
        // The page number advances when the request is built and is rolled back on error.
        homeBiz.queryHomeAdTopic(adTopicPageNum++, AD_TOPIC_PAGE_SIZE)
                .subscribe(new BaseSubscriber<HomeAdvertPageModel>() {
                    @Override
                    protected void doNext(HomeAdvertPageModel homeAdvertPageModel) {
                        Timber.d("HomePresenter queryHomeAdTopic");
                        mMvpView.hideLoading();
                        List<HomeAdvertModel> advertList = homeAdvertPageModel.getAdvertList();
                        // A null or empty page ends the ad topics: the flag moves onLoadMore on to
                        // customized goods, and the view still receives the list, null included.
                        if (advertList == null || advertList.isEmpty()) {
                            //没有更多广告，显示 数据加载完
                            Timber.d("HomePresenter queryHomeAdTopic data loaded");
                            isAdTopicLoaded = true;
                            isLoading = false;
                            mMvpView.showADsList(advertList);
                            return;
                        }
                        mMvpView.showADsList(advertList);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undo the increment made when the request was built, so the next
                        // load-more asks for the same page. Example: page 3 is sent, the field
                        // becomes 4, the error sets it back to 3.
                        adTopicPageNum--;
                        isLoading = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * 分页查询系商品首页定制商品
     */
    public void queryCustomizedForPage() {
        // Sends the current cursor with a count of 6 goods per page.
        homeBiz.queryCustomizedForPage(customizeIndex, CUSTOMIZE_SUM_COUNT)
                .subscribe(new BaseSubscriber<O2oHealthAppsResGoodsModel>() {
                    @Override
                    protected void doNext(O2oHealthAppsResGoodsModel o2oHealthAppsResGoodsModel) {
                        mMvpView.hideLoading();
                        List<O2oHealthAppsGoodsModel> goodsModels = o2oHealthAppsResGoodsModel.getO2oHealthAppsGoodsModels();

                        // A null or empty page ends customized goods, the last paged stage, after
                        // which hasLoadedAllItems can become true.
                        if (goodsModels == null || goodsModels.isEmpty()) {
                            //没有更多商品，显示 数据加载完
                            Timber.d("HomePresenter queryCustomizedForPage empty list");
                            isCustomizedLoaded = true;
                            isLoading = false;
                            mMvpView.showRecommends(goodsModels);
                            return;
                        }
                        Timber.d("HomePresenter queryCustomizedForPage list size:" + goodsModels.size());
                        // Advance the cursor to the last goods code of this page. Example: a page
                        // of six goods ending in code G6 makes the next request send G6.
                        customizeIndex = goodsModels.get(goodsModels.size() - 1).getGoodsCode();

                        mMvpView.showRecommends(goodsModels);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cursor is unchanged on error, so a later load-more retries the same
                        // page.
                        isLoading = false;
                        super.onError(e);
                    }

                });
    }


    /**
     * 查询轮播图、商品分类、广告位，
     *
     * @deprecated
     */
    @Deprecated
    public void getFocusFigureConfig(boolean isRefresh) {

        // Single-request path: one response carries the banner, categories, middle ads and topic
        // ads; it sets none of the stage flags and requests the headline whether it succeeds or
        // fails.
        homeBiz.queryHomeAdAndGoodsCategory()
                .subscribe(new BaseSubscriber<HomeAdvertAndGoodsCategoryModel>() {

                    @Override
                    public void doNext(HomeAdvertAndGoodsCategoryModel response) {
                        mMvpView.hideLoading();
                        if (isRefresh) {
                            mMvpView.showGetDataSuccess();
                        }
                        Timber.d("HomePresenter 轮播图");
                        mMvpView.showFocusImg(response.getBanner());
                        mMvpView.showGoodsCategory(response.getGoodsClassify());
                        mMvpView.showMiddleAd(response.getMiddleAd());
                        // 健康头条
                        queryHeadline();

                        // Topic ads are shown only when they differ from the cached adsList: no
                        // cache, another size, or a position whose advert code is empty or
                        // differs; the cache is then replaced.
                        List<HomeAdvertModel> topicAd = response.getTopicAd();
                        //专题与缓存不同时才展示
                        if (adsList == null) {
                            adsList = topicAd;
                            mMvpView.showADsList(topicAd);
                        } else {
                            if (adsList.size() == topicAd.size()) {
                                //数量相同时再逐个比较广告编号
                                for (int i = 0; i < adsList.size(); i++) {
                                    HomeAdvertModel cacheModel = adsList.get(i);
                                    HomeAdvertModel advertModel = topicAd.get(i);

                                    String cacheId = cacheModel.getAdvertCode();
                                    String advertId = advertModel.getAdvertCode();
                                    // The first mismatch redraws and ends the loop; if every code
                                    // matches, the view and cache are left as they are.
                                    if (TextUtils.isEmpty(cacheId) || TextUtils.isEmpty(advertId)
                                            || (!cacheId.equals(advertId))) {
                                        adsList = topicAd;
                                        mMvpView.showADsList(topicAd);
                                        break;
                                    }
                                }
                            } else {
                                adsList = topicAd;
                                mMvpView.showADsList(topicAd);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The headline is still requested after a failure, so that part of the
                        // page can load on its own.
                        super.onError(e);
                        queryHeadline();
                    }
                });
    }

    /**
     * 查询限时特惠
     *
     * @param isRefresh 是否刷新
     */
    public void querySpecials(boolean isRefresh) {
        // Same pattern as the banner: success counts toward checkHomeData, a timeout goes straight
        // to the middle ads.
        homeBiz.querySpecials()
                .timeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe(new BaseSubscriber<HomeSpecialsModel>() {
                    @Override
                    public void doNext(HomeSpecialsModel response) {
                        Timber.d("HomePresenter querySpecials succeed");
                        mMvpView.hideLoading();
                        if (isRefresh) {
                            mMvpView.showGetDataSuccess();
                        }
                        isSpecialsLoaded = true;
                        mMvpView.showTimedSpecials(response);
                        checkHomeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMvpView.hideLoading();
                        mMvpView.showGetDataFail();
                        // As with banner and headline, a timeout does not hold back the middle
                        // ads, and isSpecialsLoaded stays false.
                        if (e instanceof TimeoutException) {
                            invokeMiddleAds();
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }
    //--------------------------------------------网络请求----------------------------------------

    //-----------------------------------分页加载----------------------------------------------------------------

    @Override
    public synchronized void onLoadMore() {
        Timber.d("HomePresenter onLoadMore, isScrollDown:" + isScrollDown);
        // Load-more is ignored unless the last scroll moved down, which also keeps it idle after
        // resetData until the user scrolls.
        if (!isScrollDown) {
            //只在向下滚动的时候去触发加载
        } else {
            // Stages are tested last-first; when flags are set in stage order (middle ads,
            // categories, ad topics, customized), only one of these conditions holds, so one call
            // starts one request.
            if (isAdTopicLoaded && !isCustomizedLoaded) {
                //定制为你
                Timber.d("HomePresenter onLoadMore queryCustomizedForPage");
                // isLoading is raised before each request so the paginator makes no further calls
                // until the response or error clears it.
                isLoading = true;
                queryCustomizedForPage();
            }
            // Ad topics follow the categories, one advert per page.
            if (isGoodsCategoryLoaded && !isAdTopicLoaded) {
                isLoading = true;
                //广告专题
                queryHomeAdTopic();
            }
            // Categories are the first paged stage and need the middle ads to have loaded.
            if (isMiddleAdsLoaded && !isGoodsCategoryLoaded) {
                //商品分类
                isLoading = true;
                queryGoodsCategory();
            }
        }
    }

    @Override
    public synchronized boolean isLoading() {
        Timber.d("HomePresenter isLoading:" + isLoading);
        return isLoading;
    }

    @Override
    public synchronized boolean hasLoadedAllItems() {
        // The local value is only logged; the returned expression is its De Morgan equivalent,
        // true only when all seven flags are set, which the paginator reads as no more items to
        // load.
        boolean hasLoadedAllItems = (isAdBannerLoaded && isHeadLineLoaded
                && isSpecialsLoaded && isMiddleAdsLoaded
                && isGoodsCategoryLoaded
                && isAdTopicLoaded//广告专题
                && isCustomizedLoaded);//定制为你
        Timber.d("HomePresenter hasLoadedAllItems:" + hasLoadedAllItems);
        return !(!isAdBannerLoaded || !isHeadLineLoaded || !isSpecialsLoaded
                || !isMiddleAdsLoaded || !isGoodsCategoryLoaded
                || !isAdTopicLoaded || !isCustomizedLoaded);
    }

    //-----------------------------------分页加载----------------------------------------------------------------

}
