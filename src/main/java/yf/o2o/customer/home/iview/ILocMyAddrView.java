/*
 * Merges the user-view and POI-search-view callbacks into one contract.
 */
package yf.o2o.customer.home.iview;

import yf.o2o.customer.app.iview.map.IPoiSearchView;
import yf.o2o.customer.me.iview.IUserView;

public interface ILocMyAddrView extends IUserView, IPoiSearchView{
}
