/*
 * Base InvocationHandler for dynamic proxies that answers methods declared by Object locally and
 * hands every other call to the subclass's doInvoke.
 */
package com.garvolio.openx.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public abstract class AbstractProxy implements InvocationHandler {

    protected String mapping;
    protected String url;
    protected Executor executor;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //equals() / hashcode() / toString()
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                // Equality is reference identity of the proxy itself, so two distinct proxy
                // instances are never equal even with the same url and mapping.
                return proxy == args[0];
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            return "" + toString() + "@openx";
        }
        return doInvoke(proxy, method, args);
    }

    protected abstract Object doInvoke(Object proxy, Method method, Object[] args) throws Throwable;
}
