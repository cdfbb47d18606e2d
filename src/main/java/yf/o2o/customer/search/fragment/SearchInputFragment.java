/*
 * Shows suggested words for a search keyword and passes the word the user taps on to the rest of
 * the screen. A sticky EventBus message with cmd 589825 carrying a String starts a related-word
 * query through the presenter. If the presenter does not exist yet, doSearch keeps the keyword,
 * and initView requests tips for it through getSearchTipsByKeyWordKBS. The presenter answers
 * through showRelatedWord, which fills the list. A tap posts the matching KeyWordModel on the
 * EventBus.
 */
package yf.o2o.customer.search.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.search.adapter.SearchMainAdapter;
import yf.o2o.customer.search.iview.ISearchInputView;
import yf.o2o.customer.search.presenter.SearchInputPresenter;

/**
 * 文件描述：输入搜索
 */
public class SearchInputFragment extends BaseLazyFragment implements ISearchInputView, AdapterView.OnItemClickListener {


    @BindView(R.id.lv_search_input)
    ListView lv_search_input;

    private SearchMainAdapter searchMainAdapter;
    private SearchInputPresenter presenter;
    private List<KeyWordModel> searchRelatedKeys;
    private String keyWord;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_search_input;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; showRelatedWord supplies the rows later.
        lv_search_input.setAdapter(searchMainAdapter = new SearchMainAdapter(context, null));
        lv_search_input.setOnItemClickListener(this);
        presenter = new SearchInputPresenter(context, this);
        if (keyWord != null) {
            presenter.getSearchTipsByKeyWordKBS(keyWord);
        }
        // Sticky registration delivers a search message even if it was posted before this point;
        // onDestroy removes the registration.
        EventBus.getDefault().registerSticky(SearchInputFragment.this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past the stored models is ignored, so a tap on a stale row cannot throw.
        if (searchRelatedKeys != null && searchRelatedKeys.size() > position) {
            EventBus.getDefault().post(searchRelatedKeys.get(position));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void doSearch(String keyWord) {
        if (presenter == null) {   //还没初始化！
            this.keyWord = keyWord;
        } else { //查询相关词
            presenter.queryRelatedWord(keyWord);
        }
    }

    public void onEventMainThread(EventBusMessage msg) {
        if (msg != null) {
            if (589825 == msg.cmd && msg.obj != null && msg.obj instanceof String)  //执行搜索请求！
            {
                // Removed here so the same sticky keyword is not delivered again the next time a
                // subscriber registers.
                EventBus.getDefault().removeStickyEvent(msg); //解决消息一直存在的问题！
                String keyWord = (String) msg.obj;
                doSearch(keyWord);
            }
        }

    }

    @Override
    public void showRelatedWord(List<KeyWordModel> keyWordModels, boolean isSuccess) {   //出现联想词
        // On failure or an empty result, the previous suggestions and searchRelatedKeys stay as
        // they were.
        if (isSuccess && keyWordModels != null && !keyWordModels.isEmpty()) {
            searchRelatedKeys = keyWordModels;
            // Names are copied in model order, so a list position in onItemClick maps straight
            // back to the same index in searchRelatedKeys.
            List<String> relatedWords = new ArrayList<>(keyWordModels.size()); //构建关联词集合
            for (int i = 0; i < keyWordModels.size(); i++) {
                relatedWords.add(keyWordModels.get(i).getName());
            }
            searchMainAdapter.setObjects(relatedWords);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(SearchInputFragment.this);
    }
}
