/*
 * Screen for choosing an address, with a city picker and keyword search. Text typed in the keyword
 * field swaps between a main, a search-result and a history fragment, and it starts a POI search
 * in the chosen city. Results are posted on the event bus. A chosen address arrives back as an
 * event bus message and goes to a store lookup; the launch source decides the lookup type. When
 * the store data returns, showStoreData fills the store fields into the address, optionally saves
 * it to history, posts result events for that type and closes the screen. Shared state across
 * these steps: city, currentAddr, saveToHistory and extraFromWhere.
 */
package yf.o2o.customer.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.app.presenter.map.PoiSearchPresenter;
import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.LocAddr;
import yf.o2o.customer.home.fragment.LocHistoryFragment;
import yf.o2o.customer.home.fragment.LocMainFragment;
import yf.o2o.customer.home.fragment.LocSearchFragment;
import yf.o2o.customer.home.iview.ILocCityListView;
import yf.o2o.customer.home.iview.ILocMyAddrView;
import yf.o2o.customer.home.iview.IStoreView;
import yf.o2o.customer.home.presenter.LocCityListPresenter;
import yf.o2o.customer.home.presenter.LocMyAddrPresenter;
import yf.o2o.customer.home.presenter.StorePresenter;
import yf.o2o.customer.home.view.CityListPopWindow;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class LocMyAddrActivity extends BaseChangeFragmentActivity implements ILocMyAddrView, IStoreView, ILocCityListView {

    /**
     * Int extra used as an index into FRAGMENT_FLAG; init reads it with a default of 0, so it must
     * be 0, 1 or 2.
     */
    public static final String EXTRA_FRAGMENT = "extra_fragment";
    /**
     * Shown in tv_city, and also the marker for "no city chosen yet". Keyword search and
     * showSelectCity both compare city against it.
     */
    public static final String CITY_DEFAULT = "请选择城市";

    /**
     * Carries one of the three FROM values below. doStoreLoc maps it to a store-lookup type.
     */
    private static final String INTENT_EXTRA_KEY_TYPE = "LocMyAddrActivity:type";
    private static final String INTENT_EXTRA_VALUE_FROM_ADDR_MANAGE = "fromAddrManage";
    private static final String INTENT_EXTRA_VALUE_FROM_HOME = "fromHome";
    private static final String INTENT_EXTRA_VALUE_FROM_SHOPPING = "fromShopping";

    /**
     * Tags passed to changeFragment. createFragment maps index 0 to the main fragment, 1 to the
     * search fragment and 2 to the history fragment.
     */
    public static final String[] FRAGMENT_FLAG = {"searchMain", "searchInput", "searchHistory"};

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_loc)
    LinearLayout ll_loc;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    @BindView(R.id.ll_loc_my_addr)
    LinearLayout ll_loc_my_addr;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.et_keywords)
    EditText et_keywords;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindDrawable(R.drawable.ic_prompt_loc)
    Drawable drawable_ic_prompt_loc;
    @BindDrawable(R.drawable.ic_prompt_select_city)
    Drawable drawable_ic_prompt_select_city;
    @BindString(R.string.prompt_loc_txt)
    String str_prompt_loc_txt;
    @BindString(R.string.prompt_loc_bt)
    String str_prompt_loc_bt;
    @BindString(R.string.prompt_select_city_txt)
    String str_prompt_select_city_txt;
    @BindString(R.string.prompt_select_city_bt)
    String str_prompt_select_city_bt;
    @BindString(R.string.toast_get_store_fail)
    String str_toast_get_store_fail;
    /**
     * initPresenter creates these presenters, and onDestroy destroys each one.
     */
    private PoiSearchPresenter poiSearchPresenter;
    private LocMyAddrPresenter locMyAddrPresenter;
    private UserPresenter userPresenter;
    private LocCityListPresenter locCityListPresenter;
    private StorePresenter storePresenter;
    private LocSearchFragment locSearchFragment;
    private CityListPopWindow cityListPopWindow;
    private EventBus eventBus;

    /**
     * Starts as the placeholder, then is replaced by the saved address's city in init or by a
     * city-pick event. Search runs only once it differs from the placeholder.
     */
    private String city = CITY_DEFAULT;
    private List<O2oHealthSerOpenStoreCityModel> citys = new ArrayList<>();

    /**
     * Set by doStoreLoc before the store lookup. showStoreData then writes the store fields into
     * it, so it relies on doStoreLoc having run first.
     */
    private O2oHealthVipCustomerAddrModel currentAddr;
    /**
     * Reset on every event and set only for command 393219. showStoreData consumes it once.
     */
    private boolean saveToHistory = false;

    public static boolean startActivityFromAddr(Activity activity) {
        return startActivity(activity, INTENT_EXTRA_VALUE_FROM_ADDR_MANAGE);
    }

    public static boolean startActivityFromHome(Activity activity) {
        return startActivity(activity, INTENT_EXTRA_VALUE_FROM_HOME);
    }

    public static boolean startActivityFromShoppingCart(Activity activity) {
        return startActivity(activity, INTENT_EXTRA_VALUE_FROM_SHOPPING);
    }

    /**
     * 启动此activity
     */
    public static boolean startActivity(Activity activity, String fromWhere) {
        // Returns false without launching, so callers can tell whether the screen was opened.
        if (activity == null || activity.isFinishing()) {
            return false;
        } else {
            Intent it = new Intent(activity, LocMyAddrActivity.class);
            it.putExtra(INTENT_EXTRA_KEY_TYPE, fromWhere);
            activity.startActivity(it);
            return true;
        }
    }

    /**
     * Always non-null after init, which the string switch in doStoreLoc needs.
     */
    private String extraFromWhere = INTENT_EXTRA_VALUE_FROM_HOME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_loc_my_addr);
        // Binding must precede init, which uses baseTitleBar, tv_city and et_keywords.
        ButterKnife.bind(this);
        // Assigned before init because init registers this activity on it.
        eventBus = EventBus.getDefault();
        init();
    }

    private void init() {
        extraFromWhere = getIntent().getStringExtra(INTENT_EXTRA_KEY_TYPE);
        // A missing or empty extra falls back to the home source.
        if (extraFromWhere == null || TextUtils.isEmpty(extraFromWhere)) {
            extraFromWhere = INTENT_EXTRA_VALUE_FROM_HOME;
        }
        // Presenters must exist before the city-list and login calls below, and before any event
        // can arrive.
        initPresenter();
        eventBus.register(this);
        // Back from the title bar also hides the soft keyboard for the keyword field.
        baseTitleBar.showBack(this).setOnBackListener(new BaseTitleBar.OnBackListener() {
            @Override
            public void onBack() {
                ViewUtils.hideSoftInputFromWindow(context, et_keywords);
            }
        });

        int fragmentIndex = getIntent().getIntExtra(EXTRA_FRAGMENT, 0);
        // Without the extra this opens "searchMain".
        changeFragment(FRAGMENT_FLAG[fragmentIndex]);
        cityListPopWindow = new CityListPopWindow(context);
        // The result comes back through showLocCityListData.
        locCityListPresenter.getCityList();
        userPresenter.doLogin(2001);
        // The saved address is read into a local only to seed city.
        O2oHealthVipCustomerAddrModel currentAddr = AppUtil.getCurrentAddr();
        if (currentAddr != null && currentAddr.getCityName() != null) {
            // A saved address without a city name keeps the placeholder city.
            city = currentAddr.getCityName();
        }
        tv_city.setText(city);
    }

    private void initPresenter() {
        poiSearchPresenter = new PoiSearchPresenter(context, this);
        locMyAddrPresenter = new LocMyAddrPresenter(context, this);
        locCityListPresenter = new LocCityListPresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        storePresenter = new StorePresenter(context, this);
    }

    @OnFocusChange(R.id.et_keywords)
    public void keywordsFocusChanged(boolean hasFocus) {
        changeFragment(FRAGMENT_FLAG[2]);
    }

    @OnTextChanged(R.id.et_keywords)
    public void keywordsTextChanged(CharSequence s) {
        if (s.length() == 0) {
            ll_search_clear.setVisibility(View.GONE);
            changeFragment(FRAGMENT_FLAG[0]);
        } else {
            ll_search_clear.setVisibility(View.VISIBLE);
            changeFragment(FRAGMENT_FLAG[1]);
            if (!city.equals(CITY_DEFAULT)) {
                poiSearchPresenter.doSearch(city, s.toString());
            } else {
                ToastUtils.showToast(context, CITY_DEFAULT);
            }
        }
    }

    /**
     * 处理选中地址和选中城市的事件
     */
    public void onEventMainThread(EventBusMessage msg) {
        // Messages with no payload are ignored for every command.
        if (msg == null || msg.obj == null) {
            return;
        }
        // Reset up front so that only the 393219 branch can arm history saving.
        saveToHistory = false;
        switch (msg.cmd) {
            // These two commands are handled alike: start a store lookup without saving to
            // history.
            case 393218:
            case 393220:
                if (msg.obj instanceof O2oHealthVipCustomerAddrModel) {
                    doStoreLoc((O2oHealthVipCustomerAddrModel) msg.obj);
                }
                break;
            case 393219:
                saveToHistory = true;
                if (msg.obj instanceof O2oHealthVipCustomerAddrModel) {
                    doStoreLoc((O2oHealthVipCustomerAddrModel) msg.obj);
                }
                break;
            case 393221:
                // A city pick hides the prompt, updates both the city field and its label, and
                // closes the popup.
                O2oHealthSerOpenStoreCityModel cityModel = (O2oHealthSerOpenStoreCityModel) msg.obj;
                if (cityModel == null || cityModel.getCityName() == null) {
                    break;
                }
                prompt.hide();
                city = cityModel.getCityName();
                tv_city.setText(cityModel.getCityName());
                cityListPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the address and maps the launch source to a lookup type: address management gives
     * 10006, home or shopping gives 10005, and any other value keeps 10007. The type comes back
     * unchanged in showStoreData. A null address only shows a toast.
     */
    public void doStoreLoc(O2oHealthVipCustomerAddrModel currentAddr) {
        if (currentAddr == null) {
            ToastUtils.showToast(context, "获取地址失败!");
        } else {
            this.currentAddr = currentAddr;
            int fromWhere = 10007;
            switch (extraFromWhere) {
                case INTENT_EXTRA_VALUE_FROM_ADDR_MANAGE:
                    fromWhere = 10006;
                    break;
                case INTENT_EXTRA_VALUE_FROM_HOME:
                case INTENT_EXTRA_VALUE_FROM_SHOPPING:
                    fromWhere = 10005;
                    break;
            }
            storePresenter.getStoreLoc(currentAddr, fromWhere);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_loc, R.id.ll_search_clear, R.id.bt_banner_todo, R.id.et_keywords})
    @Optional
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_loc:
                // Each tap on the city area toggles the popup below it.
                if (cityListPopWindow.isShowing()) {
                    cityListPopWindow.dismiss();
                } else {
                    cityListPopWindow.showAsDropDown(ll_loc, 0, 0);
                }
                break;
            case R.id.ll_search_clear:
                // Clearing the text fires keywordsTextChanged with empty text, which hides this
                // button and returns to the main fragment.
                et_keywords.setText("");
                break;
            case R.id.bt_banner_todo:
                startActivity(new Intent(context, LoginActivity.class));
                break;
            // A tap on the keyword field does nothing here; its focus and text listeners handle
            // it.
            case R.id.et_keywords:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Presenters are destroyed and the activity unregistered from the event bus before
        // super.onDestroy.
        poiSearchPresenter.doDestroy();
        locMyAddrPresenter.doDestroy();
        locCityListPresenter.doDestroy();
        storePresenter.doDestroy();
        userPresenter.doDestroy();
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected Fragment createFragment(String which) {
        // Called with a FRAGMENT_FLAG tag. The search fragment is kept in a field and registered
        // on the event bus, so it can receive the lists that showSearchResult posts; each new
        // instance is registered again.
        BaseLazyFragment fragment = null;
        if (FRAGMENT_FLAG[0].equals(which)) {
            fragment = new LocMainFragment();
        } else if (FRAGMENT_FLAG[1].equals(which)) {
            fragment = locSearchFragment = new LocSearchFragment();
            eventBus.register(locSearchFragment);
        } else if (FRAGMENT_FLAG[2].equals(which)) {
            fragment = new LocHistoryFragment();
        }
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Override
    public void showSearchResult(List<LocAddr> locResults) {
        // The list goes to every event bus subscriber for it, including the registered search
        // fragment.
        eventBus.post(locResults);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showEmptyInCity(String city) {

    }

    public void showSelectCity() {
        // 已选定城市(开店城市)时不再提示, 否则提示会一直遮住该城市的搜索结果和历史
        if (!CITY_DEFAULT.equals(city)) {
            return;
        }
        // The prompt's button opens the city list screen and posts the current city string on the
        // event bus.
        prompt.create(getWindow().getDecorView()).setText(str_prompt_select_city_txt)
                .setButton(str_prompt_select_city_bt)
                .setImage(drawable_ic_prompt_select_city)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, LocCityListActivity.class));
                eventBus.post(city);
            }
        });
    }

    public void showLocFail() {
        // Here the prompt's button only hides the prompt.
        prompt.create(getWindow().getDecorView()).setText(str_prompt_loc_txt)
                .setButton(str_prompt_loc_bt)
                .setImage(drawable_ic_prompt_loc)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                prompt.hide();
            }
        });
    }

    @Override
    public void showUnLogin(int funcFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }

    @Override
    public void showStoreData(O2oHealthAppsUserLocateModel model, int type) {
        currentAddr.setStoreName(model.getStoreName());
        currentAddr.setStoreCode(model.getStoreCode());
        currentAddr.setProvinceCode(model.getProvinceCode());
        currentAddr.setCityCode(model.getCityCode());
        currentAddr.setDistrictCode(model.getDistrictCode());
        if (saveToHistory) {
            saveToHistory = false;
            locMyAddrPresenter.saveLocSearchHistory(currentAddr);
        }
        switch (type) {
            case 10006:
                EventBusMessage msgOld = new EventBusMessage(196609, currentAddr);
                eventBus.post(msgOld);
                break;
            case 10005:
            case 10007:
                AppUtil.setCurrentAddr(context, currentAddr);
                AppUtil.setStoreInfo(model);
                EventBusMessage msg = new EventBusMessage(65537, currentAddr);
                EventBusMessage shoppingMsg = new EventBusMessage(131073, currentAddr);
                eventBus.post(msg);
                eventBus.post(shoppingMsg);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void showNoStoreData(int type) {
        ToastUtils.showToast(context, str_toast_get_store_fail);
    }

    @Override
    public void netFail() {

    }

    @Override
    public void finish() {
        super.finish();
        ViewUtils.hideSoftInputFromWindow(this, et_keywords);
    }

    @Override
    public void showLocCityListData(List<O2oHealthSerOpenStoreCityModel> models) {
        citys.clear();
        citys.addAll(models);
        cityListPopWindow.setLeftData(models, city);
    }
}
