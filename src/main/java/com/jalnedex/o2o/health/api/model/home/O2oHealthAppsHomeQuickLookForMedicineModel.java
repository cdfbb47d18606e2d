/*
 * Describes one section entry that links a goods category name and code to a core goods code, with
 * a sort number, a home display flag and a redirect type. The flag and the redirect type are kept
 * as strings and the sort number as a nullable Integer. The class itself neither orders entries
 * nor reads these values.
 */
package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;

/**
 * 	APP首页-快检问药
 */
public class O2oHealthAppsHomeQuickLookForMedicineModel implements Serializable {

    private static final long serialVersionUID = -8168526472220140846L;
    /**
     * 商品分类名称
     */
    private String goodsCatgName;

    /**
     * 商品分类key
     */
    private String goodsCatgCode;
    /**
     * 排序
     */
    private Integer sortid;
    /**
     * 是否首页显示
     */
    private String isHomeShow;
    /**
     * 重定向类型
     */
    private String redirectType;

    /**
     * 核心品key
     */
    private String mainGoodsCode;

    public String getGoodsCatgName() {
        return goodsCatgName;
    }

    public void setGoodsCatgName(String goodsCatgName) {
        this.goodsCatgName = goodsCatgName;
    }

    public String getGoodsCatgCode() {
        return goodsCatgCode;
    }

    public void setGoodsCatgCode(String goodsCatgCode) {
        this.goodsCatgCode = goodsCatgCode;
    }

    /**
     * Returns an Integer, not an int, so an unset sort value is null, and unboxing it for a
     * comparison or for arithmetic would throw NullPointerException.
     */
    public Integer getSortid() {
        return sortid;
    }

    public void setSortid(Integer sortid) {
        this.sortid = sortid;
    }

    public String getIsHomeShow() {
        return isHomeShow;
    }

    /**
     * The display flag is a String, not a boolean, so its accepted values are whatever callers
     * store. No check or conversion happens here.
     */
    public void setIsHomeShow(String isHomeShow) {
        this.isHomeShow = isHomeShow;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getMainGoodsCode() {
        return mainGoodsCode;
    }

    public void setMainGoodsCode(String mainGoodsCode) {
        this.mainGoodsCode = mainGoodsCode;
    }

}
