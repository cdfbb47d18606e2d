/*
 * Presenter base that holds a Context and an attached view of type V; the two-argument constructor
 * attaches the view at once.
 */
package yf.o2o.customer.base.presenter;

import android.content.Context;

import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * Presenter 基类: 持有上下文与视图, doDestroy 时取消订阅
 */
public class BasePresenter<V> extends BaseApiPresenter {
    protected Context mContext;
    protected V mMvpView;

    public BasePresenter(Context context) {
        mContext = context;
    }

    public BasePresenter(V view, Context context) {
        this(context);
        attachView(view);
    }

    public void attachView(V view) {
        mMvpView = view;
    }

    /**
     * 若当前上下文是 ActivityLifecycleProvider 则返回它, 否则返回 null
     */
    protected ActivityLifecycleProvider getActivityLifecycleProvider() {
        // Returns the context only when it is an RxLifecycle provider, such as an Activity built
        // on BaseFragmentActivity; otherwise it returns null, which callers must handle.
        return mContext instanceof ActivityLifecycleProvider ? (ActivityLifecycleProvider) mContext : null;
    }
}
