/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (not served by
 * any registry): the options of a location request.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean openGps;
    boolean needAddress;
    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /**
     * No-op here, while the SDK returns nearby POIs.
     */
    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }
}
