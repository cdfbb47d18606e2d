/*
 * Fetches each section of the home screen from AppPageHomeService, wrapping every blocking service
 * call in an RxJava Observable that emits at most one value. Most queries first read the current
 * city and store codes from AppUtil.getStoreInfo and fail with HealthException code "00000004"
 * when none is stored. A null or empty reply fails with code "00000003", and any thrown exception
 * is printed and passed to onError. Work starts on subscription, not when the method is called.
 * queryHomeAdAndGoodsCategory and queryCustomized set their own threads and end at activity
 * DESTROY; the rest pass through the inherited toObservable.
 */
package yf.o2o.customer.home.biz;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.service.app.AppPageHomeService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.home.biz.ibiz.IHomeBiz;
import yf.o2o.customer.util.AppUtil;

/**
 * description: 首页业务功能
 */
public class HomeBiz extends DataBiz implements IHomeBiz {
    /**
     * Set once in the constructor and shared by every query. Each Observable reads it when it is
     * subscribed, not when it is built.
     */
    private AppPageHomeService appPageHomeService;

    public HomeBiz(Context context) {
        super(context);
        // The instance returned here is not kept. The service is taken from the static getter on
        // the next line.
        HealthFactory.getInstance();
        appPageHomeService = HealthFactory.getAppPageHomeService();
    }

