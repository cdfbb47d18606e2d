/*
 * Searches for places by keyword within a city through the Baidu Maps POI search and passes the
 * outcome to a search view. The constructor creates the search object and registers this presenter
 * as its listener, so results arrive later in onGetPoiResult rather than being returned by
 * doSearch. doSearch stores the city name so that an ambiguous-keyword result can name it.
 * doDestroy releases the search object, after which doSearch must not be called.
 */
package yf.o2o.customer.presenter.map;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.LocAddr;
import yf.o2o.customer.iview.map.IPoiSearchView;

/**
 * @Summary 地点搜索的Presenter
 */
public class PoiSearchPresenter extends BasePresenter implements OnGetPoiSearchResultListener {

    private PoiSearch mPoiSearch = null;
    private List<LocAddr> locResults = new ArrayList<>();
    private IPoiSearchView poiSearchView;
    private String city;

    public PoiSearchPresenter(Context context, IPoiSearchView poiSearchView) {
        super(context);
        this.poiSearchView = poiSearchView;
        // 初始化搜索模块，注册搜索事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * 在城市内按关键字搜索地点
     */
    public void doSearch(String cityName, String searchKey) {
        // Only page 0 is requested; no later pages are ever fetched.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(cityName)
                .keyword(searchKey)
                .pageNum(0));
        // If a second search starts before the first result arrives, this overwrites the city, so
        // the ambiguous-keyword message names the latest city.
        this.city = cityName;
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        mPoiSearch.destroy();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A missing result and a not-found result are both shown as an empty search.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            poiSearchView.showEmpty();
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            poiSearchView.showEmptyInCity(city);
        } else {
            // Any other error code also falls through to here; if getAllPoi returns null, the view
            // is not updated at all.
            List<PoiInfo> infos = result.getAllPoi();
            if (null != infos) {
                // The same list object is cleared and refilled for every result, so the view
                // always receives this one shared instance.
                locResults.clear();
                for (int i = 0; i < infos.size(); i++) {
                    PoiInfo poiInfo = infos.get(i);
                    // Places without coordinates are dropped. For example, 5 POIs of which 2 lack
                    // a location give 3 results.
                    if (null != poiInfo.location) {
                        locResults.add(new LocAddr(poiInfo, "", false));
                    }
                }
                poiSearchView.showSearchResult(locResults);
            }
        }

    }

    /**
     * Detail searches are never started here, so detail results are ignored.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }
}
