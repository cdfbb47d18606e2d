/*
 * Wraps the library's Builder behind a repackaged name. Each setter forwards to one inner builder
 * and returns this for chaining, and build returns the library's map typed as a plain Map.
 */
package com.garvolio.openx.adapter.com.googlecode.concurrentlinkedhashmap;

import java.util.Map;

/**
 * Repackaged name of ConcurrentLinkedHashMap; its Builder hands on to the served library.
 */
public final class ConcurrentLinkedHashMap {

    /**
     * The private constructor leaves the nested Builder as the only usable part.
     */
    private ConcurrentLinkedHashMap() {
    }

    public static final class Builder<K, V> {
        private final com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap.Builder<K, V> builder =
                new com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap.Builder<K, V>();

        public Builder<K, V> initialCapacity(int initialCapacity) {
            builder.initialCapacity(initialCapacity);
            return this;
        }

        public Builder<K, V> maximumWeightedCapacity(long capacity) {
            builder.maximumWeightedCapacity(capacity);
            return this;
        }

        public Map<K, V> build() {
            return builder.build();
        }
    }
}
