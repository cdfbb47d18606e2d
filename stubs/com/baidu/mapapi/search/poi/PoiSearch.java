/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiSearch of the Baidu map SDK (not served by any
 * registry): finds the places the stand-in holds (PlaceData) whose name or address contains the
 * keyword, 10 a page. None in the city but some elsewhere gives AMBIGUOUS_KEYWORD, none at all
 * RESULT_NOT_FOUND. The result reaches the listener on the main looper, like the real SDK's.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.city == null || option.keyword == null
                || option.keyword.isEmpty()) {
            return false;
        }
        List<PoiInfo> inCity = new ArrayList<>();
        boolean elsewhere = false;
        for (PlaceData.Place place : PlaceData.all()) {
            String address = place.address();
            if (!place.name.contains(option.keyword) && !address.contains(option.keyword)) {
                continue;
            }
            if (PlaceData.sameCity(place.city, option.city)) {
                PoiInfo info = new PoiInfo();
                info.name = place.name;
                info.address = address;
                info.location = place.location;
                inCity.add(info);
            } else {
                elsewhere = true;
            }
        }
        PoiResult result = new PoiResult();
        int from = option.pageNum * PAGE_CAPACITY;
        if (inCity.size() > from && from >= 0) {
            result.allPoi = new ArrayList<>(inCity.subList(from, Math.min(inCity.size(), from + PAGE_CAPACITY)));
        } else {
            result.error = inCity.isEmpty() && elsewhere ? SearchResult.ERRORNO.AMBIGUOUS_KEYWORD
                    : SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
