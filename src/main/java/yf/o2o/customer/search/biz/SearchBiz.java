/*
 * Wraps remote search and knowledge-service calls, and a local cache of recent search words, in
 * RxJava observables. Each method runs one blocking call on a background thread and reports the
 * result on the Android main thread to a listener the caller supplies. Every method follows the
 * same path. An Observable's call() invokes one service or cache method and emits its result or
 * its exception. The stream then subscribes on a new thread for network calls or on the io
 * scheduler for cache calls, observes on the main thread, and is bound to the activity lifecycle
 * until DESTROY. Finally its subscriber turns onNext into listener.success or fail, and onError
 * into doError or listener.error. The two service objects are fetched once per instance in the
 * constructor and shared by every call, while the recent-words methods read and write the shared
 * list through CacheUtils.
 */
package yf.o2o.customer.search.biz;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsDiseaseModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppKnowledgeService;
import com.jalnedex.o2o.health.api.service.app.AppSearchService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.search.biz.ibiz.ISearchBiz;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.cache.CacheUtils;

/**
 * 类功能：
 * 搜索相关接口业务逻辑类
 *
 */
public class SearchBiz extends DataBiz implements ISearchBiz {
    /**
     * 最多缓存搜索关键词个数
     */
    public static final int MAX_SEARCH_WORDS = 15;


    /**
     * app端搜索相关服务接口类
     */
    private AppSearchService appSearchService;

    /**
     * app的AppKnowledgeService
     */
    private AppKnowledgeService appKnowledgeService;

    /**
     * Passes the context to DataBiz, which keeps it as mContext; queryRecommendInfo later uses it
     * to open the user database. Both service fields are filled here, before any query method can
     * run, so callers need no setup step beyond construction.
     */
    public SearchBiz(Context context) {
        super(context);
        // Both services come from the same HealthFactory.getInstance() accessor, so every
        // SearchBiz built in the app talks to whatever service objects that factory hands out.
        appSearchService = HealthFactory.getInstance()
                .getAppSearchService();
        appKnowledgeService = HealthFactory.getInstance()
                .getAppKnowledgeService();
    }

    /**
     * Looks up a single goods item by code, scoped to a store and a city. Unlike most list queries
     * here, a null result is reported through listener.fail(null, false) instead of success, so
     * the caller never receives a null model in success.
     */
    @Override
    public void searchBy69Code(final OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, final String code,
                               final String storeCode, final String cityCode) {
        // The OnSubscribe body is where the blocking work happens. The operators that follow move
        // it off the main thread, bring the result back to the main thread, and end delivery once
        // the bound activity reaches DESTROY. If the activity is destroyed first, the listener is
        // never called.
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsGoodsModel> subscriber) {
                try {
                    // Runs on the thread created by Schedulers.newThread(), which starts a fresh
                    // thread for each subscription, so two quick scans start two independent
                    // lookups whose results may arrive in either order.
                    O2oHealthAppsGoodsModel goodsModel = appSearchService.searchBy69Code(code, storeCode, cityCode);
                    subscriber.onNext(goodsModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the service call is passed on as an error rather than
                    // thrown, so it reaches the subscriber's onError on the main thread and from
                    // there doError.
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsGoodsModel>getActivityLifecycleProvider()
                        .<O2oHealthAppsGoodsModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsGoodsModel>() {
                    // The source only emits one value and never signals completion itself, so this
                    // handler only matters if the lifecycle binding ends the stream; nothing is
                    // reported to the listener in that case.
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // doError comes from DataBiz and receives the raw Throwable together with
                        // the listener, so the error reporting for network calls is decided there,
                        // not in this class.
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsGoodsModel goodsModel) {
                        // Example: a code with no matching goods that makes the service return
                        // null goes to fail(null, false); any non-null model, even one with empty
                        // fields, counts as success.
                        if (goodsModel != null) {
                            listener.success(goodsModel,false);
                        } else {
                            listener.fail(null,false);
                        }
                    }
                });
    }

