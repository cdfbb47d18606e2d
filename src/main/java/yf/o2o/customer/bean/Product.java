/*
 * Serializable product model that holds identity, display text, prices, flags and nested lists of
 * images, matched product sets, promotions, coupons and child products. Some fields are private
 * behind getters and setters while others are public, and a few can be reached both ways, such as
 * isFree and drugMatchProCount. The six-argument constructor fills id, name, brief, both prices
 * and the hot flag, and leaves every other field at its default.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产品
 */
public class Product implements Serializable {
    public static final String EXTRA_NAME = "extra_product";

    private static final long serialVersionUID = 1L;

    private String id;
    // 产品 icon
    private String icon;
    // 产品 name
    private String name;
    // 产品简介
    private String berif;
    // 产品 今日特价
    private float promotionPrice;
    // 产品 原价
    private float retailPrice;

    // 是否热销
    private boolean isHot;
    // 所含产品数
    public int prosCount;
    /**
     * 是否有库存
     */
    public boolean hasStock;
    /**
     * 赠品
     */
    public boolean isGift;



    /**
     * This list and drugMatchPros are stored and returned by reference through their accessors.
     */
    private List<ImageCycle> imageUrl;

    /**
     * 赠品,是否免单
     */
    public boolean isFree = false;

    public String hotName;


    public boolean isToday;

    /**
     * Public, yet also reached through getDrugMatchProCount and setDrugMatchProCount. Both ways
     * read and write the same value, which is kept apart from the size of drugMatchPros.
     */
    public int drugMatchProCount;
    private List<DrugMatchPro> drugMatchPros;
    /**
     * 活动
     */
    public List<Promotion> promotionActivity;
    /**
     * 促销列表
     */
    public List<Coupon> coupons;
    public List<Product> products;

    public String bannerBox;
    /**
     * 自我诊断,产品使用方法
     */
    public String proUseMethod;

    //是否选中
    public boolean isSelected;

    public Product() {
    }

    public Product(String id, String name, String berif, float promotionPrice, float retailPrice, boolean isHot) {
        this.id = id;
        this.name = name;
        this.berif = berif;
        this.promotionPrice = promotionPrice;
        this.retailPrice = retailPrice;
        this.isHot = isHot;
    }
    public int getDrugMatchProCount() {
        return drugMatchProCount;
    }

    public void setDrugMatchProCount(int drugMatchProCount) {
        this.drugMatchProCount = drugMatchProCount;
    }

    public List<DrugMatchPro> getDrugMatchPros() {
        return drugMatchPros;
    }

    public void setDrugMatchPros(List<DrugMatchPro> drugMatchPros) {
        this.drugMatchPros = drugMatchPros;
    }

    public List<ImageCycle> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<ImageCycle> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Reads the public promotionActivity field; the accessor name differs from the field name, but
     * both refer to the same list.
     */
    public List<Promotion> getPromotions() {
        return promotionActivity;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotionActivity = promotions;
    }


    /**
     * Returns the public isFree field, which starts as false.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBerif() {
        return berif;
    }

    public void setBerif(String berif) {
        this.berif = berif;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(float promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public float getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(float retailPrice) {
        this.retailPrice = retailPrice;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Shows only the name, brief, both prices and the hot flag; id, icon and the lists are left
     * out.
     */
    @Override
    public String toString() {
        return "Product [name=" + name + ", berif=" + berif + ", promotionPrice=" + promotionPrice + ", retailPrice="
                + retailPrice + ", isHot=" + isHot + "]";
    }

}
