package com.jalnedex.o2o.health.api.model.bi;

/**
 * Payload and error are independent fields; either or both may be null, so check each before use.
 */
public class BIResponseRoot {

    private BIResponseData rr_response;

    private BIError rr_error_response;
    /**
     * @return the rr_response
     */
    public BIResponseData getRr_response() {
        return rr_response;
    }
    /**
     * @param rr_response the rr_response to set
     */
    public void setRr_response(BIResponseData rr_response) {
        this.rr_response = rr_response;
    }
    /**
     * @return the rr_error_response
     */
    public BIError getRr_error_response() {
        return rr_error_response;
    }
    /**
     * @param rr_error_response the rr_error_response to set
     */
    public void setRr_error_response(BIError rr_error_response) {
        this.rr_error_response = rr_error_response;
    }
}
