/*
 * Lists goods similar to one product, reusing BaseProActivity's list screen with its own title,
 * empty prompt and data source. initData reads the product code from the intent and asks the
 * inherited presenter for similar goods. reLoad sends the same request again with the stored code.
 */
package yf.o2o.customer.shoppingcart.activity;

import butterknife.BindString;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseProActivity;

public class SimilarProActivity extends BaseProActivity {

    private String goodsCode;
    @BindString(R.string.search_similar_title) String str_search_similar_title;
    @BindString(R.string.search_similar_banner) String str_search_similar_banner;
    @BindString(R.string.prompt_no_similar) String str_prompt_no_similar;

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh is disabled for this list.
        prl_layout.setMode(PullToRefreshBase.Mode.DISABLED);
        goodsCode = getIntent().getStringExtra("extra_pro_id");
        proListPresenter.getSimilarProList(goodsCode);
    }

    @Override
    protected void initTitle() {
        baseTitleBar.showBack(this).showTitle(str_search_similar_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void reLoad() {
        proListPresenter.getSimilarProList(goodsCode);
    }

    @Override
    public void showEmpty() {
        // An empty result shows the base class's research image with the no-similar text.
        prompt.setImage(drawable_ic_prompt_research)
                .setText(str_prompt_no_similar)
                .show();
    }

}
