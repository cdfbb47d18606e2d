/*
 * Static helpers that turn Baidu location data and saved customer addresses into the app's address
 * model and into display strings. Both the location and reverse-geocode mappings swap null parts
 * for empty strings before joining or storing them. The level helpers split an address into
 * region, street and the remaining detail text. setCurrentByUserAddrs finds the default saved
 * address, stores it through AppUtil and posts it on the EventBus.
 */
package yf.o2o.customer.home;

import android.content.Context;

import com.android.pc.ioc.event.EventBus;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.util.AppUtil;

public class AddressModel {
    /**
     * Joins province, city and district, stopping at the first null part; for example province
     * "P", city "C" and a null district give "PC", and a null province gives "" whatever follows.
     */
    public static String getOneLevelAddress(BDLocation model) {
        if (model == null)
            return "";
        String province = model.getProvince();
        String city = model.getCity();
        String district = model.getDistrict();
        if (province == null)
            return "";
        if (city == null)
            return province;
        if (district == null)
            return province + city;

        return province + city + district;
    }

    /**
     * Same cut-off rule as the BDLocation version, read from the saved address's name fields; a
     * null model gives "".
     */
    public static String getOneLevelAddress(O2oHealthVipCustomerAddrModel model) {
        if (model == null)
            return "";
        String province = model.getProvinceName();
        String city = model.getCityName();
        String district = model.getDistrictName();
        if (province == null)
            return "";
        if (city == null)
            return province;
        if (district == null)
            return province + city;

        return province + city + district;
    }

    /**
     * The street name is returned unchanged; model must be non-null.
     */
    public static String getTwoLevelAddress(O2oHealthVipCustomerAddrModel model) {
        return model.getStreetName();
    }

    /**
     * Removes every occurrence of the province, city, district or street name from the full
     * address; with names "P", "C", "D", "S" and address "PCDS12", the result is "12".
     */
    public static String getThreeLevelAddress(O2oHealthVipCustomerAddrModel model) {
        String ad = model.getAddress();
        String province = model.getProvinceName();
        String city = model.getCityName();
        String area = model.getDistrictName();
        String street = model.getStreetName();
        // An empty district returns "" without stripping; the district name must be non-null for
        // this check.
        if (area.equals(""))
            return "";
        // Strip the province, city, district and street parts, leaving the detail address
        String levelAd = ad.replaceAll("(?:" + province
                + "|" + city
                + "|" + area
                + "|" + street
                + ")", "");
        return levelAd;
    }

    /**
     * Returns null when the result, its location, or either coordinate is missing; a coordinate of
     * exactly 0 counts as no fix.
     */
    public static O2oHealthVipCustomerAddrModel getAddrModel(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null) {
            return null;
        } else {
            if (reverseGeoCodeResult.getLocation() == null) {
                return null;
            } else {
                O2oHealthVipCustomerAddrModel addrModel = new O2oHealthVipCustomerAddrModel();
                double longitude = reverseGeoCodeResult.getLocation().longitude;
                double latitude = reverseGeoCodeResult.getLocation().latitude;
                if (longitude == 0 || latitude == 0) {
                    return null;
                }
                addrModel.setLongitude(longitude);
                addrModel.setLatitude(latitude);

                // The address detail is optional; without it the model carries coordinates and the
                // full address only, and its name fields are not set here.
                if (reverseGeoCodeResult.getAddressDetail() != null) {
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    String province = addressDetail.province == null ? "" : addressDetail.province;
                    String city = addressDetail.city == null ? "" : addressDetail.city;
                    String area = addressDetail.district == null ? "" : addressDetail.district;

                    addrModel.setProvinceName(province);
                    addrModel.setCityName(city);
                    addrModel.setDistrictName(area);
                    String street = addressDetail.street == null ? "" : addressDetail.street;
                    String streetNumber = addressDetail.streetNumber == null ? "" : addressDetail.streetNumber;
                    // The street number is appended to the street, so "S" and "12" are stored as
                    // "S12".
                    addrModel.setStreetName(street + streetNumber);
                }

                // The ready-made address string is stored as is, or "" when absent; it is not
                // rebuilt from the parts.
                String address = reverseGeoCodeResult.getAddress() == null ? "" : reverseGeoCodeResult.getAddress();
                addrModel.setAddress(address);
                return addrModel;
            }
        }
    }

    /**
     * Unlike the reverse-geocode version, coordinates are not checked and the full address is
     * built by joining the parts; bdLocation.getAddress() must be non-null.
     */
    public static O2oHealthVipCustomerAddrModel getAddrModel(BDLocation bdLocation) {
        if (bdLocation == null) {
            return null;
        } else {
            O2oHealthVipCustomerAddrModel addrModel = new O2oHealthVipCustomerAddrModel();
            Address locAddress = bdLocation.getAddress();
            String province = locAddress.province == null ? "" : locAddress.province;
            String city = locAddress.city == null ? "" : locAddress.city;
            String area = locAddress.district == null ? "" : locAddress.district;
            String street = locAddress.street == null ? "" : locAddress.street;
            String streetNumber = locAddress.streetNumber == null ? "" : locAddress.streetNumber;
            String address = province + city + area + street + streetNumber;
            addrModel.setAddress(address);
            addrModel.setLongitude(bdLocation.getLongitude());
            addrModel.setLatitude(bdLocation.getLatitude());

            addrModel.setProvinceName(province);
            addrModel.setCityName(city);
            addrModel.setDistrictName(area);
            addrModel.setStreetName(street + streetNumber);
            return addrModel;
        }
    }

    /**
     * Produces the same joined string as getAddrModel(BDLocation) stores in its address field; the
     * location must be non-null.
     */
    public static String getBDLocationAddressStr(BDLocation bdLocation) {
        Address locAddress = bdLocation.getAddress();
        String province = locAddress.province == null ? "" : locAddress.province;
        String city = locAddress.city == null ? "" : locAddress.city;
        String area = locAddress.district == null ? "" : locAddress.district;
        String street = locAddress.street == null ? "" : locAddress.street;
        String streetNumber = locAddress.streetNumber == null ? "" : locAddress.streetNumber;
        return province + city + area + street + streetNumber;
    }

    /**
     * Only the first address marked "1" is stored and posted; a non-null list with no default
     * posts nothing, while a null list posts the same message code with a null payload.
     */
    public static void setCurrentByUserAddrs(Context context, List<O2oHealthVipCustomerAddrModel> addrList) {
        if (addrList != null) {
            for (O2oHealthVipCustomerAddrModel model : addrList) {
                if (model.getIsDefault().equals("1")) {
                    AppUtil.setCurrentAddr(context, model);

                    EventBusMessage busMessage = new EventBusMessage(262145, model);
                    EventBus.getDefault().post(busMessage);

                    break;
                }
            }
        } else {
            EventBusMessage busMessage = new EventBusMessage(262145, null);
            EventBus.getDefault().post(busMessage);
        }
    }

}
