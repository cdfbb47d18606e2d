/*
 * Stand-in for com.baidu.mapapi.search.core.SearchResult of the Baidu map SDK (not served by any
 * registry): base of the search results, carrying the error code.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only a subset of the SDK's error codes.
     */
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
