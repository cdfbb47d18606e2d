/*
 * Shows the shopping cart screen and acts as the view for ShoppingCartPresenter and
 * AddrCurrentInitPresenter. Every load goes through the address first: onResume (when
 * App.app.isRefreshShoppingcart is set), pull-to-refresh, the retry prompts and address events all
 * call getCurrentAddr. Its callback, showCurrentAddrData, fills the address and store rows and
 * then calls getIndexData with the isRefresh flag set by whichever entry started the load. The
 * cart presenter answers through the notify and show methods; each hides its section on null or
 * empty data and otherwise creates its adapter on first use. The default EventBus delivers address
 * events to onEvent, and a private one is registered with the host activity.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.jakewharton.rxbinding.view.RxView;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import yf.app.libs.PullToRefreshBase;
import yf.app.libs.PullToRefreshScrollView;
import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.App;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.Category;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.me.iview.IAddrCurrentInitView;
import yf.o2o.customer.me.presenter.AddrCurrentInitPresenter;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.activity.EditOrderActivity;
import yf.o2o.customer.shoppingcart.activity.MergeOrderActivity;
import yf.o2o.customer.shoppingcart.adapter.CartComboAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartDisabledArrAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartOutOfStockAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartProAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartRecommendAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartTuijianAdapter;
import yf.o2o.customer.shoppingcart.adapter.TotalPromotionAdapter;
import yf.o2o.customer.shoppingcart.iview.IShoppingCartView;
import yf.o2o.customer.shoppingcart.presenter.ShoppingCartPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * Also serves as pr_refresh's pull listener, set in initPullView.
 */
