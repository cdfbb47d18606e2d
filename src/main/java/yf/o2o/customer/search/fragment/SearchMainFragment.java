/*
 * Search home page with a list of recent searches, a grid of hot words and a button that clears
 * the recent list. Each onResume calls loadData, which creates the presenter once and then
 * requests both word lists. The presenter replies through showHotWord, showRecentSearch and
 * showCleanRecentSearch, which set visibility and replace adapter data. A tap in either list posts
 * a KeyWordModel named after the tapped text on the EventBus, and bt_clean asks the presenter to
 * clear stored words.
 */
package yf.o2o.customer.search.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.search.adapter.SearchMainAdapter;
import yf.o2o.customer.search.adapter.SearchMainGridAdapter;
import yf.o2o.customer.search.iview.ISearchMainView;
import yf.o2o.customer.search.presenter.SearchMainPresenter;

/**
 * 文件描述：搜索主页
 */
public class SearchMainFragment extends BaseLazyFragment implements ISearchMainView {


    @BindView(R.id.tv_search_recent)
    TextView tv_search_recent;
    @BindView(R.id.lv_search_recent)
    ListView lv_search_recent;
    @BindView(R.id.gd_search_hot)
    GridView gd_search_hot;
    @BindView(R.id.tv_search_hot)
    TextView tv_search_hot;
    @BindView(R.id.bt_clean)
    Button bt_clean;

    private SearchMainAdapter searchMainAdapter; //搜索词列表适配器
    private SearchMainGridAdapter searchMainGridAdapter;   //热词适配器

    private SearchMainPresenter presenter;

    private List<String> searchRecents = new ArrayList<>(); //搜索词
    private List<String> seachHots = new ArrayList<>();  //热词集合

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_search_main;
    }

    @Override
    protected void initView() {
        // Both adapters start on the empty field lists; the callbacks later replace their contents
        // through setObjects and setDataList.
        lv_search_recent.setAdapter(searchMainAdapter = new SearchMainAdapter(context, searchRecents)); //搜索词适配器
        gd_search_hot.setAdapter(searchMainGridAdapter = new SearchMainGridAdapter(context, seachHots)); //热词适配器

        // Only the name is set on the posted model; its other fields keep their defaults.
        lv_search_recent.setOnItemClickListener((parent, view, position, id) -> { //执行搜索
            KeyWordModel keyWordModel = new KeyWordModel();
            keyWordModel.setName(searchMainAdapter.getItem(position));
            EventBus.getDefault().post(keyWordModel);
        });

        gd_search_hot.setOnItemClickListener((parent, view, position, id) -> {
            KeyWordModel keyWordModel = new KeyWordModel();
            keyWordModel.setName(searchMainGridAdapter.getItem(position));
            EventBus.getDefault().post(keyWordModel);
        });
    }

    /**
     * 查询主页需要的数据
     */
    private void loadData() {
        // The presenter is created on the first resume and reused afterwards, so each later resume
        // only issues the two queries again.
        if (presenter == null)
            presenter = new SearchMainPresenter(context, this);  //初始化
        presenter.queryHotWord();  //查询热词！
        presenter.getMostRecentlySearchWords();  //查询搜索词！
    }


    @Override
    public void showHotWord(List<HotWordModel> hotWordModelList, boolean isSuccess) {  //热词显示回调
        // Visibility depends only on isSuccess: a successful but empty result still shows the
        // hot-word header and an empty grid.
        tv_search_hot.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        gd_search_hot.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        // On failure or an empty list the grid keeps its old data; after a failure it is also
        // hidden.
        if (hotWordModelList != null && !hotWordModelList.isEmpty() && isSuccess) {
            searchMainGridAdapter.setDataList(hotWordModelList);
        }
    }

    @Override
    public void showRecentSearch(List<String> recentSearchList) {  //搜索词显示回调
        // Null and empty are treated alike: the header, the list and the clean button are hidden,
        // but the adapter's old rows are not removed.
        tv_search_recent.setVisibility(recentSearchList != null && !recentSearchList.isEmpty() ? View.VISIBLE : View.GONE);
        lv_search_recent.setVisibility(recentSearchList != null && !recentSearchList.isEmpty() ? View.VISIBLE : View.GONE);
        bt_clean.setVisibility(recentSearchList != null && !recentSearchList.isEmpty() ? View.VISIBLE : View.GONE);
        if (recentSearchList != null && !recentSearchList.isEmpty())
            searchMainAdapter.setObjects(recentSearchList);
    }

    @Override
    public void showCleanRecentSearch(boolean isSuccess) {  //清空搜索词回调
        // The list is emptied and the button hidden whatever isSuccess says, while the
        // recent-search header keeps its current visibility.
        searchMainAdapter.setObjects(null);
        bt_clean.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.bt_clean})
    @Optional
    void click(View view) {
        // bt_clean is the only id routed here; the presenter this case uses is created in loadData
        // on the first resume.
        switch (view.getId()) {
            case R.id.bt_clean:
                presenter.cleanMostRecentlySearchWords(); //清空搜索词记录！
                break;
        }
    }

    /**
     * The page data is reloaded on every resume, including the first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
