/*
 * Groups a cart's contents for settlement into separate lists by category: promotion, single,
 * combo, disabled and recommended goods, all using the same goods model. It also holds the coupon
 * and promotion choices in a TotalModel and two money totals. The class is Serializable, so every
 * object it holds must also be serializable for Java serialization to succeed. The totals are
 * stored values and are not computed from the lists here.
 */
package com.jalnedex.o2o.health.api.model.shopcart;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 从购物车中进行结算的时候 包括对套餐，促销，和单品等
 *
 */
public class ShopCartGoodsModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
     * changes; changing it makes old streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6539154002462818499L;
    private String shopCartCode;    //购物车编码
    private String storeCode;   //店铺编码
    private String cityCode;    //城市编码

    /**
     * All five lists share one element type, so an item's category comes only from which list
     * holds it.
     */
    private List<O2oHealthAppsGoodsModel> promotion;    //促销品
    private List<O2oHealthAppsGoodsModel> single;   //单品
    private List<O2oHealthAppsGoodsModel> combo;    //套餐
    private List<O2oHealthAppsGoodsModel> disable;  //失效商品
    private List<O2oHealthAppsGoodsModel> recommend;    //推荐商品

    private TotalModel total;   //优惠券和促销的model

    /**
     * totalPrice and promotionPrice are set by the caller, and nothing here keeps them in step
     * with the lists, so changing a list means recalculating them.
     */
    private BigDecimal totalPrice;  //总金额
    private BigDecimal promotionPrice;  //促销总金额

    public String getShopCartCode() {
        return shopCartCode;
    }

    public void setShopCartCode(String shopCartCode) {
        this.shopCartCode = shopCartCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public TotalModel getTotal() {
        return total;
    }

    public void setTotal(TotalModel total) {
        this.total = total;
    }

    public List<O2oHealthAppsGoodsModel> getSingle() {
        return single;
    }

    public void setSingle(List<O2oHealthAppsGoodsModel> single) {
        this.single = single;
    }

    public List<O2oHealthAppsGoodsModel> getCombo() {
        return combo;
    }

    public void setCombo(List<O2oHealthAppsGoodsModel> combo) {
        this.combo = combo;
    }

    public List<O2oHealthAppsGoodsModel> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<O2oHealthAppsGoodsModel> promotion) {
        this.promotion = promotion;
    }

    public List<O2oHealthAppsGoodsModel> getDisable() {
        return disable;
    }

    public void setDisable(List<O2oHealthAppsGoodsModel> disable) {
        this.disable = disable;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<O2oHealthAppsGoodsModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<O2oHealthAppsGoodsModel> recommend) {
        this.recommend = recommend;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
