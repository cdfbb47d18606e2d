/*
 * Groups a list of goods with the end date of their offer and an H5 page URL. Each field is stored
 * by reference and is null until set.
 */
package com.jalnedex.o2o.health.api.model.home;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Timed specials of the home page: the goods, when the offer ends and its page.
 */
public class HomeSpecialsModel implements Serializable {

    private List<O2oHealthAppsGoodsModel> goodsList;
    /**
     * Date is mutable and is shared with callers through both accessors, so altering it changes
     * this model.
     */
    private Date endDate;
    private String h5Url;

    public List<O2oHealthAppsGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<O2oHealthAppsGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
