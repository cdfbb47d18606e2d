/*
 * Holds the three strings of one credential set, each set and read through its own accessor with
 * no checks, so any of them may be null until set.
 */
package com.garvolio.share.oss.model;

import java.io.Serializable;

/**
 * STS credentials from the security service, scoped to one URI and action.
 */
public class OssToken implements Serializable {
    /**
     * Key ID, secret and token are kept as given; the class does not check that all three are
     * present.
     */
    private String accessKeyID;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyID() {
        return accessKeyID;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
