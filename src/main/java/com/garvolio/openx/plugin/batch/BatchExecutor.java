/*
 * Runs a block of code in batch mode and returns its remote results from one service call. execute
 * opens per-thread batch state and runs the task. The task's proxy calls are queued, and the
 * result keys it puts into a StubMap are recorded. All queued items then go to BatchService, and
 * each key is mapped to the result at the same position.
 */
package com.garvolio.openx.plugin.batch;

import com.garvolio.openx.RestfulServiceFactory;
import com.garvolio.openx.plugin.batch.utils.BatchHelper;
import com.garvolio.openx.plugin.batch.utils.BatchLocal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量执行行为
 */
public class BatchExecutor {
    /**
     * BatchHelper keeps its state in a static ThreadLocal, so this instance sees the same
     * per-thread batch as the one in BatchProxy.
     */
    private static final BatchHelper batch = new BatchHelper();
    private BatchService batchService;

    public BatchExecutor(RestfulServiceFactory fac) {
        batchService = fac.getService("openx/batch",BatchService.class);
    }

    public Map<String,Object> execute(BatchTask task) {
        // Throws if this thread already has a batch open, so execute cannot be nested on one
        // thread.
        batch.start();
        try {
            // The map handed to the task only records keys; any values the task puts are
            // discarded.
            task.run(new StubMap<Object>());
            return callBatch();
        } finally {
            // Runs even when the task or the remote call throws, so a failed batch leaves no state
            // on the thread; after a normal poll the removal changes nothing.
            batch.clean();
        }
    }

    private Map<String,Object> callBatch() {
        // Polling detaches the batch before the remote call, so proxies that check isBatch make
        // real calls from here on instead of queueing.
        BatchLocal bl = batch.poll();
        List<BatchItem> items = bl.getItems();

        List<Object> list = batchService.execute(bl.getItems());
        List<String> keys = bl.getKeys();

        Map<String, Object> result = new HashMap<String, Object>();
        // Keys and results are paired by position: calls A then B with keys put as "a" then "b"
        // give {a: result of A, b: result of B}. The loop runs over the item count, and a repeated
        // key keeps the later result.
        for (int i = 0, size = items.size(); i < size; i++) {
            result.put(keys.get(i),list.get(i));
        }

        return result;
    }


    public static class StubMap<V> extends HashMap<String,V> {
        @Override
        public V put(String key, V value) {
            // Records the key in call order and stores nothing, so get on this map finds no value.
            batch.addBatchKey(key);
            return null;
        }
    }

    /**
     * Callback that makes the batched proxy calls and names their results through the given map.
     */
    public interface BatchTask {
        void run(Map<String,Object> data);
    }

}
