/*
 * Stand-in for com.baidu.location.Address of the Baidu location SDK (not served by any registry):
 * the address parts of a location fix.
 */
package com.baidu.location;

public final class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String streetNumber;

    Address(String province, String city, String district, String street, String streetNumber) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
