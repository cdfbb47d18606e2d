package com.garvolio.openx.plugin.batch;

import java.io.Serializable;

/**
 * One queued call of a batch: service mapping, method name and the JSON of its arguments.
 */
public class BatchItem implements Serializable {
    private String mapping;
    private String method;
    /**
     * Held as JSON text rather than objects, so serializing an item does not need Serializable
     * argument types.
     */
    private String args;

    public BatchItem(String mapping, String method, String args) {
        this.mapping = mapping;
        this.method = method;
        this.args = args;
    }

    public String getMapping() {
        return mapping;
    }

    public String getMethod() {
        return method;
    }

    public String getArgs() {
        return args;
    }
}
