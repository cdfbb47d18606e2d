/*
 * Shows a paged list of goods for the search screen, filled either by a keyword search or by a
 * goods category, with a category popup, a symptom filter popup and a sale tab above it. Requests
 * start from bus events (a prefixed keyword string, or a message carrying a category model) or
 * from the category popup. Each keyword or category path sets one of searchWord and goodsCatgCode
 * and nulls the other, and that field decides what pull-down, pull-up and reLoad request next.
 * Presenters answer through the view callbacks, which merge pages into the results list behind the
 * adapter and switch the prompt between loading, empty and failure states. isTypeOpen and
 * isSelOpen track the two popups; the lazily created controller, its dismiss listener and
 * swichMask keep them in step with the tab arrows and the dim mask.
 */
package yf.o2o.customer.search.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.search.KbsDiseaseModel;
import com.jalnedex.o2o.health.api.model.search.KbsPrefectureModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnTabClickListener;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.ItemGridData;
import yf.o2o.customer.bean.SearchSelGroup;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.activity.ProRecordActivity;
import yf.o2o.customer.product.adapter.ProductAdapter;
import yf.o2o.customer.product.iview.IProListView;
import yf.o2o.customer.product.iview.IProTypeView;
import yf.o2o.customer.product.presenter.ProListPresenter;
import yf.o2o.customer.product.presenter.ProductTypePersenter;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.search.activity.SpecialColumnActivity;
import yf.o2o.customer.search.iview.ISearchKBSResultView;
import yf.o2o.customer.search.presenter.SearchKBSResultPresenter;
import yf.o2o.customer.search.view.ImageSliderLayout;
import yf.o2o.customer.search.view.SearchResultController;
import yf.o2o.customer.search.view.SearchResultSelPopWindow;
import yf.o2o.customer.search.view.SearchResultTypePopWindow;
import yf.o2o.customer.search.view.TagsLayout;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public class SearchResultFragment extends BaseLazyFragment implements ProductAdapter.AddCartListener, ISearchKBSResultView, IProListView, IProTypeView, IUserView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Each make method prepends one of these prefixes and the matching parse method strips it,
     * returning null when it is missing. For example, makeSearchKeyWord("cold") gives
     * "search_key_word:cold", and parseSearchKeyWord of that gives "cold" back.
     */
    public static final String GOODS_CATEGORY_NAME = "goods_category_name:";
    public static final String GOODS_MODEL_ID = "goods_model_id:";
    public static final String SEARCH_KEY_WORD = "search_key_word:";
    public static final String TAG = "SearchResultFragment";
    @BindView(R.id.iv_tab_type)
    ImageView iv_tab_type;
    @BindView(R.id.tv_tab_type)
    TextView tv_tab_type;
    @BindView(R.id.v_mask)
    View v_mask;
    @BindView(R.id.prl_layout)
    PullToRefreshListView prl_layout;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.ll_tab_type)
    LinearLayout ll_tab_type;
    @BindView(R.id.ll_tab_sale)
    LinearLayout ll_tab_sale;
    @BindView(R.id.ll_tab_sel)
    LinearLayout ll_tab_sel;
    @BindView(R.id.iv_tab_sel)
    ImageView iv_tab_sel;
    @BindView(R.id.iv_tab_sale)
    ImageView iv_tab_sale;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.plm_mask)
    ProListMask plm_mask;
    @BindView(R.id.bt_banner_todo)
    Button bt_banner_todo;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    @BindDrawable(R.drawable.ic_prompt_research)
    Drawable drawable_ic_prompt_research;
    @BindString(R.string.prompt_search_txt)
    String str_prompt_search_txt;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    private ProductAdapter searchResultAdapter;
    private List<O2oHealthAppsGoodsModel> results = new ArrayList<O2oHealthAppsGoodsModel>();
    private ProductTypePersenter productTypePersenter;
    private ProListPresenter proListPresenter;
    private SearchResultController searchResultController;
    /**
     * isTypeOpen and isSelOpen say which popup should be open. The swich methods and toggles write
     * them, and swichMask shows the mask while either is true.
     */
    private boolean isTypeOpen;
    private boolean isSelOpen;
    /**
     * Holds the symptom filter sections. showSymptomsByKeyWord replaces its contents with a single
     * group and passes the list to the controller.
     */
    private List<SearchSelGroup> groups = new ArrayList<>();
    /**
     * Category tree from onEvent. It stays null until that event arrives, and until then the type
     * popup has no data.
     */
    private O2oHealthAppsGoodsClassifyAllModel pediaLeftList;
    private boolean isSaleOpen;
    /**
     * Picking symptoms closes both popups, ends any refresh in progress and limits the list to
     * pull-down only. It then hands the chosen names to saveMostRecentlySearchWords; no search
     * request is made here.
     */
    private SearchResultSelPopWindow.OnDrugSelectedListener drugSelectedListener = new SearchResultSelPopWindow.OnDrugSelectedListener() {
        @Override
        public void onDrugSelected(List<String> diseaseList) {
            searchResultController.dismissAllWindow();
            prl_layout.onRefreshComplete();
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            searchResultPresenter.saveMostRecentlySearchWords(diseaseList);
        }
    };

    public static String makeSearchKeyWord(String searchWord) {
        return SEARCH_KEY_WORD + searchWord;
    }

    /**
     * A null argument throws at startsWith. A value that is exactly the prefix yields an empty
     * string, which every caller in this class treats like null.
     */
    public static String parseSearchKeyWord(String searchWord) {
        if (!searchWord.startsWith(SEARCH_KEY_WORD)) {
            return null;
        }
        return searchWord.substring(SEARCH_KEY_WORD.length(), searchWord.length());
    }

    public static String makeGoodsCatgName(String goodsCatgName) {
        return GOODS_CATEGORY_NAME + goodsCatgName;
    }

    public static String parseGoodsCatgName(String goodsCatgName) {
        if (!goodsCatgName.startsWith(GOODS_CATEGORY_NAME)) {
            return null;
        }
        return goodsCatgName.substring(GOODS_CATEGORY_NAME.length(), goodsCatgName.length());
    }

    public static String makeGoodsCatgCode(String goodsCode) {
        return GOODS_MODEL_ID + goodsCode;
    }

    public static String parseGoodsCatgCode(String goodsCode) {
        if (!goodsCode.startsWith(GOODS_MODEL_ID)) {
            return null;
        }
        return goodsCode.substring(GOODS_MODEL_ID.length(), goodsCode.length());
    }

    private LayoutInflater inflater;
    private ImageSliderLayout isl_header;
    private TagsLayout tl_header;
    private SearchKBSResultPresenter searchResultPresenter;

    private String searchWord;
    private SearchResultTypePopWindow.GoodsCatgClickListener goodsCatgClickListener = new SearchResultTypePopWindow.GoodsCatgClickListener() {
        @Override
        public void onGoodsCatgClicked(O2oHealthAppsGoodsClassifyModel goodsClassifyModel) {
            searchResultController.dismissAllWindow();
            // Switching category hides both headers and empties the list at once, so old rows
            // vanish before the new page arrives. It then re-enables paging both ways, scrolls to
            // the top and shows the loading prompt. Nulling searchWord makes later pulls and
            // reLoad follow this category.
            if (goodsClassifyModel != null && prl_layout != null) {
                if (isl_header != null) {
                    isl_header.setVisibility(View.GONE);
                }
                if (tl_header != null) {
                    tl_header.setVisibility(View.GONE);
                }
                goodsCatgCode = goodsClassifyModel.getGoodsCatgCode();
                results.clear();
                searchResultAdapter.notifyDataSetChanged();
                prl_layout.onRefreshComplete();
                prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
                prl_layout.requestLayout();
                prl_layout.getRefreshableView().smoothScrollToPosition(0);
                showLoading();
                searchWord = null;
                goodsCatgCode = goodsClassifyModel.getGoodsCatgCode();
                proListPresenter.getProList(goodsClassifyModel.getGoodsCatgCode(), true);
                EventBus.getDefault().post(new KeyWordModel());
                tv_tab_type.setText(goodsClassifyModel.getGoodsCatgName());
            }
        }
    };
    private String goodsCatgCode;
    private UserPresenter userPresenter;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_search_result;
    }

    @Override
    protected void initView() {
        inflater = LayoutInflater.from(context);
        banner.hide();
        // The prompt is attached to the fragment's root view before any callback can show it.
        prompt.create(mView);
        productTypePersenter = new ProductTypePersenter(context, this);
        proListPresenter = new ProListPresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        searchResultPresenter = new SearchKBSResultPresenter(context, this);
        // The adapter is built over the results list itself, so every change to results must be
        // followed by notifyDataSetChanged to reach the screen.
        prl_layout.setAdapter(searchResultAdapter = new ProductAdapter(context, results));
        searchResultAdapter.setListener(this);
        prl_layout.setOnRefreshListener(this);
        // Runs after the list view exists, because the two headers are added to its inner
        // ListView.
        initHeader();
        productTypePersenter.getProTypeData();
        // The cart mask gets the inner ListView, so its go-top action can scroll this list.
        plm_mask.setGoTopListener(prl_layout.getRefreshableView());
        EventBus.getDefault().registerSticky(this);
    }

    private void initHeader() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Both headers are inflated without a parent and added to the list once. They start hidden
        // and only showRelateDataKBS makes them visible.
        final View sliderHeader = inflater.inflate(R.layout.layout_image_slider_header, null);
        isl_header = ButterKnife.findById(sliderHeader, R.id.image_slider);
        final View tagsHeader = inflater.inflate(R.layout.layout_tags_header, null);
        tl_header = ButterKnife.findById(tagsHeader, R.id.tags_layout);

        prl_layout.getRefreshableView().addHeaderView(sliderHeader);
        prl_layout.getRefreshableView().addHeaderView(tagsHeader);

        isl_header.setVisibility(View.GONE);
        tl_header.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the cart count each time the fragment resumes; the answer arrives in
        // showCartCount and updates the badge.
        proListPresenter.getCartCount();
    }

    @OnClick({R.id.ll_tab_type, R.id.ll_tab_sale, R.id.ll_tab_sel, R.id.v_mask, R.id.bt_banner_todo})
    @Optional
    void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.v_mask:
                // A mask tap sets both popup flags to false and turns the arrows to closed, then
                // swichMask hides the mask.
                swichSelTab(false);
                swichTypeTab(false);
                swichMask();
                break;
            case R.id.bt_banner_todo:
                //查看所有购买记录
                startActivity(new Intent(context, ProRecordActivity.class));
                break;
            case R.id.ll_tab_type:
                doTypeTab();
                break;
            case R.id.ll_tab_sale:
                doSaleTab();
                break;
            case R.id.ll_tab_sel:
                doSelTab();
                break;
        }
    }

    private void doSelTab() {
        // The flag is flipped first because showPopWindow reads it to choose between showing and
        // dismissing. swichMask runs last so the mask reflects any flag the show methods changed.
        isSelOpen = !isSelOpen;
        swichSelTab(isSelOpen);
        doPopWindow(2);
        swichMask();
    }

    /**
     * The sale tab has no popup. It closes any open popup, flips its arrow between up and down,
     * and refreshes the mask.
     */
    private void doSaleTab() {
        isSaleOpen = !isSaleOpen;
        if(searchResultController != null) {
            searchResultController.dismissAllWindow();
        }
        swichSaleTab(isSaleOpen);
        swichMask();
    }

    private void doTypeTab() {
        //处理类型选择和筛选的开关
        isTypeOpen = !isTypeOpen;
        swichTypeTab(isTypeOpen);
        doPopWindow(1);
        swichMask();
    }

    private void doPopWindow(int window) {
        //判断是否创建了PopWindow
        if (searchResultController == null) {
            createPopWindow(window);
        }
        showPopWindow(window);
        //每次点击之后隐藏输入法
        ((SearchActivity) context).lay_top.hideSoftInputFromWindow();
    }

    private void showPopWindow(int window) {
        // Both flags false means the tap was a close, so everything is dismissed. Otherwise window
        // 1 is the category popup and window 2 is the symptom popup.
        if (!isTypeOpen && !isSelOpen) {
            searchResultController.dismissAllWindow();
        } else {
            switch (window) {
                case 1:
                    showTypeWindow();
                    break;
                case 2:
                    showSelWindow();
                    break;
            }
        }
    }

    private void showSelWindow() {
        int window = 2;
        // The popup is dismissed when it is showing but its flag was just turned off. Otherwise it
        // is created on first use, filled with groups, and shown.
        if (searchResultController.selIsShow() && !isSelOpen) {
            searchResultController.dismissWindow(window);
        } else {
            if (searchResultController.getWindow(window) == null) {
                searchResultController.createSelWindow();
                if (groups == null) {
                    return;
                }
                searchResultController.setSelData(groups);
            }
            // Both popups anchor to ll_tab_type, with a y offset of minus its bottom edge. For
            // example, a tab row whose bottom is at 120 px gives an offset of -120.
            searchResultController.showWindow(window, ll_tab_type, 0, -ll_tab_type.getBottom());
        }
        // Opening one popup closes the other, so the flags and arrows match what is on screen.
        if (isTypeOpen) {
            searchResultController.dismissWindow(1);
            isTypeOpen = false;
            swichTypeTab(isTypeOpen);
        }
    }

    private void showTypeWindow() {
        int window = 1;
        if (searchResultController.typeIsShow() && !isTypeOpen) {
            searchResultController.dismissWindow(window);
        } else {
            if (searchResultController.getWindow(window) == null) {
                searchResultController.createTypeWindow();
                // When the window has to be created here and no category data has arrived yet, the
                // method returns without showing it and without closing the symptom popup.
                if (pediaLeftList == null) {
                    return;
                }
                searchResultController.setTypeData(pediaLeftList);
            }
            searchResultController.showWindow(window, ll_tab_type, 0, -ll_tab_type.getBottom());
        }
        if (isSelOpen) {
            searchResultController.dismissWindow(2);
            isSelOpen = false;
            swichSelTab(isSelOpen);
        }
    }

    /**
     * Category data is set now if it has arrived (onEvent sets it later otherwise), the symptoms
     * always; the tab-click and dismiss listeners are always attached. This controller is reused
     * from then on.
     */
    private void createPopWindow(int window) {
        searchResultController = new SearchResultController(context);
        searchResultController.setOnDrugSelectedListener(drugSelectedListener);
        searchResultController.setOnGoodsCatgClickListener(goodsCatgClickListener);
        searchResultController.createWindow(window);
        if (pediaLeftList != null) {
            searchResultController.setTypeData(pediaLeftList);
        }
        searchResultController.setSelData(groups);
        final OnTabClickListener clickListener = new OnTabClickListener() {
            @Override
            public void OnTabClick(String tab) {
                // Tabs tapped inside a popup's own header go to the same toggles as the fragment's
                // tab row.
                if (tab.equals("tab_type")) {
                    doTypeTab();
                } else if (tab.equals("tab_sale")) {
                    doSaleTab();
                } else if (tab.equals("tab_sel")) {
                    doSelTab();
                }
            }
        };

        // Whenever the controller reports a window dismissed, its flag is cleared and the arrow
        // and mask are updated. This keeps the state right however the popup was closed.
        final SearchResultController.OnDismissListener dismissListener = (dismissedWindow -> {
            if (dismissedWindow == 2) {
                isSelOpen = false;
                swichSelTab(isSelOpen);
                swichMask();
            } else if (dismissedWindow == 1) {
                isTypeOpen = false;
                swichTypeTab(isTypeOpen);
                swichMask();
            }
        });

        searchResultController.setOnTypeClickListener(clickListener);
        searchResultController.setOnSelClickListener(clickListener);
        searchResultController.setTypeDismissListener(dismissListener);
        searchResultController.setSelDismissListener(dismissListener);
    }

    private void swichMask() {
        // Only the two popups count here; the sale tab never shows the mask.
        if (isSelOpen || isTypeOpen) {
            v_mask.setVisibility(View.VISIBLE);
        } else {
            v_mask.setVisibility(View.GONE);
        }
    }

    private void swichSaleTab(boolean isSaleOpen) {
        // Every swich method stores the given state in its field before setting the arrow. Callers
        // therefore pass the new state, not the old one.
        this.isSaleOpen = isSaleOpen;
        iv_tab_sale.setVisibility(View.VISIBLE);
        if (isSaleOpen) {
            iv_tab_sale.setImageResource(R.drawable.ic_sale_up);
        } else {
            iv_tab_sale.setImageResource(R.drawable.ic_sale_down);
        }
    }

    private void swichSelTab(boolean isSelOpen) {
        this.isSelOpen = isSelOpen;
        if (isSelOpen) {
            iv_tab_sel.setImageResource(R.drawable.ic_search_open);
        } else {
            iv_tab_sel.setImageResource(R.drawable.ic_search_close);
        }
    }

    private void swichTypeTab(boolean isTypeOpen) {
        this.isTypeOpen = isTypeOpen;
        if (isTypeOpen) {
            iv_tab_type.setImageResource(R.drawable.ic_search_open);
        } else {
            iv_tab_type.setImageResource(R.drawable.ic_search_close);
        }
    }

    private void getData() {
        // Appends to groups one group of six items, whose names end in 0 through 5.
        List<ItemGridData> itemGridDatas = new ArrayList<>();
        for (int j = 0; j < 6; j++) {
            itemGridDatas.add(new ItemGridData(false, "发烧" + j));
        }
        SearchSelGroup group = new SearchSelGroup("请选择症状", itemGridDatas);
        groups.add(group);
    }

    public void cleanPositionStatus() {
        // Does nothing until both the category data and the controller exist. After that it asks
        // the controller to clear the category selection.
        if (pediaLeftList == null || searchResultController == null) {
            return;
        }
        searchResultController.cleanTypeStatus(pediaLeftList);
    }

    @Override
    public void onAddCart(View v, int[] start_location, int position) {
        // position indexes results directly. doLogin answers through showLogin, which pushes the
        // item to the cart, or through showUnLogin, which opens the login screen.
        userPresenter.doLogin(3001, v, start_location, results.get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "getProList, onDestroy");
        proListPresenter.doDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment. The slider is
        // destroyed only if initHeader created it.
        EventBus.getDefault().unregister(this);
        if (isl_header != null) {
            isl_header.destroy();
        }
    }

    @Override
    public void showProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        if (prl_layout != null) {
            if (isRefresh) {
                // Only a refresh stamps the pull header's last-updated label with the current
                // time.
                prl_layout.getLoadingLayoutProxy().setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            prl_layout.onRefreshComplete();
        }
        if (models != null) {
            // A refresh replaces results; a later page appends to it. For example, 20 rows plus a
            // page of 10 with isRefresh false gives 30 rows.
            if (isRefresh) {
                results.clear();
                results.addAll(models);
            } else {
                results.addAll(models);
            }
            searchResultAdapter.notifyDataSetChanged();
            prompt.hide();
        }
        // A null or empty page shows the empty prompt, even right after prompt.hide. An empty
        // refresh has also cleared results, so the list is blank.
        if (models == null || models.isEmpty()) showEmpty();
    }

    @Override
    public void showNoProList(boolean isRefresh) {
        if (prl_layout != null)
            prl_layout.onRefreshComplete();
        // An empty first page shows the empty prompt. An empty later page keeps the rows already
        // loaded and only turns off pull-up paging.
        if (isRefresh) {
            showEmpty();
        } else {
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void showNoMoreProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        if (prl_layout != null) {
            // Last page: rows are merged as in showProList. Paging is then limited to pull-down,
            // and the empty prompt appears only when no rows remain at all.
            if(isRefresh) {
                prl_layout.getLoadingLayoutProxy().setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                results.clear();
            }
            prl_layout.onRefreshComplete();
            results.addAll(models);
            searchResultAdapter.notifyDataSetChanged();
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (results.isEmpty() && searchResultAdapter.getCount() == 0) showEmpty();
        }
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response, int cartCount) {
        plm_mask.setGoodsCount(cartCount);
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showAnim(View v, int[] start_location) {
        // Plays the add-to-cart animation starting from the tapped view's screen location.
        plm_mask.onAddCard(v, start_location);
    }

    @Override
    public void showCartCount(int count) {
        plm_mask.setGoodsCount(count);
    }

    @Override
    public void reLoad() {
        // A keyword takes precedence over a category. With neither set, nothing is requested, and
        // symptoms are not fetched again.
        if (searchWord != null && !TextUtils.isEmpty(searchWord)) {
            prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
            searchResultPresenter.searchByKeyWordKBS(searchWord, true);
            searchResultPresenter.getSearchRelateDataKBS(searchWord);
        } else if (goodsCatgCode != null && !TextUtils.isEmpty(goodsCatgCode)) {
            prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
            proListPresenter.getProList(goodsCatgCode, true);
        }
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        if (prompt != null)
            prompt.setImage(drawable_ic_prompt_research).setText(str_prompt_search_txt).show();
    }

    @Override
    public void showFail(String msg) {
        prompt.hideLoading();
        prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_error).show();
        // A prompt tap retries through reLoad; the prompt stays until a result callback hides it.
        prompt.setOnClickListener(view -> reLoad());
    }

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_net).show();
        // Unlike showFail, this hides the prompt as soon as the retry is sent.
        prompt.setOnClickListener(v -> {
            reLoad();
            prompt.hide();
        });
    }

    @Override
    public void showLoading() {
        if (prompt != null)
            prompt.show().showLoading();
    }

    @Override
    public void hideLoading() {
        if (prompt != null)
            prompt.hide().hideLoading();
    }

    /**
     * This is the sticky category data. It resets the selection to position 0 and feeds the type
     * popup, now if the controller exists or else when that is created.
     */
    @Override
    public void onEvent(O2oHealthAppsGoodsClassifyAllModel data) {
        pediaLeftList = data;
        pediaLeftList.setPosition(0);
        if (searchResultController != null) {
            searchResultController.setTypeData(pediaLeftList);
        }
    }

    @Override
    public void showSearchResult(List<O2oHealthAppsGoodsModel> goodsModels, boolean isSuccess, boolean isRefresh) {
        // Failed or null results are ignored and the list stays as it was.
        if (goodsModels != null && isSuccess) {
            showProList(goodsModels, isRefresh);
        }
    }

    @Override
    public void showNoMoreSearchResult(List<O2oHealthAppsGoodsModel> goodsModels, boolean isSuccess, boolean isRefresh) {
        // Ends here when the view is gone or the request failed; otherwise it is treated as the
        // last page.
        if (prl_layout == null || !isSuccess) {
            return;
        }
        showNoMoreProList(goodsModels, isRefresh);
    }

    @Override
    public void showNoSearchResult(boolean isRefresh) {
        showNoProList(isRefresh);
    }

    @Override
    public void showSymptomsByKeyWord(List<O2oHealthAppsSymptomResultModel> symptomModels, boolean isSuccess) {
        // A failed or empty answer keeps the previous symptoms.
        if (!isSuccess || symptomModels == null || symptomModels.isEmpty()) {
            return;
        }
        ArrayList<ItemGridData> itemGridDatas = new ArrayList<>();
        for (int i = 0; i < symptomModels.size(); i++) {
            // Each symptom name becomes one item created with the no-argument constructor. All of
            // them go into a single new group that replaces whatever groups held.
            ItemGridData item = new ItemGridData();
            item.selName = symptomModels.get(i).getSymptomname();
            itemGridDatas.add(item);
        }
        groups.clear();
        groups.add(new SearchSelGroup("请选择症状", itemGridDatas));
        if (searchResultController != null) {
            searchResultController.setSelData(groups);
        }
    }

    @Override
    public void showRelateDataKBS(SearchRelateDataModel model, boolean isSuccess) {
        if (!isSuccess || model == null) {
            return;
        }
        List<KbsPrefectureModel> prefectureModels = model.getPrefectureLst();
        List<KbsDiseaseModel> diseaseModels = model.getRelateDiseaseLst();
        // Each header is hidden when its list is null or empty, so a search without related data
        // shows only the goods list.
        if (prefectureModels == null || prefectureModels.isEmpty()) {
            isl_header.setVisibility(View.GONE);
        } else {
            ArrayList<View> sliders = new ArrayList<>(prefectureModels.size());
            for (KbsPrefectureModel prefectureModel : prefectureModels) {
                View slider = inflater.inflate(R.layout.item_search_special_column, null);
                TextView tv_title = ButterKnife.findById(slider, R.id.tv_title);
                tv_title.setText(prefectureModel.getPrefectureName());
                TextView tv_descr = ButterKnife.findById(slider, R.id.tv_descr);
                tv_descr.setText(prefectureModel.getPrefectureDescript());
                TextView tv_enter = ButterKnife.findById(slider, R.id.tv_enter);
                tv_enter.setOnClickListener(v -> {

                });
                slider.setTag(prefectureModel);
                // Each slider opens SpecialColumnActivity for its own column model.
                slider.setOnClickListener(v -> SpecialColumnActivity.startActivity(context, prefectureModel));
                sliders.add(slider);
            }
            isl_header.addSliders(sliders);
            isl_header.setVisibility(View.VISIBLE);
        }
        if (diseaseModels == null || diseaseModels.isEmpty()) {
            tl_header.setVisibility(View.GONE);
        } else {
            ArrayList<View> tags = new ArrayList<>(diseaseModels.size());
            for (KbsDiseaseModel diseaseModel : diseaseModels) {
                TextView tv_tag = (TextView) inflater.inflate(R.layout.item_search_tag, null);
                tv_tag.setText(diseaseModel.getName());
                // The disease name is kept in the view's tag. The click lambda reads it back and
                // posts a KeyWordModel with that name on the bus.
                tv_tag.setTag(diseaseModel.getName());
                tv_tag.setOnClickListener(v -> {
                    KeyWordModel keyWordModel = new KeyWordModel();
                    keyWordModel.setName((String) v.getTag());
                    EventBus.getDefault().post(keyWordModel);
                });
                tags.add(tv_tag);
            }
            tl_header.addViews(tags);
            tl_header.setVisibility(View.VISIBLE);
        }
        // Scrolls to the top so the freshly filled headers are in view.
        prl_layout.getRefreshableView().smoothScrollToPosition(0);
    }

    public void onEventMainThread(EventBusMessage msg) {
        // Handles only messages with this command code that carry a category model with a
        // non-empty code.
        if (msg == null || 589826 != msg.cmd || msg.obj == null || !(msg.obj instanceof O2oHealthAppsGoodsClassifyModel)) {
            return;
        }
        O2oHealthAppsGoodsClassifyModel classifyModel = (O2oHealthAppsGoodsClassifyModel) msg.obj;
        if (classifyModel.getGoodsCatgCode() == null || TextUtils.isEmpty(classifyModel.getGoodsCatgCode())) {
            return;
        }

        // Unlike the popup path, old rows stay until the refresh response replaces them. The tab
        // label changes only when the model has a non-empty name.
        goodsCatgCode = classifyModel.getGoodsCatgCode();
        searchWord = null;
        showLoading();
        isl_header.setVisibility(View.GONE);
        tl_header.setVisibility(View.GONE);
        prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
        prl_layout.getRefreshableView().smoothScrollToPosition(0);
        proListPresenter.getProList(goodsCatgCode, true);

        String catgName = classifyModel.getGoodsCatgName();
        if (catgName == null || TextUtils.isEmpty(catgName)) {
            return;
        }
        tv_tab_type.setText(classifyModel.getGoodsCatgName());
    }

    /**
     * Receives every String posted on the bus and acts only on those carrying the keyword prefix.
     * It also returns early if initView has not yet created the presenter and list.
     */
    public void onEventMainThread(String event) {
        if (searchResultPresenter == null || prl_layout == null) {
            return;
        }
        // The local searchWord shadows the field; the field is set only after the parsed word
        // proves non-empty.
        String searchWord = parseSearchKeyWord(event);
        if (searchWord == null || TextUtils.isEmpty(searchWord)) {
            return;
        }
        this.searchWord = searchWord;
        goodsCatgCode = null;
        showLoading();
        prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
        prl_layout.getRefreshableView().smoothScrollToPosition(0);
        // Starts four requests: the first page of goods, the related headers, the symptoms for the
        // filter popup (with 12 passed as the second argument), and a save of the word as a recent
        // search.
        searchResultPresenter.searchByKeyWordKBS(searchWord, true);
        searchResultPresenter.getSearchRelateDataKBS(searchWord);
        searchResultPresenter.getSymptomsByKeyWords(searchWord, 12); // 筛选窗口的症状
        ArrayList<String> wordList = new ArrayList<>(1);
        wordList.add(searchWord);
        searchResultPresenter.saveMostRecentlySearchWords(wordList);
        // The sticky event is removed after it is handled, so the same keyword is not handled a
        // second time.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void showUnLogin(int fucFlag) {
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int fucFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {
        if (user == null || v == null || start_location == null || model == null) {
            return;
        }
        proListPresenter.pushCart(model, v, start_location);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A keyword is checked before a category. If neither is set, or its presenter is missing,
        // the refresh is completed at once so the spinner does not stay.
        if (searchWord != null && !TextUtils.isEmpty(searchWord)) {
            if (searchResultPresenter != null) {
                prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
                searchResultPresenter.searchByKeyWordKBS(searchWord, true);
                searchResultPresenter.getSearchRelateDataKBS(searchWord);
                return;
            }
        } else if (goodsCatgCode != null && !TextUtils.isEmpty(goodsCatgCode)) {
            if (proListPresenter != null) {
                prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
                proListPresenter.getProList(goodsCatgCode, true);
                return;
            }
        }
        prl_layout.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A category is checked first here, but both entry paths null the other field, so normally
        // only one is set. When neither is set, nothing is requested.
        if (goodsCatgCode != null && !TextUtils.isEmpty(goodsCatgCode)) {
            if (proListPresenter != null) {
                proListPresenter.getProList(goodsCatgCode, false);
            }
        } else if (searchWord != null && !TextUtils.isEmpty(searchWord)) {
            if (searchResultPresenter != null) {
                searchResultPresenter.searchByKeyWordKBS(searchWord, false);
            }
        }
    }
}
