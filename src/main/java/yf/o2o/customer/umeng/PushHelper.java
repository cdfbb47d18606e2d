/*
 * Wires the app into Umeng push. initApplication installs the notification click handler, and
 * initMainActivity starts the push agent with the inner register callback. That callback uploads
 * each registration id through ConfigBiz.confHead and then forwards the id to the caller's
 * callback. Tapping a notification that has extras opens MainActivity with those extras as string
 * entries. One shared instance is reached through getInstance.
 */
package yf.o2o.customer.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

import yf.o2o.customer.App;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.app.biz.ConfigBiz;

public class PushHelper {
    public static final String TAG = "PushHelper";

    private static PushHelper instance = null;
    private static Activity mainActivity;
    private IUmengRegisterCallback umengRegisterCallback;

    private PushHelper() {
    }

    /**
     * The instance is created on the first call, and later calls return the same object.
     */
    public static PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    public void setUmengRegisterCallback(IUmengRegisterCallback callback) {
        this.umengRegisterCallback = callback;
    }

    // 初始化推送 Application onCreate
    public void initApplication() {
        PushAgent mPushAgent = PushAgent.getInstance(App.app);
        mPushAgent.setDebugMode(true);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    // 初始化推送 MainActivity onCreate
    public void initMainActivity(Activity activity, IUmengRegisterCallback callBack) {
        if (activity != null) {
            mainActivity = activity;
            umengRegisterCallback = callBack;
            PushAgent mPushAgent = PushAgent.getInstance(activity);
            mPushAgent.setPushCheck(false);
            mPushAgent.onAppStart();
            mPushAgent.setNotificationPlaySound(1);
            // enable reports the id through innerRegisterCallback. If the device is already
            // registered, the stored id goes through the same callback right away, so the upload
            // and the caller's callback run on this start as well.
            mPushAgent.enable(innerRegisterCallback);
            if (mPushAgent.isRegistered()) {
                String registrationId = mPushAgent.getRegistrationId();
                if (innerRegisterCallback != null)
                    innerRegisterCallback.onRegistered(registrationId);

                android.util.Log.e(TAG, registrationId);
            }
        }
    }

    public void onAppStart(Activity activity) {
        PushAgent.getInstance(activity).onAppStart();
    }

    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            // Notifications without extras are ignored. Otherwise every extra entry is copied into
            // the bundle as a string.
            if (msg.extra != null) {
                Bundle bunld = new Bundle();
                Set<String> keys = msg.extra.keySet();
                Iterator<String> iterators = keys.iterator();
                String value = null;
                String key = null;
                while (iterators.hasNext()) {
                    key = iterators.next();
                    value = msg.extra.get(key);
                    bunld.putString(key, value);
                }

                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK allows starting from a context that is not an Activity. SINGLE_TOP
                // hands the intent to a MainActivity already on top instead of stacking a second
                // one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtras(bunld);
                context.startActivity(intent);
            }
        }

    };

    public IUmengRegisterCallback innerRegisterCallback = new IUmengRegisterCallback() {

        @Override
        public void onRegistered(String registrationId) {
            Timber.d("registrationId:" + registrationId);
            // 上传token
            ConfigBiz.confHead(null, registrationId, null, null);

            // The caller's callback is optional and is read when an id arrives, so one set later
            // through setUmengRegisterCallback still receives later ids.
            if (umengRegisterCallback != null)
                umengRegisterCallback.onRegistered(registrationId);
        }
    };

}
