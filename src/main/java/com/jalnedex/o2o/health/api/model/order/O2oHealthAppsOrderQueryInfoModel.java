/*
 * Carries one page of order query results: a list of combined order-and-goods entries plus a
 * separate total count, each set and read independently through plain accessors.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsOrderQueryInfoModel implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 2176106822803378221L;

    /**
     * 订单详情列表
     */
    private List<O2oHealthAppsOrderAndGoodsInfoModel> orderAndGoodsInfo;

    /**
     * 订单总数
     */
    private int totalCount;

    public O2oHealthAppsOrderQueryInfoModel() {
		super();
	}

	public List<O2oHealthAppsOrderAndGoodsInfoModel> getOrderAndGoodsInfo() {
        return orderAndGoodsInfo;
    }

    public void setOrderAndGoodsInfo(List<O2oHealthAppsOrderAndGoodsInfoModel> orderAndGoodsInfo) {
        this.orderAndGoodsInfo = orderAndGoodsInfo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The count is stored as given and is not derived from the list, so nothing here keeps it
     * equal to the list size; left unset it reads 0.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Only the list appears in the output, under the label shown here; the total count is not
        // printed.
        return "OrderRelevanceQueryInfo [orderAndGoodsInfo=" + orderAndGoodsInfo + "]";
    }

}
