/*
 * View contract with a single callback that receives the list of open-store cities to display.
 */
package yf.o2o.customer.home.iview;

import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.List;

public interface ILocCityListView {

	/**
	 * 
	 * 展示城市列表
	 * @param list
	 */
    public void showLocCityListData(List<O2oHealthSerOpenStoreCityModel> list);
}
