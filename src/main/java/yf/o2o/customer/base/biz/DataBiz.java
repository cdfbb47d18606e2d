/*
 * Turns a failed network call's Throwable into a HealthException and passes it to the listener.
 * Subclasses can also get the activity lifecycle provider from the stored context. Connection and
 * unknown-host messages map to a fixed network prompt, other messages are parsed as JSON, and any
 * failure during this yields a fallback error.
 */
package yf.o2o.customer.base.biz;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;

/**
 * 模型基类(业务逻辑)
 */
public class DataBiz implements IDataBiz {
    protected Context mContext;
    private Gson gson = new Gson();

    public DataBiz(Context pActivity) {
        mContext = pActivity;
    }

    @Override
    public void doError(OnGetDataFromNetListener listener, Throwable e) {
        try {
            // Compares the whole message text, so a message that only contains these class names
            // falls through to the JSON branch.
            if (e.getMessage().equals("java.net.ConnectException")
                    || e.getMessage().equals("java.net.UnknownHostException")) {
                HealthException exception = new HealthException("00000001",
                        mContext.getString(R.string.prompt_net_txt),
                        e.getClass());
                listener.error(exception);
            } else {
                // Other messages are expected to be a JSON body; a non-JSON message or a null
                // result makes this block throw and land in the catch below.
                HealthException exception = gson.fromJson(e.getMessage(), HealthException.class);
                Log.e("exception", exception.getMessage());
                exception.setCanHandle(true);
                if (exception.getCode().equals("30180558")) {
                    listener.error(exception);
                } else if (exception.getCode().equals("30180509")) {
                    listener.error(exception);
                } else if (exception.getCode().equals("16002004")) {
                    listener.error(exception);
                } else {
                    // Only the three codes above keep their own message; every other code is shown
                    // with this generic retry text.
                    exception.setMessage("系统开小差了，请刷新后重试");
                    listener.error(exception);
                }
            }
        } catch (Exception e1) {
            listener.error(new HealthException("00000002",
                    "系统开小差了，请刷新后重试", null));
        }
    }

    /**
     * 若当前上下文是 ActivityLifecycleProvider 则返回它, 否则返回 null
     */
    protected ActivityLifecycleProvider getActivityLifecycleProvider() {
        ActivityLifecycleProvider provider = null;
        if (mContext != null) {
            if (mContext instanceof ActivityLifecycleProvider) {
                provider = (ActivityLifecycleProvider) mContext;
            }
        }
        return provider;
    }
}
