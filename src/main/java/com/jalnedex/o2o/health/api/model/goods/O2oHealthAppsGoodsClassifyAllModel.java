/*
 * Groups a list of goods classification models with an Integer position so they serialize as one
 * unit. Both values are stored and read as given, and the list getter returns the same list
 * reference the setter received, so edits made through either side are shared.
 */
package com.jalnedex.o2o.health.api.model.goods;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsGoodsClassifyAllModel implements Serializable{
    private static final long serialVersionUID = 6211430621595733172L;

    private List<O2oHealthAppsGoodsClassifyModel> o2oHealthAppsGoodsClassifyModels;
    private  Integer position;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<O2oHealthAppsGoodsClassifyModel> getO2oHealthAppsGoodsClassifyModels() {
        return o2oHealthAppsGoodsClassifyModels;
    }

    public void setO2oHealthAppsGoodsClassifyModels(List<O2oHealthAppsGoodsClassifyModel> o2oHealthAppsGoodsClassifyModels) {
        this.o2oHealthAppsGoodsClassifyModels = o2oHealthAppsGoodsClassifyModels;
    }
}
