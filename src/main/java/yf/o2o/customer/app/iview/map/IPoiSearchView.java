/*
 * Callbacks for point-of-interest search results, with separate empty states for everywhere and
 * for one city.
 */
package yf.o2o.customer.app.iview.map;

import java.util.List;

import yf.o2o.customer.bean.LocAddr;

public interface IPoiSearchView {
    void showSearchResult(List<LocAddr> addrList);

    void showEmpty();

    void showEmptyInCity(String city);
}
