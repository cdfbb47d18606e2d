/*
 * Stand-in for com.baidu.mapapi.model.LatLng of the Baidu map SDK (not served by any registry):
 * a latitude/longitude pair.
 */
package com.baidu.mapapi.model;

import java.io.Serializable;

public class LatLng implements Serializable {
    private static final long serialVersionUID = 1L;

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
