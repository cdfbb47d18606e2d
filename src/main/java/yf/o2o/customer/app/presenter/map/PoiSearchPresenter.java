/*
 * Runs a keyword POI search within one city through the Baidu search API and turns the results
 * into LocAddr items for the view. The constructor creates the PoiSearch and registers this
 * presenter as its listener, so results arrive asynchronously in onGetPoiResult. doSearch
 * remembers the city so the ambiguous-keyword message can name it. doDestroy releases the
 * PoiSearch.
 */
package yf.o2o.customer.app.presenter.map;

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

import yf.o2o.customer.app.iview.map.IPoiSearchView;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.LocAddr;

public class PoiSearchPresenter extends BasePresenter  implements OnGetPoiSearchResultListener{
    private IPoiSearchView poiSearchView;

    private PoiSearch mPoiSearch = null;
    /**
     * One list is reused for every result: it is cleared and refilled, and the same instance is
     * handed to the view each time.
     */
    private List<LocAddr> locResults=new ArrayList<>();
    private String city;
    public PoiSearchPresenter(Context context, IPoiSearchView poiSearchView) {
        super(context);
        this.poiSearchView=poiSearchView;
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    public void doSearch(String city,String keyword)
    {
        // Only page 0 is requested. The city is stored right after the call and is read later in
        // the callback.
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(0));
        this.city=city;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or RESULT_NOT_FOUND shows the empty state and leaves the previous list
        // untouched.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            poiSearchView.showEmpty();
            return;
        }
        // An ambiguous keyword is reported with the city from the most recent doSearch.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            poiSearchView.showEmptyInCity(city);
            return ;
        }
        List<PoiInfo> poiInfoList= result.getAllPoi();
        // A null POI list returns without telling the view anything.
        if(poiInfoList==null) return;
        locResults.clear();
        for(int i=0;i<poiInfoList.size();i++)
        {
            PoiInfo info=poiInfoList.get(i);
            LocAddr addr=null;
            // POIs without coordinates are skipped. For example, 5 POIs of which 2 lack a location
            // give 3 results.
            if(info.location!=null) {
                addr = new LocAddr(info,"",false);
                locResults.add(addr);
            }
        }
        poiSearchView.showSearchResult(locResults);
    }

    /**
     * Detail results are never requested here, so this callback does nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        mPoiSearch.destroy();
    }
}
