/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailResult of the Baidu map SDK (not served by any
 * registry): result type of a place detail search (the app asks none).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
