/*
 * One delivery address: two identifiers, the owner's customer code, a contact person with ID and
 * phone, province, city and district name plus code pairs, street and address text, a default
 * flag, coordinates and the serving store. A public clone is provided for copying.
 */
package com.jalnedex.o2o.health.api.model.user;

import java.io.Serializable;

/**
 * A customer's delivery address (isDefault "1" for the default one).
 */
public class O2oHealthVipCustomerAddrModel implements Serializable, Cloneable {

    /**
     * Two identifiers, id and addressID, are both kept; nothing here ties one to the other.
     */
    private String id;
    private String addressID;
    private String customerCode;
    /**
     * The contact details are independent of customerCode; no check links them.
     */
    private String linkPerson;
    private String linkPersonID;
    private String linkPhone;
    /**
     * Region name and code pairs, as in the locate model, each stored as given without validation.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private String streetName;
    private String address;
    /**
     * A String flag rather than a boolean, so callers compare it with equals, since == on two
     * equal strings can be false.
     */
    private String isDefault;
    /**
     * Boxed coordinates stay null when unknown; unboxing a null one throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Store code and name are kept side by side with no check that they match.
     */
    private String storeCode;
    private String storeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressID() {
        return addressID;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public void setLinkPerson(String linkPerson) {
        this.linkPerson = linkPerson;
    }

    public String getLinkPersonID() {
        return linkPersonID;
    }

    public void setLinkPersonID(String linkPersonID) {
        this.linkPersonID = linkPersonID;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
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

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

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

    /**
     * super.clone makes a field-by-field shallow copy. Every field is a String or Double, both
     * immutable, so the copy shares nothing that can change under it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
