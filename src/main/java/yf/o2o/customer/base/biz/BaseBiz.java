/*
 * Holds the context given to business classes. It returns that context as an RxLifecycle activity
 * provider when the context implements one, and null otherwise.
 */
package yf.o2o.customer.base.biz;

import android.content.Context;

import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class BaseBiz {
    protected Context mContext;

    public BaseBiz(Context context) {
        mContext = context;
    }

    protected ActivityLifecycleProvider getActivityLifecycleProvider() {
        ActivityLifecycleProvider provider = null;
        if (mContext != null && mContext instanceof ActivityLifecycleProvider) {
            provider = (ActivityLifecycleProvider) mContext;
        }
        return provider;
    }
}
