/*
 * Base for API business classes. toSubscribe runs a request on the io scheduler, also unsubscribes
 * there, and delivers results on the Android main thread. It returns the Subscription so callers
 * can cancel the request.
 */
package yf.o2o.customer.base.biz;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit 接口业务基类: 请求在 io 线程执行, 结果回到主线程
 */
public class BaseApiBiz {

    protected <T> Subscription toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
