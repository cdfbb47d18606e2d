/*
 * Wraps one list of HomeAdvertModel entries; the list is stored and returned by reference and is
 * null until set.
 */
package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * One page of home topic adverts.
 */
public class HomeAdvertPageModel implements Serializable {

    private List<HomeAdvertModel> advertList;

    public List<HomeAdvertModel> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<HomeAdvertModel> advertList) {
        this.advertList = advertList;
    }
}
