/*
 * Stand-in for com.umeng.message.UmengNotificationClickHandler of the Umeng push SDK (not served by
 * any registry): told when the user opens a push notification that carries a custom action.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
