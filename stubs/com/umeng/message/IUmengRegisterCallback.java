/*
 * Stand-in for com.umeng.message.IUmengRegisterCallback of the Umeng push SDK (not served by any
 * registry).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String registrationId);
}
