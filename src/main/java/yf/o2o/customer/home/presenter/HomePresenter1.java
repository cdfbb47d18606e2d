/*
 * Drives the home screen by requesting banner and category config, timed specials and recommended
 * goods through the home business layer and passing each result to the attached view. getHomeData
 * starts these three requests, and the headline request runs after the banner request finishes,
 * whether it succeeds or fails. Two fields hold the last topic-ad list and the last recommended
 * list. A repeat load redraws those two sections only when the new list differs by size or by
 * codes compared position by position. Both the banner and the specials responses end the loading
 * state, so one refresh can signal success twice.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;

import java.util.List;

import rx.functions.Func1;
import timber.log.Timber;

import yf.o2o.customer.base.BaseSubscriber;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.home.biz.HomeBiz;
import yf.o2o.customer.home.biz.ibiz.IHomeBiz;
import yf.o2o.customer.home.iview.IHomeView;

/**
 * 功能:首页
 */
public class HomePresenter1 extends BasePresenter<IHomeView> {
    /**
     * Created in the constructor; every request in this class goes through it.
     */
    private IHomeBiz homeBiz;
    /**
     * Topic ads last shown; null until the first banner response, then replaced only when a
     * response differs from it.
     */
    private List<HomeAdvertModel> adsList;
    /**
     * Recommended goods last shown; null until the first response, then replaced only when a
     * response differs from it.
     */
    private List<O2oHealthAppsGoodsModel> recommendList;

    public HomePresenter1(Context context, IHomeView iView) {
        super(context);
        attachView(iView);
        homeBiz = new HomeBiz(context);
    }

    /**
     * 首页的所有数据
     */
    public void getHomeData(boolean isRefresh) {
        // The three requests are issued back to back without waiting on each other; the headline
        // is not requested here because getFocusFigureConfig requests it after its own response.
        getFocusFigureConfig(isRefresh);//获取轮播图
        getTimedSpecials(isRefresh);//限时特价
        getRecommendPros(isRefresh);//获取健康专场换一批
    }

    /**
     * 获取健康专场换一批
     */
    public void getRecommendPros(boolean isRefresh) {
        // The filter decides whether the view is redrawn and also updates recommendList as a side
        // effect, so the cache changes before the subscriber sees the list.
        homeBiz.queryCustomized()
                .filter(new Func1<List<O2oHealthAppsGoodsModel>, Boolean>() {
                    @Override
                    public Boolean call(List<O2oHealthAppsGoodsModel> response) {
                        Boolean b = false;
                        // The first response always passes and becomes the cache.
                        if (recommendList == null) {
                            recommendList = response;
                            b = true;
                        } else {
                            // Same size: goods codes are compared by index, and the first mismatch
                            // or empty code on either side replaces the cache and lets the list
                            // through. Example: cached [A,B] and new [A,C] differ at index 1 and
                            // pass; new [A,B] runs the whole loop, leaves isDoNext false and is
                            // dropped, so the view keeps the old list.
                            if (recommendList.size() == response.size()) {
                                boolean isDoNext = false;
                                for (int i = 0; i < recommendList.size(); i++) {
                                    O2oHealthAppsGoodsModel cacheModel = recommendList.get(i);
                                    O2oHealthAppsGoodsModel advertModel = response.get(i);
                                    String cacheCode = cacheModel.getGoodsCode();
                                    String advertCode = advertModel.getGoodsCode();
                                    if (!TextUtils.isEmpty(cacheCode) && !TextUtils.isEmpty(advertCode)) {
                                        if (!cacheCode.equals(advertCode)) {
                                            recommendList = response;
                                            isDoNext = true;
                                            break;
                                        }
                                    } else {
                                        recommendList = response;
                                        isDoNext = true;
                                        break;
                                    }
                                }
                                b = isDoNext;
                            } else {
                                // A size change always counts as new content.
                                recommendList = response;
                                b = true;
                            }
                        }
                        return b;
                    }
                })
                .subscribe(new BaseSubscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void doNext(List<O2oHealthAppsGoodsModel> models) {
                        // Reached only for the first list or one the filter judged changed.
                        mMvpView.showRecommends(models);
                    }
                });
    }

    /**
     * 查询健康头条
     */
    public void queryHeadline() {
        // Called from both doNext and onError of the banner request, so it runs once per banner
        // request.
        homeBiz.queryHeadline().subscribe(new BaseSubscriber<HomeHeadlineModel>() {
            @Override
            public void doNext(HomeHeadlineModel response) {
                Timber.d("HomePresenter 健康头条");
                mMvpView.showHeadline(response);
            }
        });
    }

    /**
     * 轮播图
     */
    public void getFocusFigureConfig(boolean isRefresh) {
        // One response carries the banner, goods categories, middle ad and topic ads.
        homeBiz.queryHomeAdAndGoodsCategory().subscribe(new BaseSubscriber<HomeAdvertAndGoodsCategoryModel>() {
            @Override
            public void doNext(HomeAdvertAndGoodsCategoryModel response) {
                // getTimedSpecials does the same, so whichever response arrives first ends the
                // loading state.
                mMvpView.hideLoading();
                if (isRefresh) {
                    mMvpView.showGetDataSuccess();
                }
                Timber.d("HomePresenter 轮播图");
                // Banner, categories and middle ad are redrawn on every response; only the topic
                // ads go through the change check below.
                mMvpView.showFocusImg(response.getBanner());
                mMvpView.showGoodsCategory(response.getGoodsClassify());
                mMvpView.showMiddleAd(response.getMiddleAd());
                queryHeadline();//查询健康头条
                List<HomeAdvertModel> topicAd = response.getTopicAd();
                // First response: show the topic ads and cache them.
                if (adsList == null) {
                    adsList = topicAd;
                    mMvpView.showADsList(topicAd);
                } else {
                    // Same comparison as for recommendations, by advert code. An empty code on
                    // either side counts as a change and redraws the list.
                    if (adsList.size() == topicAd.size()) {
                        for (int i = 0; i < adsList.size(); i++) {

                            HomeAdvertModel cacheModel = adsList.get(i);
                            HomeAdvertModel advertModel = topicAd.get(i);
                            String cacheId = cacheModel.getAdvertCode();
                            String advertId = advertModel.getAdvertCode();
                            if (TextUtils.isEmpty(cacheId) || TextUtils.isEmpty(advertId)) {
                                adsList = topicAd;
                                mMvpView.showADsList(topicAd);
                                break;
                            } else {
                                if (!cacheId.equals(advertId)) {
                                    adsList = topicAd;
                                    mMvpView.showADsList(topicAd);
                                    break;
                                }
                            }
                        }
                    } else {
                        // A different length always redraws.
                        adsList = topicAd;
                        mMvpView.showADsList(topicAd);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the headline is still requested so
                // a failed banner call does not leave it empty.
                super.onError(e);
                queryHeadline();//查询健康头条
            }
        });
    }

    /**
     * 限时特价
     */
    public void getTimedSpecials(final boolean isRefresh) {
        // Specials are not cached; every response is redrawn.
        homeBiz.querySpecials().subscribe(new BaseSubscriber<HomeSpecialsModel>() {
            @Override
            public void doNext(HomeSpecialsModel response) {
                mMvpView.hideLoading();
                if (isRefresh) {
                    mMvpView.showGetDataSuccess();
                }
                mMvpView.showTimedSpecials(response);
            }
        });
    }
}
