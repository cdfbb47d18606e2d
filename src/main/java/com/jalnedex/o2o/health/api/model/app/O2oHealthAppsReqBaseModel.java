/*
 * Base bean extended by request models such as the favourite model. It carries the caller's
 * customer code plus store and city codes as plain strings, each null until its setter runs.
 */
package com.jalnedex.o2o.health.api.model.app;

import java.io.Serializable;

/**
 * Request base of app calls: who asks, and for which store and city.
 */
public class O2oHealthAppsReqBaseModel implements Serializable {

    private String customerCode;
    private String storeCode;
    private String cityCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
