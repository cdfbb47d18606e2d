/*
 * Describes a user's located position and serving store. It holds coordinates as boxed Doubles, an
 * app device code, province, city and district each as a name plus code pair, the store's code,
 * name and address, a delivery window as two Dates, and two notes. All fields are set and read
 * through plain accessors with no checks, so any of them may be null.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;
import java.util.Date;

/**
 * Where a user is and the store that serves that place.
 */
public class O2oHealthAppsUserLocateModel implements Serializable {

    /**
     * Longitude and latitude are boxed, so an unknown position stays null instead of 0.0, which
     * would be a real point on the map. Check for null before unboxing.
     */
    private Double longitude;
    private Double latitude;
    /**
     * The device code is kept as given; its format is not checked.
     */
    private String appdevCode;
    /**
     * Each region level keeps a name and a code side by side. Nothing here keeps the two
     * consistent, so set them together.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private String storeCode;
    private String storeName;
    private String storeAddress;
    /**
     * Start and end of the delivery window. There is no check that start comes before end, and
     * both Dates are mutable and shared by reference through the accessors.
     */
    private Date distStartTime;
    private Date distEndTime;
    /**
     * Text about the delivery terms, kept apart from the general note below.
     */
    private String deliveryTermNote;
    private String note;

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getAppdevCode() {
        return appdevCode;
    }

    public void setAppdevCode(String appdevCode) {
        this.appdevCode = appdevCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public Date getDistStartTime() {
        return distStartTime;
    }

    public void setDistStartTime(Date distStartTime) {
        this.distStartTime = distStartTime;
    }

    public Date getDistEndTime() {
        return distEndTime;
    }

    public void setDistEndTime(Date distEndTime) {
        this.distEndTime = distEndTime;
    }

    public String getDeliveryTermNote() {
        return deliveryTermNote;
    }

    public void setDeliveryTermNote(String deliveryTermNote) {
        this.deliveryTermNote = deliveryTermNote;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
