package com.garvolio.share.oss.model;

import java.io.Serializable;

/**
 * An app's OSS settings from the security service: the endpoint its clients call and the domain
 * its object URLs start with.
 */
public class AppInfo implements Serializable {
    /**
     * Both fields are filled through the setters when decoded, and stay null when the response
     * omits them.
     */
    private String endpoint;
    private String domain;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
