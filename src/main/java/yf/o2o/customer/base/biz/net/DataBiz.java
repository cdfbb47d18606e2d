/*
 * Network business base. It hands errors to BizExceptionDeal for delivery to a listener. It wraps
 * Rx Observables so work subscribes on the IO scheduler, results arrive on the Android main
 * thread, and the subscription ends when the bound activity is destroyed.
 */
package yf.o2o.customer.base.biz.net;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.BaseBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

public class DataBiz extends BaseBiz implements IDataBiz {

    private BizExceptionDeal bizExceptionDeal = new BizExceptionDeal();

    public DataBiz(Context context) {
        super(context);
    }


    public void doError(OnGetDataFromNetListener httpRequestListener, Throwable exception) {
        // The returned HealthException is dropped; only the listener learns of it.
        bizExceptionDeal.doError(httpRequestListener, exception);
    }


    public Observable toObservable(Observable o) {

        // This needs a context that implements ActivityLifecycleProvider, because otherwise the
        // provider is null and calling bindUntilEvent on it throws.
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY));
    }
}
