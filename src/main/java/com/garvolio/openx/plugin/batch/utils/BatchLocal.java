/*
 * Mutable holder for one thread's batch: the queued calls and their result keys, paired by
 * position. The getters return the live lists, which callers append to directly.
 */
package com.garvolio.openx.plugin.batch.utils;

import com.garvolio.openx.plugin.batch.BatchItem;

import java.util.ArrayList;
import java.util.List;

public class BatchLocal {
    private List<BatchItem> items = new ArrayList<BatchItem>(4);
    private List<String> keys = new ArrayList<String>(4);

    public List<BatchItem> getItems() {
        return items;
    }

    public List<String> getKeys() {
        return keys;
    }
}
