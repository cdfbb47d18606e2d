package com.jalnedex.o2o.health.api.model.app;

import java.io.Serializable;

/**
 * Outcome of a call: error code (0 when it succeeded) and message.
 */
public class ReturnMessageModel implements Serializable {

    /**
     * A primitive int, so a response without errcode decodes as 0, the same as success.
     */
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
