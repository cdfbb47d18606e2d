/*
 * Sends a user's feedback through AppPersonalService.saveSuggestFeedback and reports the outcome
 * to a listener. The blocking call runs on a new thread, the result arrives on the main thread,
 * and the subscription ends when the bound activity is destroyed. A null reply goes to fail, while
 * an exception is logged and then passed to doError.
 */
package yf.o2o.customer.me.biz;

import android.content.Context;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsFeedbackModel;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;

public class AppStatisticsBiz extends DataBiz {
    private AppPersonalService appPersonalService;
    public AppStatisticsBiz(Context context) {
        super(context);
        appPersonalService = HealthFactory.getInstance().getAppPersonalService();

    }

    /**
     * The listener must be non-null, because success and fail are called on it without a check;
     * the model is passed to the service unchanged.
     */
    public void doUserFeedback(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsFeedbackModel model){
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appPersonalService.saveSuggestFeedback(model);
                    subscriber.onNext(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError",e.toString());
                // String.valueOf turns a null message into the text "null", so the log call always
                // receives a string.
                Log.e("onError-message",String.valueOf(e.getMessage()));
                doError(listener, e);
            }

            @Override
            public void onNext(ReturnMessageModel response) {

                // Reply content is not inspected; any non-null reply counts as success.
                if (response != null) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, false);
                }
            }
        });

    }
}
