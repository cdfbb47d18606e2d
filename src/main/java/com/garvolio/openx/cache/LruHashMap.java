/*
 * Wraps a ConcurrentLinkedHashMap bounded by a maximum weighted capacity and exposes only put and
 * get; clearing is reachable only through the private clean method.
 */
package com.garvolio.openx.cache;

import com.garvolio.openx.adapter.com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;

import java.util.Map;

/**
 * Lru local cache.
 */
public class LruHashMap<K, V> {

    private static ConcurrentLinkedHashMap.Builder builder = new ConcurrentLinkedHashMap.Builder();
    private Map<K, V> cache;

    public LruHashMap(int maxKvSize) {
        // The initial capacity is a quarter of the bound, so a maxKvSize of 100 starts with 25.
        cache = builder.initialCapacity(maxKvSize / 4).maximumWeightedCapacity(maxKvSize).build();
    }

    public void put(K key, V value) {
        cache.put(key, value);
    }

    public V get(K key) {
        return cache.get(key);
    }

    /**
     * Clean the cache.
     */
    private void clean() {
        cache.clear();
    }
}
