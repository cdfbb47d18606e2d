/*
 * Runs the search screen, switching among a main, an input and a result fragment keyed by the
 * strings in FRAGMENT_FLAG. Typing in the title bar drives these switches and posts the current
 * keyword as sticky EventBus messages. Keywords chosen elsewhere come back through onEvent, and a
 * barcode lookup answered through ISearchView opens the product detail page. The activity
 * registers with the bus in init and unregisters in onDestroy.
 */
package yf.o2o.customer.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.search.fragment.SearchInputFragment;
import yf.o2o.customer.search.fragment.SearchMainFragment;
import yf.o2o.customer.search.fragment.SearchResultFragment;
import yf.o2o.customer.search.iview.ISearchView;
import yf.o2o.customer.search.presenter.SearchPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.SearchTitleBar;

public class SearchActivity extends BaseChangeFragmentActivity implements ISearchView,
        TextWatcher {
    public static final String EXTRA_GOODSCATGCODE = "extra_goodscatgcode";
    public static final String EXTRA_FRAGMENT = "extra_fragment";
    public static final String EXTRA_STORECODE = "extra_storeCode";
    public static final String EXTRA_GOODSCATGNAME = "extra_goodscatgname";
    public static final int EXTRA_RESULT = 2;
    public static final String TAB_TYPE = "tab_type";
    public static final String TAB_SEL = "tab_sel";
    public static final String TAB_SALE = "tab_sale";
    /**
     * The position of each flag is the int stored under EXTRA_FRAGMENT and used as an index again
     * in init, so the order must not change.
     */
    public static final String[] FRAGMENT_FLAG = new String[]{"searchMain", "searchInput",
            "searchResult"};
    public final static String QR_CODE = "qr_code:";

    /**
     * Does nothing when context, goodsCatgCode or fragment is null, or when fragment is not a
     * known flag; goodsCatgName may be null. For example "searchResult" maps to 2.
     */
    public static void startActivity(Context context, String goodsCatgCode, String goodsCatgName, String
            fragment) {
        if (context != null && goodsCatgCode != null && fragment != null) {
            int type = -1;
            if (FRAGMENT_FLAG[0].equals(fragment)) {
                type = 0;
            } else if (FRAGMENT_FLAG[1].equals(fragment)) {
                type = 1;
            } else if (FRAGMENT_FLAG[2].equals(fragment)) {
                type = 2;
            }
            if (-1 != type) {
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra(EXTRA_GOODSCATGCODE, goodsCatgCode);
                intent.putExtra(EXTRA_FRAGMENT, type);
                intent.putExtra(EXTRA_GOODSCATGNAME, goodsCatgName);
                context.startActivity(intent);
            }
        }
    }

    /**
     * makeQRCode("123") gives "qr_code:123".
     */
    public static String makeQRCode(String code) {
        return QR_CODE + code;
    }

    /**
     * Returns the text after the prefix, or null when the prefix is missing; "qr_code:123" gives
     * "123". A null code throws at startsWith.
     */
    public static String parseQRCode(String code) {
        if (!code.startsWith(QR_CODE)) {
            return null;
        }
        return code.substring(QR_CODE.length(), code.length());
    }

    /**
     * Non-null only when a category code came in the intent; then back always closes the activity.
     */
    private String goodsCatgCode;
    /**
     * Last keyword sent to the input fragment or received in onEvent. When the bar's text equals
     * it, onTextChanged shows results instead of suggestions.
     */
    private String currentKeyWord;

    @BindView(R.id.lay_top) public SearchTitleBar lay_top;
    private SearchPresenter searchPresenter;

    private SearchMainFragment searchMainFragment;
    private SearchInputFragment searchInputFragment;
    private SearchResultFragment searchResultFragment;
    private String goodsCatgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_search);
        this.goodsCatgCode = getIntent().getStringExtra(EXTRA_GOODSCATGCODE);
        this.goodsCatgName = getIntent().getStringExtra(EXTRA_GOODSCATGNAME);
        // Binding must come before init, which uses lay_top straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        searchPresenter = new SearchPresenter(this, this);
        EventBus.getDefault().register(this);
        lay_top.initSearchBar(this).showBack().showSearchBar(true).setHintText(getString(R.string.search_et_hint)).show2Code()
                .setDoBackListener(new BaseTitleBar.OnBackListener() {
                    @Override
                    public void onBack() {
                        if (goodsCatgCode != null) {
                            SearchActivity.this.finish();
                        } else {
                            // Without a category code, back from the input or result fragment
                            // returns to the main fragment. Any other case closes the activity.
                            Fragment fragment = getCurrentFragment();
                            if (fragment == null) {
                                finish();
                            } else {
                                if (fragment instanceof SearchMainFragment) {
                                    finish();
                                } else if (fragment instanceof SearchInputFragment || fragment instanceof SearchResultFragment) {
                                    changeFragment(FRAGMENT_FLAG[0]);
                                } else {
                                    finish();
                                }
                            }
                        }
                    }
                });
        lay_top.setSearchTextWatcher(this);

        lay_top.setOnSearchClearListener(new SearchTitleBar.OnSearchClearListener() {
            @Override
            public void onSearchClear() {
                if (searchResultFragment != null) {
                    searchResultFragment.cleanPositionStatus();
                }
            }
        });

        lay_top.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = v.getText().toString();
                // Empty text returns false. So do actions other than search, and both leave the
                // editor's default handling in place.
                if (key != null && !TextUtils.isEmpty(key)) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The result fragment is shown before the keyword is posted, and the post
                        // is sticky, so it is kept for the fragment to pick up.
                        changeFragment(FRAGMENT_FLAG[2]);
                        EventBus.getDefault().postSticky(SearchResultFragment.makeSearchKeyWord(key));
                        ViewUtils.hideSoftInputFromWindow(context, lay_top.getEditTextSearch());
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        // A missing extra gives 0, the main fragment. startActivity only ever stores 0 to 2, which
        // keeps the index in range.
        int curIndex = getIntent().getIntExtra(EXTRA_FRAGMENT, 0);
        changeFragment(FRAGMENT_FLAG[curIndex]);

        O2oHealthAppsGoodsClassifyModel goodsClassifyModel = new O2oHealthAppsGoodsClassifyModel();
        // The name is set only when it is non-empty, and the model is posted only when a category
        // code exists.
        if (goodsCatgName != null && !TextUtils.isEmpty(goodsCatgName)) {
            goodsClassifyModel.setGoodsCatgName(goodsCatgName);
        }
        if (goodsCatgCode != null) {
            goodsClassifyModel.setGoodsCatgCode(goodsCatgCode);
            EventBus.getDefault().postSticky(new EventBusMessage(589826, goodsClassifyModel));
        }
    }

    @Override
    protected Fragment createFragment(String flag) {
        BaseLazyFragment fragment = null;
        if (FRAGMENT_FLAG[0].equals(flag)) {
            fragment = searchMainFragment = new SearchMainFragment();
            // The keyboard is opened 200 ms later, not at once.
            lay_top.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lay_top.openSoftInpoutFromWindow();
                }
            }, 200);
        } else if (FRAGMENT_FLAG[1].equals(flag)) {
            fragment = searchInputFragment = new SearchInputFragment();
        } else if (FRAGMENT_FLAG[2].equals(flag)) {
            fragment = searchResultFragment = new SearchResultFragment();
            lay_top.hideSoftInputFromWindow();
        }
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Picks a fragment from the new text. If currentKeyWord is "aspirin" and the text becomes
     * "aspirin", results are shown. Text "asp" shows the input fragment, stores "asp" and posts
     * it. Empty text shows the main fragment and hides the clear button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (currentKeyWord != null && s.toString().equals(currentKeyWord)) {
            changeFragment(FRAGMENT_FLAG[2]);
            lay_top.showSearchInputClear();
        } else if (s.length() > 0) {
            changeFragment(FRAGMENT_FLAG[1]);
            lay_top.showSearchInputClear();
            // Stored before posting, so the sticky message and currentKeyWord always hold the same
            // keyword.
            currentKeyWord = s.toString();
            EventBusMessage message = new EventBusMessage(589825, currentKeyWord);
            EventBus.getDefault().postSticky(message);
        } else if (s.length() == 0) {
            changeFragment(FRAGMENT_FLAG[0]);
            lay_top.hideSearchInputClear();
            currentKeyWord = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus drops its reference when the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A non-null name is stored before it is put in the bar, so if setting the text fires
     * onTextChanged, the match sends it to results. A null name clears both the keyword and the
     * bar.
     */
    public void onEvent(KeyWordModel searchKeyWord) {
        if (searchKeyWord.getName() != null) {
            currentKeyWord = searchKeyWord.getName();
            lay_top.setSearchKeyWords(searchKeyWord.getName());
            lay_top.hideSoftInputFromWindow();
            EventBus.getDefault().postSticky(SearchResultFragment.makeSearchKeyWord(searchKeyWord.getName()));
        } else {
            currentKeyWord = "";
            lay_top.setSearchKeyWords("");
        }
    }

    @Override
    public void showSearchBy69Code(O2oHealthAppsGoodsModel goods, boolean success) {
        if (success) {
            if (goods != null) {
                Intent intent = new Intent(this, ProDetailActivity.class);
                intent.putExtra("extra_pro", goods);
                // The found goods object travels to the detail page under the "extra_pro" extra.
                context.startActivity(intent);
            }
        } else {
            ToastUtils.showToast(this, "找不到对应商品");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finish() {
        super.finish();
        ViewUtils.hideSoftInputFromWindow(context, lay_top.getEditTextSearch());
    }
}
