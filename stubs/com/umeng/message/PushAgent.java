/*
 * Stand-in for com.umeng.message.PushAgent of the Umeng push SDK (not served by any registry): a
 * plain push service. enable() registers this device once, under a random token kept in
 * SharedPreferences, and reports it to the callback on the main looper; no message ever arrives.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final SharedPreferences prefs;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * setDebugMode, setPushCheck, onAppStart and setNotificationPlaySound do nothing here; in
     * Umeng's SDK they change logging, checks, launch counting and sound.
     */
    public void setDebugMode(boolean debug) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void setPushCheck(boolean check) {
    }

    public void onAppStart() {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void enable(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String token = getRegistrationId();
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_token", token).apply();
            }
            if (callback != null) {
                callback.onRegistered(token);
            }
        });
    }

    public boolean isRegistered() {
        return !getRegistrationId().isEmpty();
    }

    public String getRegistrationId() {
        return prefs.getString("device_token", "");
    }
}