public class ShoppingCartFragment extends BaseLazyFragment implements IShoppingCartView, IAddrCurrentInitView, PullToRefreshBase.OnRefreshListener<ScrollView> {
    /**
     * The BindView, BindDrawable and BindString fields are filled by
     * ShoppingCartFragment$$ViewBinder. On unbind the views are nulled, but drawables and strings
     * stay.
     */
    @BindView(R.id.list_today)
    ExpandableListView list_today;
    @BindView(R.id.list_disabled)
    ListView list_disabled;
    @BindView(R.id.list_today_set)
    ListView list_today_set;
    @BindView(R.id.list_today_pro)
    ListView list_today_pro;
    @BindView(R.id.list_total)
    ListView list_total;
    @BindView(R.id.rv_tuijian)
    RecyclerView rv_tuijian;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_total_off_amount)
    TextView tv_total_off_amount;
    @BindView(R.id.ll_disabled_clear)
    LinearLayout ll_disabled_clear;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.cb_seleced_all)
    CheckBox cb_seleced_all;
    @BindView(R.id.bt_check)
    Button bt_check;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_loc)
    LinearLayout ll_loc;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.pr_refresh)
    PullToRefreshScrollView pr_refresh;
    @BindView(R.id.fl_select_all)
    FrameLayout fl_select_all;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_tell)
    TextView tv_addr_tell;
    @BindView(R.id.tv_addr_detail)
    TextView tv_addr_detail;
    @BindView(R.id.tv_addr_store)
    TextView tv_addr_store;
    @BindView(R.id.tv_addr_time)
    TextView tv_addr_time;
    @BindView(R.id.rl_coudan)
    RelativeLayout rl_coudan;
    @BindView(R.id.tv_youhui_info)
    TextView tv_youhui_info;
    @BindView(R.id.tv_coudan)
    TextView tv_coudan;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.gd_tuijian)
    GridView gd_tuijian;
    @BindView(R.id.lv_combo)
    ExpandableListView lv_combo;
    @BindView(R.id.lv_out_of_stock)
    ExpandableListView lv_out_of_stock;
    @BindDrawable(R.drawable.ic_prompt_cart)
    Drawable drawable_ic_prompt_cart;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    @BindString(R.string.cart_check)
    String str_check;
    @BindString(R.string.cart_accounts)
    String str_cart_accounts;
    @BindString(R.string.edit)
    String str_edit;
    @BindString(R.string.finish)
    String str_finish;
    @BindString(R.string.prompt_cart_bt)
    String str_prompt_cart_bt;
    @BindString(R.string.prompt_cart_txt)
    String str_prompt_cart_txt;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.cart_lijian_price)
    String str_cart_lijian_price;
    @BindString(R.string.addr_addr_detail)
    String str_addr_addr_detail;
    @BindString(R.string.addr_peisong)
    String str_addr_peisong;
    /**
     * Private bus with the host activity registered on it in initView; posts on it go to that
     * activity, not to this fragment.
     */
    private EventBus eventBus;
    /**
     * Passed to getIndexData after the address round trip. It is true only after a
     * pull-to-refresh; onResume and reLoad reset it to false.
     */
    private boolean isRefresh = false;
    /**
     * Adapters are created the first time their list is non-empty and reused on later updates.
     */
    private CartComboAdapter dayArrAdapter;
    private CartDisabledArrAdapter disabledArrAdapter;
    private CartProAdapter dayProAdapter, daySetAdapter;
    private CartComboAdapter comboAdapter;
    private CartOutOfStockAdapter outOfStockAdapter;
    private ShoppingCartPresenter shoppingCartPresenter;
    private AddrCurrentInitPresenter addrCurrentInitPresenter;
    /**
     * Default bus; this fragment registers itself on it so onEvent receives address messages.
     */
    private EventBus addrBus;
    CartRecommendAdapter cartRecommendAdapter;
    private TotalPromotionAdapter totalPromotionAdapter;
    private CartTuijianAdapter tuijianAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_shopping_cart;
    }

    @Override
    protected void initView() {
        // Registering here makes onEvent(EventBusMessage) receive posts on the default bus until
        // onDestroy unregisters it.
        addrBus = EventBus.getDefault();
        addrBus.register(this);

        eventBus = new EventBus();
        eventBus.register(getActivity());

        // Prepares the prompt on the fragment's root view; the loading, empty and failure methods
        // all draw through it.
        prompt.create(mView);
        shoppingCartPresenter = new ShoppingCartPresenter(context, this);
        addrCurrentInitPresenter = new AddrCurrentInitPresenter(context, this);

        initCheckView();
        initPullView();
    }

    private void initCheckView() {
        // throttleFirst lets the first tap through and drops further taps for 600 ms: taps at 0,
        // 300 and 700 ms run the handler at 0 and 700 only. With nothing selected, a toast is
        // shown instead of starting orderTally.
        RxView.clicks(bt_check).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (shoppingCartPresenter.getSelectedCount() == 0)
                ToastUtils.showToast(context, "请选择您要购买的商品");
            else {
                shoppingCartPresenter.orderTally();
            }
        });
    }

    /**
     * Resets the title bar to normal mode before every cart request, so any reload leaves edit
     * mode.
     */
    private void getData(boolean isRefresh) {
        showTitleBar();
        shoppingCartPresenter.getIndexData(isRefresh);
    }

    private void initPullView() {
        // Only pulling down from the top starts a refresh, which lands in onRefresh.
        pr_refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pr_refresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The global flag gates loading. It is cleared first so one request produces one load; a
        // resume without the flag leaves the screen as it was.
        if (App.app.isRefreshShoppingcart) {
            App.app.isRefreshShoppingcart = false;
            isRefresh = false;
            // Starts the address-first chain with a normal, non-pull load. showShoppingcart resets
            // the totals, the button text and the recommendation layout.
            addrCurrentInitPresenter.getCurrentAddr();
            showShoppingcart();
        }

    }

    /**
     * 选择地址
     */
    public void onEvent(EventBusMessage msg) {
        // Commands 131073 and 262145 carry an address in msg.obj; its longitude and latitude go to
        // ConfigBiz.confHead before the address is fetched again. 131074 only refetches, and other
        // commands are ignored.
        if (msg != null)
            switch (msg.cmd) {
                case 131073:
                case 262145:
                    O2oHealthVipCustomerAddrModel addrModel = (O2oHealthVipCustomerAddrModel) msg.obj;
                    if (msg.obj != null || msg.obj instanceof O2oHealthVipCustomerAddrModel) {

                        ConfigBiz.confHead(null, null, addrModel.getLongitude().toString(), addrModel.getLatitude().toString());
                    }
                    addrCurrentInitPresenter.getCurrentAddr();
                    break;
                case 131074:
                    addrCurrentInitPresenter.getCurrentAddr();
                    break;
            }
    }

    @OnClick({R.id.ll_loc, R.id.bt_delete, R.id.fl_select_all, R.id.tv_coudan})
    public void click(View view) {
        // Reached through the debouncing listeners that the view binder sets on these four ids.
        switch (view.getId()) {
            case R.id.ll_loc:
                LocMyAddrActivity.startActivityFromShoppingCart(getActivity());
                break;
            case R.id.bt_delete:
                shoppingCartPresenter.deleteShopCartInfo();
                break;
            case R.id.fl_select_all:
                // The whole frame toggles the box, and doCBSelected gets the new state. For
                // example, an unchecked box becomes checked, and selectAll(true) is sent to the
                // presenter.
                cb_seleced_all.setChecked(!cb_seleced_all.isChecked());
                doCBSelected(cb_seleced_all.isChecked());
                break;

            case R.id.tv_coudan:
                // The presenter's current cart model is handed to the merge-order screen.
                MergeOrderActivity.startActivity(context, shoppingCartPresenter.getShopCartModel());
                break;
        }
    }


    @Override
    public void reLoad() {
        // Retry path used by the failure prompts: a normal, non-pull load through the address.
        isRefresh = false;
        addrCurrentInitPresenter.getCurrentAddr();
    }

    @Override
    public void showLoading() {
        prompt.show().showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.hide().hideLoading();
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {
        // Stamps the pull header with the current time, formatted with the default locale, and
        // ends the pull animation.
        pr_refresh.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        pr_refresh.onRefreshComplete();
    }

    @Override
    public void showEmpty() {
        // Hiding the right text removes the edit toggle while the cart is empty.
        baseTitleBar.hideRightTxt();
        prompt.setButton(str_prompt_cart_bt).setText(str_prompt_cart_txt).setImage(drawable_ic_prompt_cart).show();
        // Inside MainActivity, 0 is posted on the private bus that the activity is registered
        // with. From any other host, 0 goes on the default bus, MainActivity is started and the
        // current activity finishes.
        prompt.setOnClickListener(onClick -> {

            if (getActivity() instanceof MainActivity) {
                eventBus.post(0);
            } else {
                EventBus.getDefault().post(0);
                startActivity(new Intent(context, MainActivity.class));
                getActivity().finish();
            }

        });

    }

    @Override
    public void showFail(String msg) {
        // Loading is hidden first so the error image, text and retry button replace it; a tap
        // reruns the load via reLoad.
        prompt.hideLoading();
        prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_error).show();
        prompt.setOnClickListener(onClick -> {
            reLoad();
        });
    }

    @Override
    public void netFail() {
        // Same as showFail but with the network text and image, and without hiding the loading
        // state first.
        prompt.setText(str_prompt_net_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_net).show();
        prompt.setOnClickListener(onClick -> {
            reLoad();
        });
    }

    @Override
    public void notifyProAdapter(List<O2oHealthAppsGoodsModel> todayProducts) {
        // Null and empty lists both hide the list. A non-empty list shows it and builds the
        // adapter and its two listeners only once.
        if (todayProducts == null) list_today_pro.setVisibility(View.GONE);
        else if (todayProducts.size() == 0) list_today_pro.setVisibility(View.GONE);
        else {
            list_today_pro.setVisibility(View.VISIBLE);
            if (dayProAdapter == null) {
                list_today_pro.setAdapter(dayProAdapter = new CartProAdapter(context, todayProducts, shoppingCartPresenter));
                dayProAdapter.setOnSelectChange(new CartProAdapter.OnSelectChange<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onSelected(O2oHealthAppsGoodsModel model) {
                        try {
                            // getGoodsNumber is parsed as a number. If it is null or not numeric,
                            // the exception is swallowed and nothing is pushed to the cart.
                            int count = Double.valueOf(model.getGoodsNumber()).intValue();
                            shoppingCartPresenter.pushCart(model, count, null);
                        } catch (Exception e) {
                        }

                    }
                });
                // A quantity change only asks the presenter to recompute the total from this
                // model.
                dayProAdapter.setOnCountChangeListener(new CartProAdapter.OnCountChangeListener<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onChange(O2oHealthAppsGoodsModel model, int count, BigDecimal price) {
                        shoppingCartPresenter.changeTotalPrice(model);
                    }
                });
            } else
                dayProAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyCategoryAdapter(List<Category> todayProducts) {
    }

    @Override
    public void notifyTodaySetAdapter(List<O2oHealthAppsGoodsModel> todayProductSets) {
        if (todayProductSets == null) list_today_set.setVisibility(View.GONE);
        else if (todayProductSets.size() == 0) list_today_set.setVisibility(View.GONE);
        else {
            list_today_set.setVisibility(View.VISIBLE);
            if (daySetAdapter == null) {
                list_today_set.setAdapter(daySetAdapter = new CartProAdapter(context, todayProductSets, shoppingCartPresenter));
                daySetAdapter.setOnSelectChange(new CartProAdapter.OnSelectChange<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onSelected(O2oHealthAppsGoodsModel model) {
                        try {
                            // Double.valueOf followed by intValue truncates: a goods number of
                            // "2.0" gives 2, and "2.7" also gives 2. A parse failure skips
                            // pushCart silently.
                            int count = Double.valueOf(model.getGoodsNumber()).intValue();
                            shoppingCartPresenter.pushCart(model, count, null);
                        } catch (Exception e) {
                        }
                    }
                });
                daySetAdapter.setOnCountChangeListener(new CartProAdapter.OnCountChangeListener<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onChange(O2oHealthAppsGoodsModel model, int count, BigDecimal price) {
                        shoppingCartPresenter.changeTotalPrice(model);
                    }
                });
            } else
                daySetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDisabledProAdapter(List<O2oHealthAppsGoodsModel> disabledProducts) {
        // The out-of-stock list and its clear bar are shown and hidden together.
        if (disabledProducts == null || disabledProducts.isEmpty()) {
            lv_out_of_stock.setVisibility(View.GONE);
            ll_disabled_clear.setVisibility(View.GONE);
        } else {
            ll_disabled_clear.setVisibility(View.VISIBLE);
            lv_out_of_stock.setVisibility(View.VISIBLE);
            if (outOfStockAdapter == null) {
                lv_out_of_stock.setVisibility(View.VISIBLE);
                lv_out_of_stock.setAdapter(outOfStockAdapter = new CartOutOfStockAdapter(context, disabledProducts));
            } else outOfStockAdapter.notifyDataSetChanged();
            // The group count is read after the adapter is created or notified, and every group is
            // expanded; with three groups, indices 0, 1 and 2 are opened.
            int size = outOfStockAdapter.getGroupCount();
            for (int i = 0; i < size; i++) {
                lv_out_of_stock.expandGroup(i);
            }
        }
    }

    @Override
    public void prepareShowTodayViews() {
        // Each store text falls back to an empty string when no store info is saved.
        banner.show().showTitle(AppUtil.getStoreInfo() == null ? "" : AppUtil.getStoreInfo().getDeliveryTermNote()).showRightTitle(AppUtil.getStoreInfo() == null ? "" : AppUtil.getStoreInfo().getNote());
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void prepareShowDisabledViews() {
        Button bt_clean_disable = ViewUtils.$(ll_disabled_clear, R.id.bt_clean_disable);
        // setOnClickListener replaces any earlier listener, so repeated calls leave a single
        // handler that asks the presenter to clean the cart.
        bt_clean_disable.setOnClickListener(onClick -> {
            shoppingCartPresenter.cleanShopCartInfo();
        });
    }

    @Override
    public void showShoppingcartTotal(List<O2oHealthAppsSalesModel> totalActivitys) {
        if (totalActivitys == null || totalActivitys.isEmpty()) {
            rl_coudan.setVisibility(View.GONE);
        } else {
            // Non-empty notes are joined with ';': notes "A", null, "" and "B" give "A;B". The
            // promotion bar shows only if some note had text, and only then is
            // queryCityAdditionalStatus called.
            StringBuffer acts = new StringBuffer();
            for (O2oHealthAppsSalesModel model : totalActivitys) {
                String note = model.getNote();
                if (note == null || TextUtils.isEmpty(note)) {
                    // do nothing
                } else {
                    if (acts.length() != 0)
                        acts.append(';');
                    acts.append(note);
                }
            }
            if (acts.length() > 0) {
                rl_coudan.setVisibility(View.VISIBLE);
                tv_youhui_info.setText(acts.toString());
                shoppingCartPresenter.queryCityAdditionalStatus();
            } else {
                rl_coudan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showPriceViews(String price, String offPrice) {
        // str_cart_accounts is a format pattern filled with the price text, as showShoppingcart
        // also does with "0.00".
        String amount = String.format(str_cart_accounts, price);
        tv_total_amount.setText(amount);
        // Only null or the exact text "0" hides the discount line; any other value is formatted
        // into str_cart_lijian_price.
        if (offPrice == null || offPrice.equals("0")) {
            tv_total_off_amount.setVisibility(View.GONE);
        } else {
            tv_total_off_amount.setVisibility(View.VISIBLE);
            String offAmount = String.format(str_cart_lijian_price, offPrice);
            tv_total_off_amount.setText(offAmount);
        }
    }

    @Override
    public void showMergeOrder(boolean show) {
        if (show) tv_coudan.setVisibility(View.VISIBLE);
        else tv_coudan.setVisibility(View.GONE);
    }

    @Override
    public void notifyComboAdapter(List<O2oHealthAppsGoodsModel> comboProducts) {
        // Same pattern as the other lists, but the select listener receives an untyped object that
        // is cast to a goods model before its count is parsed.
        if (comboProducts == null || comboProducts.isEmpty()) lv_combo.setVisibility(View.GONE);
        else {
            lv_combo.setVisibility(View.VISIBLE);
            if (comboAdapter == null) {
                comboAdapter = new CartComboAdapter(context, comboProducts, shoppingCartPresenter);
                lv_combo.setAdapter(comboAdapter);
                comboAdapter.setOnSelectChange(o -> {
                    O2oHealthAppsGoodsModel goodsModel = (O2oHealthAppsGoodsModel) o;
                    try {
                        int count = Double.valueOf(goodsModel.getGoodsNumber()).intValue();
                        shoppingCartPresenter.pushCart(goodsModel, count, null);
                    } catch (Exception e) {
                    }
                });

            } else
                comboAdapter.notifyDataSetChanged();
            // All combo groups are expanded after every update, whether the adapter is new or
            // reused.
            int size = comboAdapter.getGroupCount();
            for (int i = 0; i < size; i++) {
                lv_combo.expandGroup(i);
            }
        }
    }

    @Override
    public void doOrderTallySuccess(O2oHealthAppsOrderInfoModel response, String totalPrice, String yhProce) {
        // The order screen's price adds the discount back: totalPrice "90.00" and yhProce "10.00"
        // give getShowPrice(100.0). If either fails to parse, the raw totalPrice is used, and the
        // finally block puts the price extra in both cases.
        prompt.hidePromptLoading();
        Intent intent = new Intent(context, EditOrderActivity.class);
        intent.putExtra("extra_order_tally", response);
        String _totalPrice = totalPrice;
        try {
            _totalPrice = ShoppingcartModel.getShowPrice(Double.valueOf(totalPrice) + Double.valueOf(yhProce));
        } catch (Exception e) {
        } finally {
            intent.putExtra("extra_order_price", _totalPrice);
        }
        intent.putExtra("extra_order_yh_price", yhProce);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void doOrderTallyFail(String msg) {
        ToastUtils.showToast(context, msg);
        prompt.hidePromptLoading();
    }

    @Override
    public void showSelectedCount(int count) {
        // str_check is a format pattern filled with the selected count, for example 3 when three
        // goods are selected.
        bt_check.setText(String.format(str_check, count));
    }

    @Override
    public void showCheckBoxState(boolean isChecked) {
        // Sets the box without going through doCBSelected, so the presenter is not asked to select
        // all again; only the label is switched to match.
        cb_seleced_all.setChecked(isChecked);
        if (isChecked)
            cb_seleced_all.setText("取消全选");
        else
            cb_seleced_all.setText("全选");
    }

    @Override
    public void showPromptLoading(String text) {
        prompt.showPromptLoading(text);
    }

    @Override
    public void hidePromptLoading() {
        prompt.hidePromptLoading();
    }

    @Override
    public void notifyTuijianAdapter(List<O2oHealthAppsGoodsModel> tuijianProduct) {

        if (tuijianProduct == null || tuijianProduct.isEmpty()) {
            ll_tuijian.setVisibility(View.GONE);
        } else {
            ll_tuijian.setVisibility(View.VISIBLE);

            // The recommendation grid adapter is built once, and getMaxCharacters is given that
            // first list before the adapter is attached.
            if (cartRecommendAdapter == null) {
                cartRecommendAdapter = new CartRecommendAdapter(context, tuijianProduct);
                cartRecommendAdapter.getMaxCharacters(tuijianProduct);
                gd_tuijian.setAdapter(cartRecommendAdapter);
            } else cartRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Dismisses any prompt loading overlay when the view is torn down.
        prompt.hidePromptLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters and unregisters both buses; every field used here is set in
        // initView.
        shoppingCartPresenter.doDestroy();
        addrCurrentInitPresenter.doDestroy();
        eventBus.unregister(getActivity());
        addrBus.unregister(this);
    }

    private void showCurrentAddr(O2oHealthVipCustomerAddrModel model) {
        // A null address shows the load-failure prompt and leaves the address rows unchanged;
        // otherwise each row is hidden when its value is null. showCurrentAddrData still goes on
        // to load the store and the cart in either case.
        if (model == null) {
            showFail(str_prompt_load_txt);
        } else {
            if (model.getLinkPerson() != null) {
                tv_addr_name.setVisibility(View.VISIBLE);
                tv_addr_name.setText(model.getLinkPerson());
            } else tv_addr_name.setVisibility(View.GONE);

            if (model.getLinkPhone() != null) {
                tv_addr_tell.setVisibility(View.VISIBLE);
                tv_addr_tell.setText(model.getLinkPhone());
            } else tv_addr_tell.setVisibility(View.GONE);

            if (model.getAddress() != null) {
                tv_addr_detail.setVisibility(View.VISIBLE);
                // The address is inserted into the str_addr_addr_detail format pattern.
                tv_addr_detail.setText(String.format(str_addr_addr_detail, model.getAddress()));
            } else tv_addr_detail.setVisibility(View.GONE);
        }
    }

    private void showCurrentStore() {
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo != null) {
            tv_addr_time.setVisibility(View.VISIBLE);
            // Delivery start and end are formatted as HH:mm, giving for example 08:30 - 21:00.
            // Without store info, both the time row and the store row are hidden.
            String startTime = DateFormatUtil.dateToString(storeInfo.getDistStartTime(), "HH:mm");
            String endTime = DateFormatUtil.dateToString(storeInfo.getDistEndTime(), "HH:mm");
            tv_addr_time.setText("配送时间：" + startTime + " - " + endTime);

            if (storeInfo.getStoreName() != null) {
                tv_addr_store.setVisibility(View.VISIBLE);
                tv_addr_store.setText(String.format(str_addr_peisong, storeInfo.getStoreName()));
            } else tv_addr_store.setVisibility(View.GONE);

        } else {
            tv_addr_time.setVisibility(View.GONE);
            tv_addr_store.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCurrentAddrData(O2oHealthVipCustomerAddrModel model) {
        // Whatever the address result, the store row is refreshed and cart data is requested with
        // the isRefresh value set by the entry point.
        showCurrentAddr(model);
        showCurrentStore();
        getData(isRefresh);
    }

    @Override
    public void showNoCurrentAddrData(String msg) {
    }

    public BaseTitleBar getBaseTitleBar() {
        return baseTitleBar;
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response) {

    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    private void showShoppingcart() {
        // Re-applies the pull mode and listener, shows iv_more, resets the total to "0.00" and
        // lays out the recommendation RecyclerView horizontally.
        initPullView();
        iv_more.setVisibility(View.VISIBLE);
        tv_total_amount.setText(String.format(str_cart_accounts, "0.00"));
        showTitleBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian.setLayoutManager(linearLayoutManager);
        bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
    }

    private void showTitleBar() {
        baseTitleBar.showRightTxt(str_edit);
        bt_delete.setVisibility(View.GONE);
        bt_check.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
        // The right text decides the mode. While it reads str_edit, a tap enters edit mode: delete
        // is shown, checkout is hidden, and the price is made INVISIBLE so the layout keeps its
        // space. Any other text makes the tap return to normal mode. Each showTitleBar call
        // replaces this listener and resets to normal mode.
        baseTitleBar.setRightTxtClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (textView.getText().equals(str_edit)) {
                    baseTitleBar.showRightTxt(str_finish);
                    bt_delete.setVisibility(View.VISIBLE);
                    bt_check.setVisibility(View.GONE);
                    ll_price.setVisibility(View.INVISIBLE);
                } else {
                    baseTitleBar.showRightTxt(str_edit);
                    bt_delete.setVisibility(View.GONE);
                    bt_check.setVisibility(View.VISIBLE);
                    ll_price.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Marks this as a pull refresh before the address request, so showCurrentAddrData passes
        // true to getIndexData.
        isRefresh = true;
        addrCurrentInitPresenter.getCurrentAddr();
    }

    /**
     * The label follows the new state, then the presenter selects or clears every item.
     */
    private void doCBSelected(boolean isChecked) {
        if (isChecked)
            cb_seleced_all.setText("取消全选");
        else
            cb_seleced_all.setText("全选");
        shoppingCartPresenter.selectAll(isChecked);
    }

}
