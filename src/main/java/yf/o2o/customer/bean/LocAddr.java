/*
 * Serializable address record from location or search. It combines a map position and point of
 * interest with selection, store and contact fields.
 */
package yf.o2o.customer.bean;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.Serializable;

/**
 * 定位,搜索到的地址信息
 */
public class LocAddr implements Serializable {
    private static final long serialVersionUID = 1L;

    public LatLng location;
    public PoiInfo poiInfo;
    public boolean isSelected;
    public String id;
    public String storeName;

    public String userName;
    public String tell;
    public String addr;
    public String addrDetail;


    public LocAddr() {
    }

    /**
     * Sets only the point of interest, store name and selection; location, id and the contact
     * fields stay null.
     */
    public LocAddr(PoiInfo poiInfo, String storeName, boolean isSelected) {
        this.poiInfo = poiInfo;
        this.storeName = storeName;
        this.isSelected = isSelected;
    }
}
