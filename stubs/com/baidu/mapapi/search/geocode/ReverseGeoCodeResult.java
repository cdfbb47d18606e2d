/*
 * Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult of the Baidu map SDK (not
 * served by any registry): the address found for a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }

    LatLng location;
    String address;
    AddressComponent addressDetail;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
