/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the old WeChat SDK (not served by any
 * registry): WeChat's answer to a request; errCode 0 is success.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
