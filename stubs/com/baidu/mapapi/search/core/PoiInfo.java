/*
 * Stand-in for com.baidu.mapapi.search.core.PoiInfo of the Baidu map SDK (not served by any
 * registry): one place found by a search.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PoiInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String address;
    public LatLng location;
}
