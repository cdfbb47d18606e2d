/*
 * Holds the four strings a phone change needs: customer code and ID, the new phone and the SMS
 * security code, each set and read without checks.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;

/**
 * Change of a customer's phone, proved by SMS code.
 */
public class O2oHealthAppsUpdatePhoneModel implements Serializable {

    /**
     * Both customerCode and customerId are kept; nothing here checks that they name the same
     * customer.
     */
    private String customerCode;
    private String customerId;
    private String phone;
    /**
     * This class does not verify the code; it only carries it.
     */
    private String securityCode;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
