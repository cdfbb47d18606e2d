/*
 * Each getService call builds a new JDK dynamic proxy whose method calls go to a fresh
 * RestfulJsonProxy bound to this factory's url, the given path and the one executor that every
 * factory shares.
 */
package com.garvolio.openx;

import com.garvolio.openx.client.RestfulJsonProxy;

import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Hands out proxies of service interfaces whose calls are posted as JSON to url + path.
 */
public class RestfulServiceFactory {
    /**
     * The cached pool makes threads on demand and reuses idle ones. Its daemon threads let the JVM
     * exit while calls are still pending.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "openx-call");
            t.setDaemon(true);
            return t;
        }
    });

    private String url;

    public RestfulServiceFactory(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(String path, Class<T> clazz) {
        RestfulJsonProxy handler = new RestfulJsonProxy(url, path, (Executor) executor);
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, handler);
    }
}
