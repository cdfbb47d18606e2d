/*
 * Keeps each Rx subscription a presenter starts in one CompositeSubscription, so they can all be
 * cancelled together; doDestroy just forwards to unsubcrible.
 */
package yf.o2o.customer.base.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BaseApiPresenter {
    private CompositeSubscription compositeSubscription;

    /**
     * The composite is created on first use, so a presenter that never subscribes never allocates
     * one.
     */
    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null)
            compositeSubscription = new CompositeSubscription();

        compositeSubscription.add(subscription);
    }

    public void unsubcrible() {
        Timber.d("BaseApiPresenter::unsubscribe");
        if (compositeSubscription != null) {
            Timber.d("BaseApiPresenter::unsubscribe action");
            // RxJava's CompositeSubscription unsubscribes at once anything added after this point,
            // since the same composite is kept.
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * 结束manager的使用生命周期
     */
    public void doDestroy() {
        unsubcrible();
    }
}
