/*
 * Proxy for a remote service that queues calls while the current thread has a batch open. Each
 * queued call becomes a BatchItem of the inherited mapping, the method name and the JSON of the
 * arguments, and null is returned. Outside a batch it makes the normal remote call.
 */
package com.garvolio.openx.plugin.batch;

import com.garvolio.openx.client.RestfulJsonProxy;
import com.garvolio.openx.plugin.batch.utils.BatchHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * 批量调用的代理类
 */
public class BatchProxy extends RestfulJsonProxy {
    private static final BatchHelper batch = new BatchHelper();

    public BatchProxy(String url, String mapping, Executor executor) {
        super(url, mapping, executor);
    }

    @Override
    protected Object doInvoke(Object proxy, Method method, Object[] args) throws IOException {
        Object o;
        if (batch.isBatch()) {
            batch.addBatch(new BatchItem(mapping,method.getName(),toJsonString(args)));
            // The real result for a queued call comes back only from BatchExecutor, under the key
            // the task put.
            o = null;
        } else {
            o = super.doInvoke(proxy, method, args);
        }
        return o;
    }
}
