package com.garvolio.openx;

import com.garvolio.openx.client.RestfulJsonProxy;

/**
 * Settings shared by every service proxy: call timeout and the head sent with each call.
 */
public class RestfulHeaderManager {
    private static final RestfulHeaderManager instance = new RestfulHeaderManager();

    public static RestfulHeaderManager instance() {
        return instance;
    }

    /**
     * Both setters change static state on RestfulJsonProxy, so the timeout and heads apply to
     * every factory and proxy, not one.
     */
    public void setTimeout(int ms) {
        RestfulJsonProxy.setTimeout(ms);
    }

    public void addHead(String key, Object value) {
        RestfulJsonProxy.addGlobalHead(key, value);
    }
}
