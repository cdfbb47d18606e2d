/*
 * Fetches goods data from a goods service that is obtained once per instance from a shared
 * factory. Every request method wraps one blocking service call in an RxJava Observable. That
 * Observable runs on a new thread, delivers on the Android main thread, and is bound to the
 * activity lifecycle so delivery stops at DESTROY. The outcome reaches the caller only through the
 * passed listener: success or fail after a per-method emptiness check, or the inherited doError
 * for exceptions. Some requests read the store and city codes from AppUtil.getStoreInfo() at
 * subscription time, and mContext and the lifecycle provider come from DataBiz.
 */
package yf.o2o.customer.product.biz;

import android.content.Context;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsReqGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.service.app.AppGoodsManagerService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import yf.o2o.customer.App;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.util.AppUtil;

public class ProBiz extends DataBiz implements IProBiz {

    /**
     * Public zero index kept in string form.
     */
    public static final String START_INDEX = "0";

    /**
     * Static, so it counts constructions across all instances; only the getProList log lines read
     * it.
     */
    private static int count = 0;

    private AppGoodsManagerService appGoodsManagerService;

    /**
     * The goods service is fetched once here, and every request method on this object uses it.
     */
    public ProBiz(Context context) {
        super(context);
        com.jalnedex.o2o.health.HealthFactory factory = HealthFactory.getInstance();

        appGoodsManagerService = factory.getAppGoodsManagerService();
        count++;
    }

    @Override
    public void getProductDetailData(final OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, boolean isRefresh,
                                     final O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) {
        // Chain shared by every method below: the work runs on a new thread, the result is
        // observed on the main thread, and bindUntilEvent(DESTROY) ends the subscription when the
        // activity is destroyed, so the listener is not called after that.
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsModel> subscriber) {
                try {
                    // Blocking call. Any exception it throws is passed to onError and then to
                    // doError.
                    O2oHealthAppsGoodsModel response = appGoodsManagerService.findStoreGoodsDetail(o2oHealthAppsGoodsModel);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsGoodsModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsGoodsModel response) {
                        // Only a null model counts as failure; any non-null model is a success.
                        if (response != null) {
                            // Every listener call in this class passes false as the second
                            // argument.
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void getProTypeData(final OnGetDataFromNetListener<O2oHealthAppsGoodsClassifyAllModel> listener) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsClassifyAllModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsClassifyAllModel> subscriber) {
                try {
                    O2oHealthAppsGoodsClassifyAllModel response = appGoodsManagerService.findGoodsClassifyInfo();
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsGoodsClassifyAllModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsGoodsClassifyAllModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsGoodsClassifyAllModel response) {
                        if (response != null) {
                            // The listener is told first, and the category tree is then saved
                            // through AppUtil using the DataBiz context.
                            listener.success(response, false);
                            AppUtil.setProType(mContext,response);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void getProList(final OnGetDataFromNetListener<O2oHealthAppsResGoodsModel> listener,
                           final String goodsCatgCode, final int page, final int limit) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsResGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsResGoodsModel> subscriber) {

                // The request is built inside call, so it runs on the worker thread each time
                // someone subscribes.
                O2oHealthAppsReqGoodsModel model = new O2oHealthAppsReqGoodsModel();

                model.setGoodsCatgCode(goodsCatgCode);
                // page and limit are sent as decimal strings; for example, page 2 and limit 20
                // become "2" and "20".
                model.setPage(Integer.toString(page));
                model.setLimit(Integer.toString(limit));

                O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();

                // Without saved store info, the store and city codes stay unset and the request
                // carries only the category, page and limit.
                if(storeInfo!=null){
                    model.setStoreCode(storeInfo.getStoreCode());
                    model.setCityCode(storeInfo.getCityCode());
                }

                try {
                    O2oHealthAppsResGoodsModel response = appGoodsManagerService.findBiStoreGoodsInfo(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.e("getProList", "count:" + count + " getProList, doOnUnsubscribe");
                    }
                })
                .compose(this.<O2oHealthAppsResGoodsModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsResGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getProList", "count:" + count + " getProList, onError");
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsResGoodsModel response) {
                        Log.e("getProList", "count:" + count + " getProList, onNext");

                        List<O2oHealthAppsGoodsModel> models = response.getO2oHealthAppsGoodsModels();

                        // A null or empty goods list, such as a page past the last item, is
                        // reported as fail together with the response.
                        if (models != null && models.size() > 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void getProDrugMatchList(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsRecommendModel>> listener,
                                    final String goodsCode, final String cityCode, final String storeCode) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsRecommendModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsRecommendModel>> subscriber) {
                // The codes come from the arguments, not from the saved store info.
                O2oHealthAppsGoodsModel model = new O2oHealthAppsGoodsModel();

                model.setGoodsCode(goodsCode);
                model.setCityCode(cityCode);
                model.setStoreCode(storeCode);

                try {
                    List<O2oHealthAppsGoodsRecommendModel> response = appGoodsManagerService.findDrugMatch(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsGoodsRecommendModel>>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsRecommendModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsRecommendModel> response) {
                        // An empty or null list goes to fail, and fail receives that same list.
                        if (response != null && response.size() > 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });


    }

    @Override
    public void findGoodsFeedbackInfo(final OnGetDataFromNetListener<O2oHealthAppsGoodsFeedbackStatisticalModel> listener,
                                      final O2oHealthAppsGoodsFeedbackStatisticalModel o2oHealthAppsGoodsFeedbackStatisticalModel) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsFeedbackStatisticalModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsFeedbackStatisticalModel> subscriber) {
                try {
                    O2oHealthAppsGoodsFeedbackStatisticalModel response = appGoodsManagerService.findGoodsFeedbackInfo(o2oHealthAppsGoodsFeedbackStatisticalModel);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsGoodsFeedbackStatisticalModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsGoodsFeedbackStatisticalModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsGoodsFeedbackStatisticalModel response) {
                        // Success needs a non-empty detail list, so statistics that have no detail
                        // entries are reported as fail.
                        if (response != null && response.getO2oHealthAppsGoodsFeedbackDetailModels() != null && response.getO2oHealthAppsGoodsFeedbackDetailModels().size() != 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }

    @Override
    public void getImgUrlList(final OnGetDataFromNetListener<List<String>> listener, final String goodcode) {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    ArrayList<String> _imgs = new ArrayList<String>();
                    // Lists the entries under the product's folder through the app-wide client.
                    // Each entry then becomes the same base, goods code and slash, followed by the
                    // entry and the fixed suffix "!f460"; for example, entry a.jpg becomes
                    // base/code/a.jpg!f460.
                    List<String> list = App.app.client.list("http://img-base.example/product/" + goodcode + "/");
                    for (int i = 0; i < list.size(); i++) {
                        _imgs.add(new String("http://img-base.example/product/"+goodcode+"/"+list.get(i))+ "!f460");
                    }
                    subscriber.onNext(_imgs);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<String>>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<String> response) {
                        // Only null is checked, so an empty folder still gives success with an
                        // empty list.
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }
                });

    }
    /**
     * 查询城市是否开启增补功能
     * @param listener
     * @param cityCode
     */
    public void queryCityAdditionalStatus(final OnGetDataFromNetListener<Boolean> listener, final String cityCode) {
        // This method is not part of IProBiz, so callers need a ProBiz reference to use it.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    int response = appGoodsManagerService.queryCityAdditionalStatus(cityCode) ;
                    // The service returns an int, and only 1 maps to true; any other value, such
                    // as 0 or 2, maps to false.
                    subscriber.onNext(1 == response?true:false);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Boolean response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            // fail receives false rather than the null response.
                            listener.fail(false, false);
                        }
                    }
                });

    }

