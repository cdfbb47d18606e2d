/*
 * Shows the goods of one prefecture passed in the starting Intent: initData reads it and loads
 * through SearchPrefecturePresenter, whose callback showSearchPrefecture chooses between the goods
 * list and the empty state. The title also comes from this prefecture, so it must be read before
 * initTitle runs.
 */
package yf.o2o.customer.search.activity;

import android.content.Context;
import android.content.Intent;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.search.KbsPrefectureModel;

import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseProActivity;
import yf.o2o.customer.search.iview.ISearchPrefectureView;
import yf.o2o.customer.search.presenter.SearchPrefecturePresenter;

/**
 * Goods of one search topic (prefecture), opened from the topic slider of the search results.
 */
public class SpecialColumnActivity extends BaseProActivity implements ISearchPrefectureView {
    private static final String EXTRA_PREFECTURE = "extra_prefecture";

    private KbsPrefectureModel prefecture;
    private SearchPrefecturePresenter prefecturePresenter;

    public static void startActivity(Context context, KbsPrefectureModel prefecture) {
        Intent intent = new Intent(context, SpecialColumnActivity.class);
        // The model travels as a Serializable extra and is read back with getSerializableExtra in
        // initData.
        intent.putExtra(EXTRA_PREFECTURE, prefecture);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh is turned off for this screen.
        prl_layout.setMode(PullToRefreshBase.Mode.DISABLED);
        prefecture = (KbsPrefectureModel) getIntent().getSerializableExtra(EXTRA_PREFECTURE);
        prefecturePresenter = new SearchPrefecturePresenter(context, this);
        reLoad();
    }

    @Override
    protected void initTitle() {
        baseTitleBar.showBack(this).showTitle(prefecture.getPrefectureName());
    }

    @Override
    public void reLoad() {
        // The loading indicator shown here is hidden again in showSearchPrefecture.
        showLoading();
        prefecturePresenter.getGoodsByPrefectureIdKBS(prefecture.getId(), true);
    }

    @Override
    public void showSearchPrefecture(List<O2oHealthAppsGoodsModel> goodsModels, boolean success, boolean isRefresh) {
        hideLoading();
        // A failed request, a null list and an empty list all lead to showNoProList.
        if (success && goodsModels != null && !goodsModels.isEmpty()) {
            showProList(goodsModels, isRefresh);
        } else {
            showNoProList(isRefresh);
        }
    }

    @Override
    public void showEmpty() {
        prompt.setImage(drawable_ic_prompt_research).setText(getString(R.string.prompt_search_txt)).show();
    }
}
