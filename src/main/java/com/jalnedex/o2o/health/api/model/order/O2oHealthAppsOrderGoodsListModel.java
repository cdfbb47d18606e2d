/*
 * Bundles the goods shown for an order: the product list, the promotion gift-condition list, one
 * totals object and an integer reach type. All four are independent, nullable slots, filled and
 * read only through their accessors.
 */
package com.jalnedex.o2o.health.api.model.order;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.SalesPrmtnGiftcndtnsModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsOrderGoodsListModel implements Serializable {

    private static final long serialVersionUID = -3641672470914928468L;


    private List<O2oHealthAppsGoodsModel> productModels;

    /**
     * Stored beside productModels with no link between them. Nothing here says which gift
     * condition applies to which product, so that matching is left to the code using these lists.
     */
    private List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtnsModels;

    /**
     * Holds a single TotalModel despite the plural field name. The accessors getTotalModels and
     * setTotalModels keep that name, so bean-based mapping uses the property name totalModels.
     */
    private TotalModel totalModels;

    /**
     * Integer, so null when never set. The allowed values are not defined or checked in this
     * class.
     */
    private Integer reachType;


    public Integer getReachType() {
        return reachType;
    }

    public void setReachType(Integer reachType) {
        this.reachType = reachType;
    }

    public List<O2oHealthAppsGoodsModel> getProductModels() {
        return productModels;
    }

    public void setProductModels(List<O2oHealthAppsGoodsModel> productModels) {
        this.productModels = productModels;
    }

    public List<SalesPrmtnGiftcndtnsModel> getSalesPrmtnGiftcndtnsModels() {
        return salesPrmtnGiftcndtnsModels;
    }

    public void setSalesPrmtnGiftcndtnsModels(List<SalesPrmtnGiftcndtnsModel> salesPrmtnGiftcndtnsModels) {
        this.salesPrmtnGiftcndtnsModels = salesPrmtnGiftcndtnsModels;
    }

    public TotalModel getTotalModels() {
        return totalModels;
    }

    public void setTotalModels(TotalModel totalModels) {
        this.totalModels = totalModels;
    }

}