    /**
     * 开启城市增补功能 查询实时数据
     * @param listener
     * @param cityCode
     */
    public void queryCityAdditionalGoods(final OnGetDataFromNetListener<O2oHealthAppsResGoodsModel> listener
            , final String cityCode,final String storeCode,final String index) {
        // The city, store and index arguments go straight to the service unchanged; the saved
        // store info is not read here.
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsResGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsResGoodsModel> subscriber) {
                try {
                    O2oHealthAppsResGoodsModel resp = appGoodsManagerService.queryCityAdditionalGoods(cityCode, storeCode, index);
                    subscriber.onNext(resp);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsResGoodsModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsResGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsResGoodsModel response) {
                        // Any non-null response counts as success, even one with no goods; a null
                        // response reaches fail as null.
                        if (response != null ) {
                            listener.success(response, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }
                });
    }

    @Override
    public void findGoodPromotionGroup(final OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, final String goodsCode) {
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsModel> subscriber) {
                try {
                    // Store info is read on the worker thread each time someone subscribes.
                    O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();

                    if(storeInfo != null) {
                        String cityCode = storeInfo.getCityCode();
                        String storeCode = storeInfo.getStoreCode();
                        O2oHealthAppsGoodsModel response = appGoodsManagerService.findGoodPromotionGroup(cityCode,storeCode,goodsCode);
                        subscriber.onNext(response);
                    }
                    else{
                        // With no saved store, the service is skipped and null is emitted, so the
                        // subscriber reports fail(null) instead of raising an error.
                        subscriber.onNext(null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsGoodsModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsGoodsModel response) {
                        // Success needs at least one product in the promotion group; a missing or
                        // empty product list goes to fail with the model.
                        if (response != null && response.getProducts() != null && response.getProducts().size()!=0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });
    }
}
