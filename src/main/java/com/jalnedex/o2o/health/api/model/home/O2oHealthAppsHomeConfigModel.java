/*
 * Describes one configuration record: an identifying code, a name and a memo, an online and
 * offline date window, province, city and store codes, an approval status, and four lists of
 * section entries. The class only stores these values. Nothing here compares the two dates, checks
 * that online comes before offline, links the region codes, or interprets the status, so readers
 * of the getters see exactly what was set.
 */
package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class O2oHealthAppsHomeConfigModel implements Serializable {

	/**
	 * Fixed serialization ID, so adding fields keeps older serialized data readable, and the new
	 * fields read back as null. Change it only when old serialized forms should be rejected.
	 */
	private static final long serialVersionUID = -8266659337243817285L;


	/**
	 * 主页ID
	 */
	private String homeConfigCode;


    /**
     * 配置名称
     */
    private String homeConfigName;

    /**
     * 配置描述
     */
    private String homeConfigMemo;

    /**
     * 生效时间
     */
    private Date effectOnline;

    /**
     * 过期时间
     */
    private Date effectOffline;


    /**
     * 省份编码
     */
    private String prvnCode;


    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 审批状态
     */
    private String aprvStatus;



	/**
	 * 焦点图
	 */
	private List<O2oHealthAppsHomeFocusFigureConfigModel> o2oHealthAppsHomeFocusFigureConfigs;

    /**
     * 快检问药
     */
    private List<O2oHealthAppsHomeQuickLookForMedicineModel> o2oHealthAppsHomeQuickLookForMedicineModels;

    /**
     * 限时狂欢
     */
    private List<O2oHealthAppsHomeTimedSpecialsModel> o2oHealthAppsHomeTimedSpecialsModels;

    /**
     * 健康优选
     */
    private List<O2oHealthAppsHomeHealthyChoiceModel> o2oHealthAppsHomeHealthyChoiceModels;





    public String getHomeConfigCode() {
        return homeConfigCode;
    }

    public void setHomeConfigCode(String homeConfigCode) {
        this.homeConfigCode = homeConfigCode;
    }

    public String getHomeConfigName() {
        return homeConfigName;
    }

    public void setHomeConfigName(String homeConfigName) {
        this.homeConfigName = homeConfigName;
    }

    public String getHomeConfigMemo() {
        return homeConfigMemo;
    }

    public void setHomeConfigMemo(String homeConfigMemo) {
        this.homeConfigMemo = homeConfigMemo;
    }

    /**
     * Returns the stored java.util.Date itself, not a copy, so a caller that mutates it, for
     * example with setTime, also moves this record's start of validity.
     */
    public Date getEffectOnline() {
        return effectOnline;
    }

    /**
     * Keeps the caller's Date reference, so mutating that Date after this call still alters the
     * field.
     */
    public void setEffectOnline(Date effectOnline) {
        this.effectOnline = effectOnline;
    }

    /**
     * Shares its Date object the same way the online getter does. It may be null, and no ordering
     * against the online date is enforced.
     */
    public Date getEffectOffline() {
        return effectOffline;
    }

    public void setEffectOffline(Date effectOffline) {
        this.effectOffline = effectOffline;
    }

    /**
     * The province, city and store codes are independent strings. Setting one neither fills nor
     * checks the others, so a store code can be present with no city or province.
     */
    public String getPrvnCode() {
        return prvnCode;
    }

    public void setPrvnCode(String prvnCode) {
        this.prvnCode = prvnCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * The status is a free string, and no set of allowed values is enforced here.
     */
    public String getAprvStatus() {
        return aprvStatus;
    }

    public void setAprvStatus(String aprvStatus) {
        this.aprvStatus = aprvStatus;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this record's focus
     * figure section directly.
     */
    public List<O2oHealthAppsHomeFocusFigureConfigModel> getO2oHealthAppsHomeFocusFigureConfigs() {
        return o2oHealthAppsHomeFocusFigureConfigs;
    }

    public void setO2oHealthAppsHomeFocusFigureConfigs(List<O2oHealthAppsHomeFocusFigureConfigModel> o2oHealthAppsHomeFocusFigureConfigs) {
        this.o2oHealthAppsHomeFocusFigureConfigs = o2oHealthAppsHomeFocusFigureConfigs;
    }

    /**
     * Like the other three section lists, this one is shared by reference and may be null if never
     * set, so callers should check before iterating.
     */
    public List<O2oHealthAppsHomeQuickLookForMedicineModel> getO2oHealthAppsHomeQuickLookForMedicineModels() {
        return o2oHealthAppsHomeQuickLookForMedicineModels;
    }

    public void setO2oHealthAppsHomeQuickLookForMedicineModels(List<O2oHealthAppsHomeQuickLookForMedicineModel> o2oHealthAppsHomeQuickLookForMedicineModels) {
        this.o2oHealthAppsHomeQuickLookForMedicineModels = o2oHealthAppsHomeQuickLookForMedicineModels;
    }

    public List<O2oHealthAppsHomeTimedSpecialsModel> getO2oHealthAppsHomeTimedSpecialsModels() {
        return o2oHealthAppsHomeTimedSpecialsModels;
    }

    public void setO2oHealthAppsHomeTimedSpecialsModels(List<O2oHealthAppsHomeTimedSpecialsModel> o2oHealthAppsHomeTimedSpecialsModels) {
        this.o2oHealthAppsHomeTimedSpecialsModels = o2oHealthAppsHomeTimedSpecialsModels;
    }

    public List<O2oHealthAppsHomeHealthyChoiceModel> getO2oHealthAppsHomeHealthyChoiceModels() {
        return o2oHealthAppsHomeHealthyChoiceModels;
    }

    public void setO2oHealthAppsHomeHealthyChoiceModels(List<O2oHealthAppsHomeHealthyChoiceModel> o2oHealthAppsHomeHealthyChoiceModels) {
        this.o2oHealthAppsHomeHealthyChoiceModels = o2oHealthAppsHomeHealthyChoiceModels;
    }
}
