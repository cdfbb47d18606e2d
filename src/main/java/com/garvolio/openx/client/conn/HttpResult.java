/*
 * The constructor fixes status and body; headers are added afterwards, one setHeader per header,
 * and a repeated key keeps only the last value set.
 */
package com.garvolio.openx.client.conn;

import java.util.HashMap;
import java.util.Map;

/**
 * Status, body and the response headers kept from one HTTP call.
 */
public class HttpResult {
    private int status;
    private String result;
    private Map<String, String> headers = new HashMap<String, String>();

    public HttpResult(int status, String result) {
        this.status = status;
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public void setHeader(String key, String value) {
        headers.put(key, value);
    }
}
