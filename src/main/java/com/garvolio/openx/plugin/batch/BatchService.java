/*
 * Remote contract that runs a list of queued calls in one request; results are paired with keys by
 * index, so they must come back in item order.
 */
package com.garvolio.openx.plugin.batch;

import java.util.List;

public interface BatchService {
    List<Object> execute(List<BatchItem> items);
}
