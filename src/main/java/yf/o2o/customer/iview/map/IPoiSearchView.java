/*
 * View callbacks for search results, an empty result, or an empty result within the city for a
 * keyword.
 */
package yf.o2o.customer.iview.map;

import java.util.List;

import yf.o2o.customer.bean.LocAddr;

public interface IPoiSearchView {

    void showSearchResult(List<LocAddr> datas);

    void showEmpty();

    void showEmptyInCity(String keyword);
}
