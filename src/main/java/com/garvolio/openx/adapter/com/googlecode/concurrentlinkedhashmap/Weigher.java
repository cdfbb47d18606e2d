package com.garvolio.openx.adapter.com.googlecode.concurrentlinkedhashmap;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A class capable of determining the weight of a value in the map.
 *
 * @param <V> value type
 */
@ThreadSafe
public interface Weigher<V> {

  /**
   * Measures an entry's weight to determine how many units of capacity that
   * the value consumes. A value must consume a minimum of one unit.
   *
   * @param value the value to weigh
   * @return the entry's weight
   */
  int weightOf(V value);
}
