/*
 * Pairs a list of info items with a URL string, both plain properties with no validation; the list
 * reference is stored and returned exactly as given.
 */
package com.jalnedex.o2o.health.api.model.home;

import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;

import java.io.Serializable;
import java.util.List;

public class HomeHeadlineModel implements Serializable {
    private List<KbsInfoModel> headlineList;
    private String headlineListUrl;

    public String getHeadlineListUrl() {
        return headlineListUrl;
    }

    public void setHeadlineListUrl(String headlineListUrl) {
        this.headlineListUrl = headlineListUrl;
    }

    public List<KbsInfoModel> getHeadlineList() {
        return headlineList;
    }

    public void setHeadlineList(List<KbsInfoModel> headlineList) {
        this.headlineList = headlineList;
    }
}