    /**
     * Fetches keyword suggestions related to the typed text. The result list is passed to success
     * as returned, so a null or empty list is still a success and the caller must check it.
     */
    @Override
    public void queryRelatedWord(final OnGetDataFromNetListener<List<KeyWordModel>> listener,
                                 final String keyWord) {
        Observable.create(new Observable.OnSubscribe<List<KeyWordModel>>() {
            @Override
            public void call(Subscriber<? super List<KeyWordModel>> subscriber) {
                try {
                    // keyWord is forwarded unchanged; no trimming or empty check is done here, so
                    // an empty string reaches the service as is.
                    List<KeyWordModel> keyWords = appSearchService.queryRelatedWord(keyWord);
                    subscriber.onNext(keyWords);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<KeyWordModel>>getActivityLifecycleProvider()
                        .<List<KeyWordModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<KeyWordModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<KeyWordModel> keyWordModels) {
                        // No null or size check here, in contrast to querySimilar and
                        // queryRecommendInfo, which turn an empty result into fail.
                        listener.success(keyWordModels,false);
                    }
                });
    }

    /**
     * Searches goods by a name plus an optional list of symptom terms within a store and city. All
     * four inputs go to the service untouched, and whatever list comes back, null and empty
     * included, is reported as success.
     */
    @Override
    public void searchByKeyWord(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener,
                                final String name, final List<String> symptomList,
                                final String storeCode, final String cityCode) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                try {
                    // symptomList is handed over by reference; if the caller changes that list
                    // before this background thread reads it, the service sees the changed
                    // contents.
                    List<O2oHealthAppsGoodsModel> goodsModels =
                            appSearchService.searchByKeyWord(name, symptomList, storeCode, cityCode);
                    subscriber.onNext(goodsModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsGoodsModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsGoodsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels) {
                        listener.success(o2oHealthAppsGoodsModels,false);
                    }
                });
    }

    /**
     * Loads the popular search words for one city. Only cityCode scopes the request, so two stores
     * in the same city get the same words.
     */
    @Override
    public void queryHotWord(final OnGetDataFromNetListener<List<HotWordModel>> listener,
                             final String cityCode) {
        Observable.create(new Observable.OnSubscribe<List<HotWordModel>>() {
            @Override
            public void call(Subscriber<? super List<HotWordModel>> subscriber) {
                try {
                    // The returned list goes straight to onNext; a null list is emitted as a
                    // value, which RxJava 1 allows, and reaches success as null.
                    List<HotWordModel> hotWordModels = appSearchService.queryHotWord(cityCode);
                    subscriber.onNext(hotWordModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<HotWordModel>>getActivityLifecycleProvider()
                        .<List<HotWordModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<HotWordModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<HotWordModel> hotWordModels) {
                        listener.success(hotWordModels,false);
                    }
                });
    }

    /**
     * Asks for goods similar to one goods item in a given store and city. Note the parameter order
     * store, goods, city, which differs from the city-first order of getGoodsByPrefectureIdKBS.
     */
    @Override
    public void querySimilar(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener,
                             final String storeCode, final String goodsCode,
                             final String cityCode){
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                try {
                    // The three codes are passed in the same order as this method's parameters.
                    List<O2oHealthAppsGoodsModel> goodsModels =
                            appSearchService.querySimilar(storeCode, goodsCode, cityCode);
                    subscriber.onNext(goodsModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsGoodsModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsGoodsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels) {
                        // Both null and an empty list go to fail, and fail receives the list
                        // itself. Example: a list of size 0 calls fail with that empty list, and a
                        // list of size 3 calls success.
                        if (o2oHealthAppsGoodsModels != null
                                && o2oHealthAppsGoodsModels.size() > 0) {
                            listener.success(o2oHealthAppsGoodsModels,false);
                        } else {
                            listener.fail(o2oHealthAppsGoodsModels,false);
                        }
                    }
                });
    }

    /**
     * Reads the cached recent search words. It uses Schedulers.io() instead of newThread because
     * the work is local cache access, and it reports through OnGetDataFromDBListener, not the
     * network listener.
     */
    @Override
    public void getMostRecentlySearchWords(final OnGetDataFromDBListener listener) {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    // Whatever CacheUtils returns, including null, is emitted and handed to
                    // success unchanged.
                    List<String> wordsList = CacheUtils.getMostRecentlySearchWords();
                    subscriber.onNext(wordsList);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<String>>getActivityLifecycleProvider()
                        .<List<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The database listener's error method takes an Exception, so the
                        // Throwable is wrapped in a new Exception with it as the cause; callers
                        // must look at getCause() for the original.
                        listener.error(new Exception(e));
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        listener.success(strings);
                    }
                });
    }

    /**
     * Merges new search words into the cached list so the newest words come first, with no
     * duplicates of them further down. It stores the merged list and hands that same list to the
     * listener.
     */
    @Override
    public void saveMostRecentlySearchWords(final OnGetDataFromDBListener listener,
                                            final List<String> searchWords) {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    // The read, merge and write happen in one background call with no locking. Two
                    // saves running at the same time can each read the old list, and the second
                    // write then replaces the first.
                    List<String> wordsList = CacheUtils.getMostRecentlySearchWords();
                    // With no cached words, the passed list becomes the stored list as given. The
                    // trimming loop below is only in the other branch, so here the list is not cut
                    // to MAX_SEARCH_WORDS.
                    if (wordsList == null || wordsList.isEmpty()) {
                        wordsList = searchWords;
                    } else {
                        // removeAll drops every cached copy of each new word before they are put
                        // back at the front, so a word searched again moves up instead of
                        // appearing twice. Both calls change the list in place, so they need a
                        // mutable list from CacheUtils. An UnsupportedOperationException from an
                        // immutable one would be caught below and sent to onError.
                        wordsList.removeAll(searchWords);
                        // Example: cached [a, b, c] and new [c, d]. removeAll leaves [a, b], and
                        // addAll at index 0 gives [c, d, a, b], which keeps the order of the new
                        // words.
                        wordsList.addAll(0, searchWords);
                        // Trims from the tail, where the oldest words sit after the insert at
                        // index 0. Example: 15 cached words plus one new word gives 16, and one
                        // pass removes the last, leaving 15.
                        while (wordsList.size() > MAX_SEARCH_WORDS) {
                            wordsList.remove(wordsList.size() - 1);
                        }
                    }
                    // The write happens before onNext, so by the time the listener runs the cache
                    // already holds the list it receives.
                    CacheUtils.putMostRecentlySearchWords(wordsList);
                    subscriber.onNext(wordsList);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<String>>getActivityLifecycleProvider()
                        .<List<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(new Exception(e));
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        listener.success(strings);
                    }
                });
    }

    /**
     * Clears the recent-words cache on the io scheduler and reports completion through success.
     */
    @Override
    public void cleanMostRecentlySearchWords(final OnGetDataFromDBListener listener) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                try {
                    CacheUtils.clearMostRecentlySearchWords();
                    // There is no result to pass, so null is emitted as the value. RxJava 1
                    // accepts null in onNext, and it arrives in success as null.
                    subscriber.onNext(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>getActivityLifecycleProvider()
                        .<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(new Exception(e));
                    }

                    @Override
                    public void onNext(Object response) {
                        // response is always null here, because the source only emits null;
                        // callers should treat this call as a signal that clearing finished.
                        listener.success(response);
                    }
                });
    }

    public void getDiseaseListBySymptomIdList(
            final OnGetDataFromNetListener<List<O2oHealthAppsDiseaseModel>> listener,
            final List<String> symptomList) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsDiseaseModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsDiseaseModel>> subscriber) {
                try {
                    // This is one of two methods in the class that use appKnowledgeService; all
                    // other network methods go through appSearchService.
                    List<O2oHealthAppsDiseaseModel> diseaseModels =
                            appKnowledgeService.getDiseaseListBySymptomIdList(symptomList);
                    subscriber.onNext(diseaseModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsDiseaseModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsDiseaseModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsDiseaseModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsDiseaseModel>
                                               o2oHealthAppsDiseaseModels) {
                        // The disease list is reported as success whatever its size or nullness.
                        listener.success(o2oHealthAppsDiseaseModels,false);
                    }
                });
    }

    /**
     * Looks up symptoms that match typed keywords, with count passed to the service alongside
     * them. This class does no range check on count, so zero or negative values reach the service
     * unchanged.
     */
    @Override
    public void getSymptomsByKeyWords(
            final OnGetDataFromNetListener<List<O2oHealthAppsSymptomResultModel>> listener,
            final String keyWords, final int count) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsSymptomResultModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsSymptomResultModel>> subscriber) {
                try {
                    // keyWords and count are captured as final parameters, so the background
                    // thread uses the values given at call time.
                    List<O2oHealthAppsSymptomResultModel> symptomModels =
                            appKnowledgeService.getSymptomsByKeyWords(keyWords, count);
                    subscriber.onNext(symptomModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsSymptomResultModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsSymptomResultModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsSymptomResultModel>>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsSymptomResultModel>
                                               o2oHealthAppsSymptomResultModels) {
                        listener.success(o2oHealthAppsSymptomResultModels,false);
                    }
                });
    }

    /**
     * Fetches recommended goods for an order. Before the request it builds a request model from
     * the stored user and the currently chosen store, and only a non-empty result counts as
     * success.
     */
    @Override
    public void queryRecommendInfo(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, final String orderCode) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                // A fresh request model is built on every call, so user or store changes made
                // since the last call are picked up.
                O2oHealthAppsReqBaseModel model = new O2oHealthAppsReqBaseModel();
                // The user lookup runs inside call(), so it happens on the background thread, not
                // on the caller's thread.
                O2oHealthVipCustomerModel user = new UserDBBiz(mContext).getUser();
                // With no stored user, the customer code stays unset and the request is still sent
                // without it.
                if (null != user) {
                    model.setCustomerCode(user.getCustomerCode());
                }
                O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
                // With no store info, both city and store codes stay unset; when store info
                // exists, city and store are taken together from the same object.
                if (null != storeInfo) {
                    model.setCityCode(storeInfo.getCityCode());
                    model.setStoreCode(storeInfo.getStoreCode());
                }
                try {
                    // orderCode is passed beside the model rather than set on it.
                    List<O2oHealthAppsGoodsModel> response = appSearchService.queryRecommendInfo(model, orderCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsGoodsModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsGoodsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> response) {
                        // Example: a null response or a list of size 0 goes to fail with that
                        // response; a list with at least one goods item goes to success.
                        if (null != response && response.size() > 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }
                });

    }
    ////////////////////////以下是KBS搜索相关接口///////////////////////
    @Override
    public void searchByKeyWordKBS(final OnGetDataFromNetListener<O2oHealthAppsResGoodsModel> listener, final O2oHealthSearchReqModel searchReqModel) {
        // Sends a prebuilt search request model to the KBS search and receives one result object,
        // not a list. The caller fills the request; this method only forwards it.
        Observable.create(new Observable.OnSubscribe<O2oHealthAppsResGoodsModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthAppsResGoodsModel> subscriber) {
                try {
                    // searchReqModel is used by reference on the background thread, so it should
                    // not be changed by the caller until the result arrives.
                    O2oHealthAppsResGoodsModel goodsModel = appSearchService.searchByKeyWordKBS(searchReqModel);
                    subscriber.onNext(goodsModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<O2oHealthAppsResGoodsModel>getActivityLifecycleProvider()
                        .<O2oHealthAppsResGoodsModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthAppsResGoodsModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthAppsResGoodsModel goodsModel) {
                        // The result object is reported as success even when null; no emptiness
                        // check is made on its contents.
                        listener.success(goodsModel,false);
                    }
                });
    }

    /**
     * Fetches KBS search tips for partially typed text. It has the same shape as queryRelatedWord
     * but calls the KBS method of the same service.
     */
    @Override
    public void getSearchTipsByKeyWordKBS(final OnGetDataFromNetListener<List<KeyWordModel>> listener, final String keyWord) {
        Observable.create(new Observable.OnSubscribe<List<KeyWordModel>>() {
            @Override
            public void call(Subscriber<? super List<KeyWordModel>> subscriber) {
                try {
                    // The tip list is emitted as returned, null included, and reaches success
                    // without any check.
                    List<KeyWordModel> keyWords = appSearchService.getSearchTipsByKeyWordKBS(keyWord);
                    subscriber.onNext(keyWords);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<KeyWordModel>>getActivityLifecycleProvider()
                        .<List<KeyWordModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<KeyWordModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<KeyWordModel> keyWordModels) {
                        listener.success(keyWordModels,false);
                    }
                });
    }

    /**
     * Loads the data related to one keyword from KBS as a single SearchRelateDataModel.
     */
    @Override
    public void getSearchRelateDataKBS(final OnGetDataFromNetListener<SearchRelateDataModel> listener, final String keyWord) {
        Observable.create(new Observable.OnSubscribe<SearchRelateDataModel>() {
            @Override
            public void call(Subscriber<? super SearchRelateDataModel> subscriber) {
                try {
                    // Only the keyword is sent; no city or store codes are attached to this
                    // request.
                    SearchRelateDataModel model = appSearchService.getSearchRelateDataKBS(keyWord);
                    subscriber.onNext(model);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SearchRelateDataModel>getActivityLifecycleProvider()
                        .<SearchRelateDataModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<SearchRelateDataModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(SearchRelateDataModel model) {
                        // The model is handed to success unchecked, so a null model is still
                        // reported as success.
                        listener.success(model,false);
                    }
                });
    }

    /**
     * Lists goods for one KBS prefecture id in a given city and store. The city comes first here,
     * unlike querySimilar, so callers must match the order carefully since all three are Strings.
     */
    @Override
    public void getGoodsByPrefectureIdKBS(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, final String cityCode, final String storeCode, final String KbsPrefectureId) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                try {
                    // The arguments go to the service in the same city, store, prefecture order as
                    // this method's parameters.
                    List<O2oHealthAppsGoodsModel> models = appSearchService.getGoodsByPrefectureIdKBS(cityCode,storeCode,KbsPrefectureId);
                    subscriber.onNext(models);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsGoodsModel>>getActivityLifecycleProvider()
                        .<List<O2oHealthAppsGoodsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> models) {
                        // The list goes to success as returned; an empty prefecture is not turned
                        // into fail, unlike querySimilar.
                        listener.success(models,false);
                    }
                });
    }

}
