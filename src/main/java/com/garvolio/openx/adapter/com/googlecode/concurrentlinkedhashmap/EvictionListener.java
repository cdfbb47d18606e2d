package com.garvolio.openx.adapter.com.googlecode.concurrentlinkedhashmap;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A listener registered for notification when an entry is evicted. An instance
 * may be called concurrently by multiple threads to process entries as their
 * evictions are triggered. This object should not throw an exception.
 */
@ThreadSafe
public interface EvictionListener<K, V> {

  /**
   * A call-back notification that the entry was evicted.
   *
   * @param key   the entry's key
   * @param value the entry's value
   */
  void onEviction(K key, V value);
}