    @Override
    public Observable<HomeAdvertAndGoodsCategoryModel> queryHomeAdAndGoodsCategory() {
        // Nothing runs until subscription. Then the body runs on a new thread, results arrive on
        // the main thread, and bindUntilEvent(DESTROY) ends the stream when the activity is
        // destroyed.
        return Observable.create(new Observable.OnSubscribe<HomeAdvertAndGoodsCategoryModel>() {
            @Override
            public void call(Subscriber<? super HomeAdvertAndGoodsCategoryModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    // Without stored location data there is no city or store code to send, so the
                    // call stops with "00000004" before the service is called.
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页广告及商品分类接口
                    HomeAdvertAndGoodsCategoryModel models =
                            appPageHomeService.queryHomeAdAndGoodsCategory(cityCode, businessCode);
                    // Only null counts as empty here. Unlike the banner and middle ad queries, an
                    // object with empty contents is still emitted.
                    if (models != null) {
                        subscriber.onNext(models);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, whether from getStoreInfo or the service, reaches the
                    // subscriber as an error instead of escaping the worker thread. This method
                    // sends no onCompleted on any path.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public Observable<List<HomeAdvertModel>> queryHomeAdBanner() {
        // No scheduling is applied here; the created Observable is handed to the inherited
        // toObservable.
        return toObservable(Observable.create(new Observable.OnSubscribe<List<HomeAdvertModel>>() {
            @Override
            public void call(Subscriber<? super List<HomeAdvertModel>> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页广告接口
                    List<HomeAdvertModel> models =
                            appPageHomeService.queryHomeAdBanner(cityCode, businessCode);
                    // An empty list is treated the same as null, so the subscriber receives either
                    // a non-empty banner list or an error.
                    if (models == null || models.size() == 0) {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                        return;
                    }
                    subscriber.onNext(models);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    // The finally block runs after every branch, including the early returns, so
                    // this method sends onCompleted whether it emitted a value or an error.
                    subscriber.onCompleted();
                }
            }
        }));
    }

    @Override
    public Observable<List<HomeAdvertModel>> queryHomeAdMiddle() {
        return toObservable(Observable.create(new Observable.OnSubscribe<List<HomeAdvertModel>>() {
            @Override
            public void call(Subscriber<? super List<HomeAdvertModel>> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页广告接口
                    List<HomeAdvertModel> models =
                            appPageHomeService.queryHomeAdMiddle(cityCode, businessCode);
                    // Same empty rule as the banner query, but there is no finally here. This
                    // stream emits one value or one error and no onCompleted.
                    if (models == null || models.size() == 0) {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                        return;
                    }
                    subscriber.onNext(models);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }));
    }

    @Override
    public Observable<O2oHealthAppsGoodsClassifyAllModel> queryGoodsCategory() {
        return toObservable(Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsClassifyAllModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsClassifyAllModel> subscriber) {
                // No store lookup: categories are requested without city or store codes, so a
                // missing store never produces "00000004" here.
                try {
                    // 首页商品分类接口
                    O2oHealthAppsGoodsClassifyAllModel models =
                            appPageHomeService.queryGoodsCategory();
                    if (models != null) {
                        subscriber.onNext(models);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }));
    }

    @Override
    public Observable<HomeAdvertPageModel> queryHomeAdTopic(final int pageNumber,
                                                            final int pageSize) {
        // pageNumber and pageSize are final so the anonymous body can capture them. The service
        // receives them unchanged, and nothing here checks their range.
        return toObservable(Observable.create(new Observable.OnSubscribe<HomeAdvertPageModel>() {
            @Override
            public void call(Subscriber<? super HomeAdvertPageModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页分页广告接口
                    HomeAdvertPageModel adPageModels = appPageHomeService.queryHomeAdTopic(
                                    cityCode, businessCode, pageNumber, pageSize);
                    if (adPageModels != null) {
                        subscriber.onNext(adPageModels);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }));
    }

    @Override
    public Observable<O2oHealthAppsResGoodsModel> queryCustomizedForPage(final String index,
                                                                         final int sumCount) {
        // index is passed as text and sumCount as an int, both straight to the service. Neither is
        // checked here, and the service's reply is emitted whatever its contents.
        return toObservable(Observable.create(new Observable.OnSubscribe<O2oHealthAppsResGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsResGoodsModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页推荐货品商品
                    O2oHealthAppsResGoodsModel models = appPageHomeService.queryCustomizedForPage(
                                    cityCode, businessCode, index, sumCount);
                    if (models != null) {
                        subscriber.onNext(models);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }));
    }

    @Override
    public Observable<HomeHeadlineModel> queryHeadline() {
        return toObservable(Observable.create(new Observable.OnSubscribe<HomeHeadlineModel>() {
            @Override
            public void call(Subscriber<? super HomeHeadlineModel> subscriber) {
                try {
                    // 首页健康资讯接口
                    HomeHeadlineModel model = appPageHomeService.queryHeadline();
                    // Three conditions must all hold for a value to be emitted: a model, a
                    // non-null headline list, and a non-empty list URL. An empty but non-null list
                    // still passes. HomeModel.getHeadlinesModelList later copies both the URL and
                    // the list.
                    if ((model != null)
                            && (model.getHeadlineList() != null)
                            && !TextUtils.isEmpty(model.getHeadlineListUrl())) {
                        subscriber.onNext(model);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    // As in queryHomeAdBanner, onCompleted follows every path.
                    subscriber.onCompleted();
                }
            }
        }));
    }

    @Override
    public Observable<HomeSpecialsModel> querySpecials() {
        return toObservable(Observable.create(new Observable.OnSubscribe<HomeSpecialsModel>() {
            @Override
            public void call(Subscriber<? super HomeSpecialsModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    String cityCode = oModel.getCityCode();
                    String businessCode = oModel.getStoreCode();

                    // 首页限时特价接口
                    HomeSpecialsModel specialsModel =
                            appPageHomeService.querySpecials(cityCode, businessCode);
                    // Only a null model counts as empty; its contents are not checked.
                    if (specialsModel != null) {
                        subscriber.onNext(specialsModel);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                       HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    subscriber.onCompleted();
                }
            }
        }));
    }

    @Override
    public Observable<List<O2oHealthAppsGoodsModel>> queryCustomized() {
        // Scheduled and bound to DESTROY here, like queryHomeAdAndGoodsCategory, instead of going
        // through toObservable.
        return Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel oModel = AppUtil.getStoreInfo();
                    if (oModel == null) {
                        subscriber.onError(new HealthException("00000004",
                                "参数不完整", HealthException.class));
                        return;
                    }

                    // Only the store code is sent; the city code is not read for this query.
                    String businessCode = oModel.getStoreCode();

                    // 首页定制化接口
                    List<O2oHealthAppsGoodsModel> models = appPageHomeService.queryCustomized(businessCode);
                    // Null and empty both map to "00000003", so subscribers only ever receive a
                    // non-empty list.
                    if (models != null && models.size() != 0) {
                        subscriber.onNext(models);
                    } else {
                        HealthException emptyException =
                                new HealthException("00000003", "",
                                        HealthException.class);
                        subscriber.onError(emptyException);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY));
    }
}
