/*
 * Shows product search results in a pull-to-refresh list that is filled either by a keyword search
 * or by a goods category. Queries arrive as sticky EventBus strings carrying one of two prefixes;
 * onEventMainThread reads the prefix, records searchWord or goodsCatgCode and asks a presenter for
 * data. The presenters answer through the view callbacks, which fill the shared results list
 * behind the adapter. A row of tabs opens a category popup and a symptom popup, both handled by
 * one SearchResultController that is built on first use, and isTypeOpen and isSelOpen decide the
 * arrow icons and the mask. PromptLayout shows loading, empty and error states, and its retry
 * button calls reLoad.
 */
package yf.o2o.customer.search.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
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
import yf.o2o.customer.search.iview.ISearchResultView;
import yf.o2o.customer.search.presenter.SearchResultPresenter;
import yf.o2o.customer.search.view.SearchResultController;
import yf.o2o.customer.search.view.SearchResultSelPopWindow;
import yf.o2o.customer.search.view.SearchResultTypePopWindow;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public class SearchResultFragment1 extends BaseLazyFragment implements ProductAdapter.AddCartListener, ISearchResultView, IProListView,IProTypeView,IUserView,PullToRefreshBase.OnRefreshListener2<ListView> {
    public static final String TAG = "SearchResultFragment";
    /**
     * Prefix that marks an event string as a keyword query; its trailing colon belongs to the
     * prefix.
     */
    public static final String SEARCH_KEY_WORD="search_key_word:";

    /**
     * Prefix that marks an event string as a goods category code.
     */
    public static final String GOODS_MODEL_ID="goods_model_id:";
    /**
     * View and resource fields are filled by the companion ViewBinder; the five tabs, mask and
     * banner button route to click.
     */
    @BindView(R.id.ll_tab_type)
    LinearLayout ll_tab_type;
    @BindView(R.id.ll_tab_sale)
    LinearLayout ll_tab_sale;
    @BindView(R.id.ll_tab_sel)
    LinearLayout ll_tab_sel;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.prl_layout)
    PullToRefreshListView prl_layout;
    @BindView(R.id.iv_tab_type)
    ImageView iv_tab_type;

    @BindView(R.id.iv_tab_sel)
    ImageView iv_tab_sel;

    @BindView(R.id.iv_tab_sale)
    ImageView iv_tab_sale;
    @BindView(R.id.v_mask)
    View v_mask;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.plm_mask)
    ProListMask plm_mask;
    @BindView(R.id.bt_banner_todo)
    Button bt_banner_todo;
    
    @BindDrawable(R.drawable.ic_prompt_research)
    Drawable drawable_ic_prompt_research;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;

    @BindString(R.string.prompt_search_txt)
    String str_prompt_search_txt;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    /**
     * Built lazily by createPopWindow on the first type or symptom tab click, and null before
     * that, so methods reachable earlier check it.
     */
    private SearchResultController searchResultController;
    /**
     * Open flags for the three tabs; the swich methods write them as well as the toggles, keeping
     * flag and icon in step.
     */
    private boolean isSaleOpen;
    private boolean isSelOpen;
    private boolean isTypeOpen;
    private SearchResultPresenter searchResultPresenter;
    private ProductAdapter searchResultAdapter;
    /**
     * Shared with the adapter and changed in place followed by notifyDataSetChanged, so it must
     * not be replaced by a new list.
     */
    private List<O2oHealthAppsGoodsModel> results=new ArrayList<>();
    private ProListPresenter proListPresenter;
    private ProductTypePersenter productTypePersenter;
    private UserPresenter userPresenter;
    /**
     * Category tree delivered by the sticky onEvent; null until then, which blocks showTypeWindow.
     */
    private O2oHealthAppsGoodsClassifyAllModel pediaLeftList;
    /**
     * Keyword and category modes: keyword events and category choices set one of these and clear
     * the other, and reLoad and the pull handlers pick their request by which is non-empty.
     */
    private String searchWord;
    private String  goodsCatgCode;
    /**
     * Symptom groups for the symptom popup; showSymptomsByKeyWord replaces its contents.
     */
    private List<SearchSelGroup> groups=new ArrayList<>();
 
    /**
     * 搜索药品名或症状
     * @param searchWord
     * @return
     */
    public static String makeSearchKeyWord(String searchWord){
        // For example "cold" becomes "search_key_word:cold".
        return SEARCH_KEY_WORD+searchWord;
    }

    public static String parseSearchKeyWord(String pushInfo){
        // Returns null when the prefix is absent and throws on a null string;
        // "search_key_word:cold" yields "cold", while "search_key_word:" yields an empty string,
        // which callers treat as no keyword.
        if(!pushInfo.startsWith(SEARCH_KEY_WORD))return null;
        return pushInfo.substring(SEARCH_KEY_WORD.length(), pushInfo.length());
    }

    /**
     * 商品分类
     * @param medicineId
     * @return
     */
    public static String makeGoodsCatgCode(String medicineId){
        // For example "A01" becomes "goods_model_id:A01".
        return GOODS_MODEL_ID+medicineId;
    }

    public static String parseGoodsCatgCode(String pushInfo){
        // Works like parseSearchKeyWord; onEventMainThread tries the keyword prefix first and only
        // then this one.
        if(!pushInfo.startsWith(GOODS_MODEL_ID))return null;
        return pushInfo.substring(GOODS_MODEL_ID.length(), pushInfo.length());
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_search_result;
    }

    @Override
    protected void initView() {

        // The banner is hidden and the prompt attached to the root view before anything can show a
        // prompt state.
        banner.hide();//此页面始终隐藏
        prompt.create(mView);
        productTypePersenter = new ProductTypePersenter(context, this);
        proListPresenter = new ProListPresenter(context, this);
        userPresenter=new UserPresenter(context,this);
        searchResultPresenter = new SearchResultPresenter(context, this);
        // The adapter wraps results itself, so all later list updates go through that one list.
        prl_layout.setAdapter(searchResultAdapter=new ProductAdapter(context, results));
        searchResultAdapter.setListener(this);
        prl_layout.setOnRefreshListener(this);
        // Product types and cart count are requested here; their answers arrive through the view
        // callbacks.
        productTypePersenter.getProTypeData();
        proListPresenter.getCartCount();
        plm_mask.setGoTopListener(prl_layout.getRefreshableView());
        // Registered last, so any event handled after registration finds the presenters and views
        // already set up.
        EventBus.getDefault().registerSticky(this);
    }

    @OnClick({R.id.ll_tab_type, R.id.ll_tab_sale, R.id.ll_tab_sel,R.id.v_mask,R.id.bt_banner_todo})
    @Optional
    void click(View view) {
        // Each tab click goes to its toggle; the mask click clears both popup flags and arrows and
        // then hides the mask.
        switch (view.getId()) {
            case R.id.ll_tab_type:
                doTypeTab();
                break;
            case R.id.ll_tab_sale:
                doSaleTab();
                break;
            case R.id.ll_tab_sel:
                doSelTab();
                break;
            case R.id.v_mask:
                swichSelTab(false);
                swichTypeTab(false);
                swichMask();
                break;
            case R.id.bt_banner_todo:
                startActivity(new Intent(context, ProRecordActivity.class));
                break;
        }
    }

    /**
     * The flag is flipped before doPopWindow because showPopWindow reads it; swichMask runs last
     * because showSelWindow may have closed the type tab.
     */
    private void doSelTab() {
        isSelOpen=!isSelOpen;
        swichSelTab(isSelOpen);
        doPopWindow(2);
        swichMask();
    }

    /**
     * The sale tab has no popup: it dismisses any open popup when the controller exists and flips
     * its arrow between up and down.
     */
    private void doSaleTab() {
        isSaleOpen=!isSaleOpen;
        if(searchResultController!=null){
            searchResultController.dismissAllWindow();
        }
        swichSaleTab(isSaleOpen);
        swichMask();
    }

    private void doTypeTab() {
        isTypeOpen=!isTypeOpen;
        swichTypeTab(isTypeOpen);
        doPopWindow(1);
        swichMask();
    }

    /**
     * The controller and the window for this gravity are built on the first call only; the context
     * is cast to SearchActivity, so the fragment must be hosted there.
     */
    private void doPopWindow(int gravity) {
        if(searchResultController==null){
            createPopWindow(gravity);
        }
        showPopWindow(gravity);
        ((SearchActivity) context).lay_top.hideSoftInputFromWindow();
    }

    // 1：分类窗口，2：症状筛选窗口
    private void showPopWindow(int gravity) {
        // Both flags false means this click closed the only open tab, so every window is
        // dismissed; for example, with type open, a second type click sets isTypeOpen false and
        // lands here.
        if(!isTypeOpen&&!isSelOpen){
            searchResultController.dismissAllWindow();
        }else {
            switch (gravity){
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
        //第一步：如果sel的popWindow正显示且已标记为关闭，则隐藏
        if(searchResultController.selIsShow()&&!isSelOpen){
            searchResultController.dismissWindow(2);
        }else {
            //第二步：如果存在并没有显示的，则点击显示
            if(searchResultController.getWindow(2)==null){
                //第三步：表示没有创建，则点击创建并展示
                searchResultController.createSelWindow();
                // Symptom data is pushed only when the window is first created here.
                if(groups==null)return;
                searchResultController.setSelData(groups);
            }
            // Both popups use the type tab as anchor with a vertical offset of minus its bottom
            // edge.
            searchResultController.showWindow(2, ll_tab_type, 0, -ll_tab_type.getBottom());
        }
        // Opening the symptom window closes the type window and resets its flag and arrow, so at
        // most one popup stays open.
        if(isTypeOpen){
            searchResultController.dismissWindow(1);
            isTypeOpen=false;
            swichTypeTab(isTypeOpen);
        }
    }
    
    private void showTypeWindow() {
        // Unlike the symptom window, category data is set again on every show, so a newer tree
        // from onEvent is used.
        if(searchResultController.typeIsShow()&&!isTypeOpen){
            searchResultController.dismissWindow(1);
        }else {
            //第二步：如果存在并没有显示的，则点击显示
            if(searchResultController.getWindow(1)==null){
                searchResultController.createTypeWindow();
            }
            // Returning here skips both showWindow and closing the other window. The category
            // data arrives only through the sticky onEvent, so before it arrives a type click
            // shows nothing.
            if(pediaLeftList==null)return;
            searchResultController.setTypeData(pediaLeftList);
            searchResultController.showWindow(1, ll_tab_type, 0, -ll_tab_type.getBottom());
        }
        // Same mutual exclusion as in showSelWindow: showing categories closes the symptom window.
        if(isSelOpen){
            searchResultController.dismissWindow(2);
            isSelOpen=false;
            swichSelTab(isSelOpen);
        }
        
    }

    /**
     * Only the window for the clicked gravity is built here; the other is created later by
     * showSelWindow or showTypeWindow.
     */
    private void createPopWindow(int gravity) {
        searchResultController = new SearchResultController(context);
        searchResultController.setOnDrugSelectedListener(drugSelectedListener);
        searchResultController.setOnGoodsCatgClickListener(goodsCatgClickListener);
        searchResultController.createWindow(gravity);
        // Category data is set if it has arrived; the symptoms, tab-click and dismiss listeners
        // always, since the controller is not rebuilt.
        if(pediaLeftList!=null){
            searchResultController.setTypeData(pediaLeftList);
        }
        searchResultController.setSelData(groups);
        // Tab taps inside either popup are routed back into the same toggle methods, so they act
        // like taps on the fragment's own tabs; unknown tab names are ignored.
        OnTabClickListener clickListener = new OnTabClickListener() {
            @Override
            public void OnTabClick(String tab) {
                if(tab.equals("tab_type"))doTypeTab();
                else if(tab.equals("tab_sale"))doSaleTab();
                else if(tab.equals("tab_sel"))doSelTab();
            }
        };
        SearchResultController.OnDismissListener dismissListener = new SearchResultController.OnDismissListener() {
            @Override
            public void onDismiss(int gravity) {
                // When the controller reports a window closed, the matching flag, arrow and mask
                // are reset so the tabs match what is on screen.
                if(gravity==2){
                    isSelOpen = false;
                    swichSelTab(isSelOpen);
                    swichMask();
                }else if(gravity==1){
                    isTypeOpen=false;
                    swichTypeTab(isTypeOpen);
                    swichMask();
                }
            }
        };
        searchResultController.setOnTypeClickListener(clickListener);
        searchResultController.setOnSelClickListener(clickListener);
        searchResultController.setTypeDismissListener(dismissListener);
        searchResultController.setSelDismissListener(dismissListener);
    }

    private void swichMask() {
        // The mask shows whenever either popup flag is set; the sale flag does not count.
        if(!isSelOpen&&!isTypeOpen)v_mask.setVisibility(View.GONE);
        else v_mask.setVisibility(View.VISIBLE);
    }

    private void swichSaleTab(boolean isSaleOpen) {
        // Also writes the field, so callers passing the toggled value keep field and icon in step;
        // the sale arrow is made visible on first use.
        this.isSaleOpen=isSaleOpen;
        iv_tab_sale.setVisibility(View.VISIBLE);
        if(isSaleOpen){
            iv_tab_sale.setImageResource(R.drawable.ic_sale_up);
        }else{
            iv_tab_sale.setImageResource(R.drawable.ic_sale_down);
        }
    }

    private void swichSelTab(boolean isSelOpen) {
        this.isSelOpen=isSelOpen;
        if(isSelOpen){
            iv_tab_sel.setImageResource(R.drawable.ic_search_open);
        }else{
            iv_tab_sel.setImageResource(R.drawable.ic_search_close);
        }
    }

    private void swichTypeTab(boolean isTypeOpen) {
        this.isTypeOpen=isTypeOpen;
        //判断isTypeOpen的值
        if(isTypeOpen){
            iv_tab_type.setImageResource(R.drawable.ic_search_open);
        }else {
            iv_tab_type.setImageResource(R.drawable.ic_search_close);
        }
    }

    private void getData() {
        // Appends one group of six items labeled with a fixed text followed by 0 to 5; it adds to
        // groups rather than replacing them.
        List<ItemGridData> itemGridDatas=new ArrayList<>();
        for (int j=0;j<6;j++){
            ItemGridData itemGridData=new ItemGridData(false,"发烧"+j);
            itemGridDatas.add(itemGridData);
        }
        SearchSelGroup group1= new SearchSelGroup("请选择症状",itemGridDatas);
        groups.add(group1);
    }
    
    //清除分类位置状态 
    public void cleanPositionStatus() {
        // Resets the category selection only when both the tree and the controller exist.
        if(pediaLeftList!=null&&searchResultController!=null)searchResultController.cleanTypeStatus(pediaLeftList);
    }

    /**
     * DETAIL: 加入购物车监听
     *
     * @param v
     * @param start_location
     */
    @Override
    public void onAddCart(View v, int[] start_location, int position) {
        // A login check is requested before the cart push; position indexes results, so it must
        // match the adapter's row.
        userPresenter.doLogin(3001);
        O2oHealthAppsGoodsModel model=results.get(position);
        proListPresenter.pushCart(model, v, start_location);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and the fragment unregistered so bus events stop reaching a
        // destroyed view.
        Log.e(TAG,"getProList, onDestroy");
        proListPresenter.doDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        // A refresh stamps the current time on the pull header, then the spinner stops in either
        // case.
        if (prl_layout != null) {
            if(isRefresh){
                prl_layout.getLoadingLayoutProxy().setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            prl_layout.onRefreshComplete();
        }
        if(models!=null) {
            // A refresh replaces the list and paging appends; a null or empty page shows the empty
            // prompt in both cases.
            if(isRefresh){
                results.clear();
                results.addAll(models);
            }else {
                results.addAll(models);
            }
            searchResultAdapter.notifyDataSetChanged();
            prompt.hide();//隐藏
        }
        if(models==null||models.isEmpty())showEmpty();
    }

    @Override
    public void showNoProList(boolean isRefresh) {
        if (prl_layout != null) prl_layout.onRefreshComplete();
        // With no data, a refresh shows the empty prompt, while paging switches to pull-down only
        // so no further page is requested.
        if(isRefresh)showEmpty();
        else {
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void showNoMoreProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        if (prl_layout != null) {
            // The final page is appended (after clearing on refresh) and pull-up is turned off;
            // the empty prompt shows only when both list and adapter are empty.
            if(isRefresh){
                prl_layout.getLoadingLayoutProxy().setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                results.clear();
            }
            prl_layout.onRefreshComplete();
            results.addAll(models);
            searchResultAdapter.notifyDataSetChanged();
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if(results.isEmpty()&&searchResultAdapter.getCount()==0){
                showEmpty();
            }
        }
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response,int cartCount) {
        // Both cart callbacks set the badge count on the cart mask.
        plm_mask.setGoodsCount(cartCount);
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);    
    }

    @Override
    public void showAnim(View v, int[] start_location) {
        // Starts the add-to-cart animation from the tapped view's screen location.
        plm_mask.onAddCard(v,start_location);
    }

    @Override
    public void showCartCount(int count) {
        plm_mask.setGoodsCount(count);
    }

    @Override
    public void reLoad() {
        // Repeats the current query: keyword mode searches with refresh false, category mode
        // re-enables paging and reloads from the first page; with neither set nothing happens.
        if(searchWord!=null&&!TextUtils.isEmpty(searchWord)){
            searchResultPresenter.searchByKeyWord(searchWord, null, false);
        }else if(goodsCatgCode!=null&&!TextUtils.isEmpty(goodsCatgCode)){
            prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
            proListPresenter.getProList(goodsCatgCode,true);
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
        if (prompt != null) {
            // Empty state: search icon with the search prompt text.
            prompt.setImage(drawable_ic_prompt_research)
                    .setText(str_prompt_search_txt)
                    .show();
        }
    }

    @Override
    public void showFail(String msg) {
        // Load failure: the retry button calls reLoad and leaves the prompt up until a result
        // callback changes it.
        prompt.hideLoading();
        prompt.setText(str_prompt_load_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_error)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {

            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
    }

    @Override
    public void netFail() {
        // Network failure: unlike showFail, retry also hides the prompt right after calling
        // reLoad.
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
                prompt.hide();
            }
        });

    }

    @Override
    public void showLoading() {
        if (prompt != null) {
            // Loading and its end toggle both the prompt and its spinner, and skip when the prompt
            // is not bound.
            prompt.show().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (prompt != null) {
            prompt.hide().hideLoading();
        }
    }
    //处理分类
    @Override
    public void onEvent(O2oHealthAppsGoodsClassifyAllModel data) {
        // The sticky category tree is kept and its position reset to 0; a null event would throw
        // here.
        pediaLeftList=data;
        pediaLeftList.setPosition(0);
    }

    private SearchResultSelPopWindow.OnDrugSelectedListener drugSelectedListener = new SearchResultSelPopWindow.OnDrugSelectedListener() {
        @Override
        public void onDrugSelected(List<String> diseaseList) {
            // Choosing symptoms closes popups, stops any spinner, limits the list to pull-down and
            // searches by the symptom list with no keyword, then saves the symptoms as recent
            // words.
            searchResultController.dismissAllWindow();
            prl_layout.onRefreshComplete();
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//每次点击症状都切换为仅下拉刷新
            searchResultPresenter.searchByKeyWord(null, diseaseList, false);
            searchResultPresenter.saveMostRecentlySearchWords(diseaseList);
        }
    };

    private SearchResultTypePopWindow.GoodsCatgClickListener goodsCatgClickListener=new SearchResultTypePopWindow.GoodsCatgClickListener() {

        @Override
        public void onGoodsCatgClicked(O2oHealthAppsGoodsClassifyModel goodsClassifyModel) {
            searchResultController.dismissAllWindow();
            // A null model or unbound list only dismisses the popups; otherwise the list is
            // cleared at once, paging is enabled, loading shows and the first page of the category
            // is requested.
            if (goodsClassifyModel!=null&&prl_layout!=null){
                goodsCatgCode = goodsClassifyModel.getGoodsCatgCode();//记录分类
                results.clear();
                searchResultAdapter.notifyDataSetChanged();
                prl_layout.onRefreshComplete();
                prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
                prl_layout.requestLayout();
                showLoading();
                searchWord=null;
                goodsCatgCode=goodsClassifyModel.getGoodsCatgCode();
                proListPresenter.getProList(goodsClassifyModel.getGoodsCatgCode(),true);
            }
        }
    };
    
    //处理关键字查询的结果
    public void onEventMainThread(String event) {
        // Ignored until the presenter and list exist; in that case the sticky event is not
        // removed.
        if (searchResultPresenter != null && prl_layout != null) {
            String searchWord=parseSearchKeyWord(event);
            // Keyword mode: clears the category, limits the list to pull-down, requests goods and
            // matching symptoms, and saves the word; removing the sticky event stops it from being
            // handled again on the next registration.
            if(searchWord!=null&&!TextUtils.isEmpty(searchWord)){
                this.searchWord=searchWord;//变量区分点
                goodsCatgCode=null;
                prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                searchResultPresenter.searchByKeyWord(searchWord,null,false);        //显示关键字对应的商品数据
                searchResultPresenter.getSymptomsByKeyWords(searchWord,12);      //显示关键字对应的症状
                List<String> wordList=new ArrayList<>(1);
                wordList.add(searchWord);
                searchResultPresenter.saveMostRecentlySearchWords(wordList);       //加入缓存
                EventBus.getDefault().removeStickyEvent(event);//必须关掉粘性
            }else {
                // Category mode: clears the keyword, shows loading, enables paging and requests
                // the first page; strings with neither prefix are left as they are.
                String goodsCatgCode=parseGoodsCatgCode(event);//判断是否是商品分类的链接
                if(goodsCatgCode!=null&&!TextUtils.isEmpty(goodsCatgCode)){
                    this.goodsCatgCode=goodsCatgCode;
                    this.searchWord=null;
                    showLoading();
                    prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
                    proListPresenter.getProList(goodsCatgCode, true);
                    EventBus.getDefault().removeStickyEvent(event);//必须关掉粘性
                }
            }
        }
    }

    //显示关键词对应的商品列表
    @Override
    public void showSearchByKeyWord(List<O2oHealthAppsGoodsModel> goodsModels,boolean isSuccess) {
        // Keyword results always replace the list; failure or an empty result shows the empty
        // prompt instead.
        prl_layout.onRefreshComplete();
        if(isSuccess&&goodsModels!=null&&!goodsModels.isEmpty()){
            results.clear();
            results.addAll(goodsModels);
            searchResultAdapter.notifyDataSetChanged();
            if(prompt!=null)prompt.hide();
        }else showEmpty();
    }

    //显示关键字对应的症状列表
    @Override
    public void showSymptomsByKeyWord(List<O2oHealthAppsSymptomResultModel> symptomModels,boolean isSuccess) {
        // Only a successful non-empty answer replaces groups with one group of symptom names;
        // otherwise the previous groups stay.
        if(isSuccess&&symptomModels!=null&&!symptomModels.isEmpty()){
            ArrayList<ItemGridData> itemGridDatas=new ArrayList<ItemGridData>();
            for(int i=0;i<symptomModels.size();i++){
                ItemGridData item=new ItemGridData();
                item.selName=symptomModels.get(i).getSymptomname();
                itemGridDatas.add(item);
            }
            groups.clear();
            groups.add(new SearchSelGroup("请选择症状", itemGridDatas));
        }
    }

    @Override
    public void showUnLogin(int fucFlag) {
        // Any login-required action opens the login screen.
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int fucFlag) {
        
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View startView, int[] startLocation, O2oHealthAppsGoodsModel goodsModel) {
        
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Keyword mode repeats the search with refresh true; category mode reloads its first page
        // with paging enabled; when neither request is made, for example a keyword with no
        // presenter, the spinner is just stopped.
        if(searchWord!=null&&!TextUtils.isEmpty(searchWord)){
            if(searchResultPresenter!=null){
                prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                searchResultPresenter.searchByKeyWord(searchWord, null, true);
                return;
            }
        }else if(goodsCatgCode!=null&&!TextUtils.isEmpty(goodsCatgCode)&&proListPresenter!=null){
            prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
            proListPresenter.getProList(goodsCatgCode,true);
            return;
        }
        prl_layout.onRefreshComplete();    
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up only pages category results. For keyword results, it just stops the spinner.
        if(goodsCatgCode!=null&&!TextUtils.isEmpty(goodsCatgCode)){
            if(proListPresenter!=null){
                // Passing false asks for the next page, which showProList or showNoMoreProList
                // appends to results.
                proListPresenter.getProList(goodsCatgCode,false);
            }
        }else {
            prl_layout.onRefreshComplete();
        }

    }
}
