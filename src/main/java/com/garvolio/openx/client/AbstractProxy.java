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
        return (method.getDeclaringClass() == Object.class) ? ("" + toString() + "@openx") : doInvoke(proxy, method, args);
    }

    protected abstract Object doInvoke(Object proxy, Method method, Object[] args) throws Throwable;
}
