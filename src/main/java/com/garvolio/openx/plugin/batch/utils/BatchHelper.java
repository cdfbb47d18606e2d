/*
 * Manages one batch per thread through a static ThreadLocal shared by every instance. start opens
 * a batch, addBatch and addBatchKey append to it, and poll or clean close it. The add methods need
 * start first, because with no batch open local.get() is null and they throw NullPointerException.
 */
package com.garvolio.openx.plugin.batch.utils;

import com.garvolio.openx.plugin.batch.BatchItem;

public class BatchHelper {
    private static final ThreadLocal<BatchLocal> local = new ThreadLocal<BatchLocal>();

    public boolean isBatch() {
        return local.get() != null;
    }

    public void start() {
        // A second start on the same thread without poll or clean in between is rejected.
        if (local.get() != null) {
            throw new RuntimeException("Local isn't null!");
        }
        local.set(new BatchLocal());
    }

    public void addBatch(BatchItem item) {
        local.get().getItems().add(item);
    }

    public void addBatchKey(String key) {
        BatchLocal bl = local.get();
        bl.getKeys().add(key);
    }

    public BatchLocal poll() {
        BatchLocal bl = local.get();
        // Hands back the batch and detaches it, so isBatch is false from here on.
        local.remove();
        return bl;
    }

    public void clean() {
        local.remove();
    }
}
