/*
 * Clears the ACache files, Picasso's memory cache and the files in both cache directories inside
 * an Observable passed through toObservable. The single Boolean it emits goes to the listener's
 * success when every file delete under both directories succeeded, and to fail otherwise. Errors
 * thrown while clearing are logged and handed to doError.
 */
package yf.o2o.customer.me.biz;

import android.content.Context;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import timber.log.Timber;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.util.PicassoUtils;
import yf.o2o.customer.util.cache.CacheUtils;

/**
 * 清除缓存：ACache、Picasso 内存缓存和应用的缓存目录
 */
public class DataCleanBiz extends DataBiz {

    public DataCleanBiz(Context context) {
        super(context);
    }

    public void clean(final OnGetDataFromNetListener<Boolean> listener) {
        toObservable(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                CacheUtils.clear();
                PicassoUtils.clearCache();
                // The non-short-circuit &= still empties the external directory after a failure in
                // the internal one.
                boolean ok = deleteFiles(mContext.getCacheDir());
                // getExternalCacheDir can return null when external storage is unavailable;
                // deleteFiles treats null as nothing to delete and reports true.
                ok &= deleteFiles(mContext.getExternalCacheDir());
                subscriber.onNext(ok);
                subscriber.onCompleted();
            }
        })).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "clean");
                doError(listener, e);
            }

            @Override
            public void onNext(Boolean ok) {
                if (ok) {
                    // The flag is also passed as the data, so success receives true and fail
                    // receives false, with false as the second argument in both cases.
                    listener.success(ok, false);
                } else {
                    listener.fail(ok, false);
                }
            }
        });
    }

    /**
     * Deletes the files under dir and keeps the folders, which the caches write into again.
     */
    private boolean deleteFiles(File dir) {
        boolean ok = true;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Recursion empties each subfolder without deleting it; &= visits every entry even
                // after a failed delete, and a null or unlistable dir counts as success.
                ok &= f.isDirectory() ? deleteFiles(f) : f.delete();
            }
        }
        return ok;
    }
}
