/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult of the Baidu map SDK (not served by
 * any registry): result type of a forward geocode (the app asks none).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
