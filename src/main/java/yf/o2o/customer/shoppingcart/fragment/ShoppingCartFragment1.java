/*
 * Runs the shopping cart screen, which shows today's products, product sets, combos, invalid
 * items, promotions, recommendations, totals, and the delivery address and store.
 * ShoppingCartPresenter loads and changes the cart and reports back through the IShoppingCartView
 * callbacks here. Cart data is requested only from showCurrentAddrData, so every load starts with
 * AddrCurrentInitPresenter.getCurrentAddr. That call comes from onResume when
 * App.app.isRefreshShoppingcart is set, from reLoad, from pull-to-refresh and from address events.
 * Each list builds its adapter on its first non-empty data and only refreshes it afterwards. The
 * title bar's right text switches between checkout mode and edit mode.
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
import yf.o2o.customer.shoppingcart.adapter.CartComboAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartDisabledArrAdapter;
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

@SuppressWarnings("ALL")
public class ShoppingCartFragment1 extends BaseLazyFragment implements
        IShoppingCartView, IAddrCurrentInitView,
        PullToRefreshBase.OnRefreshListener<ScrollView> {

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
    //价格
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_total_off_amount)
    TextView tv_total_off_amount;
    //无效
    @BindView(R.id.ll_disabled_clear)
    LinearLayout ll_disabled_clear;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    //底部
    @BindView(R.id.cb_seleced_all)
    CheckBox cb_seleced_all;
    @BindView(R.id.bt_check)
    Button bt_check;
    @BindView(R.id.bt_delete)
    Button bt_delete;

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    //标题栏地址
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

    //地址／门店信息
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
    //优惠信息
    @BindView(R.id.rl_coudan)
    RelativeLayout rl_coudan;
    @BindView(R.id.tv_youhui_info)
    TextView tv_youhui_info;
    @BindView(R.id.tv_coudan)
    TextView tv_coudan;
    //推荐
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.gd_tuijian)
    GridView gd_tuijian;

    //套装
    @BindView(R.id.lv_combo)
    ExpandableListView lv_combo;

    private ShoppingCartPresenter shoppingCartPresenter;
    //地址初始化
    private AddrCurrentInitPresenter addrCurrentInitPresenter;

    private CartProAdapter dayProAdapter;
    private CartProAdapter daySetAdapter;
    private CartComboAdapter dayArrAdapter;
    private CartComboAdapter comboAdapter;

    private CartDisabledArrAdapter disabledArrAdapter;
    private TotalPromotionAdapter totalPromotionAdapter;

    private CartTuijianAdapter tuijianAdapter;

    /**
     * True only after a pull-to-refresh. onResume and reLoad reset it to false, and getData passes
     * it on to the presenter's getIndexData.
     */
    private boolean isRefresh = false;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_shopping_cart;
    }

    /**
     * addrBus is the shared default bus, with this fragment registered so onEvent receives
     * messages. eventBus is a private instance with the host activity registered; the empty-cart
     * prompt posts on it.
     */
    private EventBus addrBus;
    private EventBus eventBus;
    @Override
    protected void initView() {
        addrBus = EventBus.getDefault();
        addrBus.register(this);
        eventBus = new EventBus();
        eventBus.register(getActivity());
        // The prompt layout is attached to the fragment's root view before any show or hide call
        // on it.
        prompt.create(mView);
        shoppingCartPresenter = new ShoppingCartPresenter(context, this);
        addrCurrentInitPresenter = new AddrCurrentInitPresenter(context, this);
        initPullView();
    }

    private void getData(boolean isRefresh) {
        // Resets the title bar to checkout mode before each data request, so a reload never leaves
        // the screen stuck in edit mode.
        showTitleBar();
        shoppingCartPresenter.getIndexData(isRefresh);
    }

    private void initPullView() {
        // PULL_FROM_START limits the gesture to pulling down from the top, and that pull is what
        // calls onRefresh.
        pr_refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pr_refresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.app.isRefreshShoppingcart) {
            App.app.isRefreshShoppingcart = false;
            isRefresh = false;
            addrCurrentInitPresenter.getCurrentAddr();
            showShoppingcart();
        }
    }


    /**
     * Receives messages from the default bus. The first two command codes may carry an address
     * model, and the third only asks for a fresh address load. Any other code is ignored, and so
     * is a null message.
     */
    public void onEvent(EventBusMessage msg) {
        if (msg != null) {
            switch (msg.cmd) {
                case 131073:
                case 262145:
                    //更改地址
                    if (msg.obj instanceof O2oHealthVipCustomerAddrModel) {
                        O2oHealthVipCustomerAddrModel addrModel = (O2oHealthVipCustomerAddrModel) msg.obj;
                        //重设经纬度地址
                        ConfigBiz.confHead(null, null, addrModel.getLongitude().toString(), addrModel.getLatitude().toString());
                    }
                    //重新排产
                    addrCurrentInitPresenter.getCurrentAddr();
                    break;
                case 131074:
                    //刷新购物车  更改地址重新排产
                    addrCurrentInitPresenter.getCurrentAddr();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_loc, R.id.bt_check, R.id.bt_delete, R.id.fl_select_all, R.id.tv_coudan})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_loc:
                LocMyAddrActivity.startActivityFromShoppingCart(getActivity());
                break;
            case R.id.bt_delete:
                shoppingCartPresenter.deleteShopCartInfo();
                break;
            case R.id.fl_select_all:
                // The frame around the checkbox takes the tap, so the checkbox is toggled by hand.
                // The new state then goes to doCBSelected, which updates the label and the
                // presenter.
                cb_seleced_all.setChecked(!cb_seleced_all.isChecked());
                doCBSelected(cb_seleced_all.isChecked());
                break;
            case R.id.bt_check:
                // With nothing selected, the user gets a toast and no request is sent. Otherwise
                // orderTally runs, and its result comes back through doOrderTallySuccess or
                // doOrderTallyFail.
                if (shoppingCartPresenter.getSelectedCount() == 0) {
                    ToastUtils.showToast(context, "请选择您要购买的商品");
                } else {
                    shoppingCartPresenter.orderTally();
                }
                break;
        }
    }

    @Override
    public void reLoad() {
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
        // Update the LastUpdatedLabel
        pr_refresh.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        pr_refresh.onRefreshComplete();
    }

    @BindString(R.string.prompt_cart_bt)
    String str_prompt_cart_bt;
    @BindString(R.string.prompt_cart_txt)
    String str_prompt_cart_txt;
    @BindDrawable(R.drawable.ic_prompt_cart)
    Drawable drawable_ic_prompt_cart;

    @Override
    public void showEmpty() {
        baseTitleBar.hideRightTxt();
        prompt.setButton(str_prompt_cart_bt)
                .setText(str_prompt_cart_txt)
                .setImage(drawable_ic_prompt_cart)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof MainActivity) {
                    eventBus.post(0);
                } else {
                    EventBus.getDefault().post(0);
                    startActivity(new Intent(context, MainActivity.class));
                    getActivity().finish();
                }
            }
        });
    }

    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;

    @Override
    public void showFail(String msg) {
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

    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
    }

    @Override
    public void notifyProAdapter(List<O2oHealthAppsGoodsModel> todayProducts) {
        if (todayProducts == null) {
            list_today_pro.setVisibility(View.GONE);
        } else if (todayProducts.size() == 0) {
            list_today_pro.setVisibility(View.GONE);
        } else {
            list_today_pro.setVisibility(View.VISIBLE);
            if (dayProAdapter == null) {
                list_today_pro.setAdapter(dayProAdapter = new CartProAdapter(context, todayProducts,
                        shoppingCartPresenter));
                dayProAdapter.setOnSelectChange(new CartProAdapter.OnSelectChange<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onSelected(O2oHealthAppsGoodsModel model) {
                        // The total is recalculated before the button label reads the selected
                        // count. An isChecked value of "1" counts as selected.
                        shoppingCartPresenter.changeTotalPrice(model);
                        if (model.getIsChecked().equals("1")) {
                            //需要在选择样式后改变前面选中的按钮数量
                            bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
                            shoppingCartPresenter.doSelect(true);
                        } else {
                            bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
                            shoppingCartPresenter.doSelect(false);
                        }
                        // The item is pushed with its parsed quantity. For example, goodsNumber
                        // "3" leads to pushCart(model, 3, null), while a non-numeric value throws,
                        // is caught, and skips the push without any message.
                        try {
                            int count = Integer.valueOf(model.getGoodsNumber());
                            shoppingCartPresenter.pushCart(model, count, null);
                        } catch (Exception e) {
                        }
                    }
                });
                //数字加减
                dayProAdapter.setOnCountChangeListener(new CartProAdapter.OnCountChangeListener<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onChange(O2oHealthAppsGoodsModel model, int count, BigDecimal price) {
                        shoppingCartPresenter.changeTotalPrice(model);
                    }
                });
            } else {
                dayProAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyCategoryAdapter(List<Category> todayProducts) {
    }

    @Override
    public void notifyTodaySetAdapter(List<O2oHealthAppsGoodsModel> todayProductSets) {
        if (todayProductSets == null) {
            list_today_set.setVisibility(View.GONE);
        } else if (todayProductSets.size() == 0) {
            list_today_set.setVisibility(View.GONE);
        } else {
            list_today_set.setVisibility(View.VISIBLE);
            if (daySetAdapter == null) {
                list_today_set.setAdapter(daySetAdapter = new CartProAdapter(context, todayProductSets,
                        shoppingCartPresenter));
                daySetAdapter.setOnSelectChange(new CartProAdapter.OnSelectChange<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onSelected(O2oHealthAppsGoodsModel model) {
                        shoppingCartPresenter.changeTotalPrice(model);
                        if (model.getIsChecked().equals("1")) {
                            //需要在选择样式后改变前面选中的按钮数量
                            bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
                            shoppingCartPresenter.doSelect(true);
                        } else {
                            bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
                            shoppingCartPresenter.doSelect(false);
                        }
                        try {
                            int count = Integer.valueOf(model.getGoodsNumber());
                            shoppingCartPresenter.pushCart(model, count, null);
                        } catch (Exception e) {
                        }
                    }
                });
                //数字加减
                daySetAdapter.setOnCountChangeListener(new CartProAdapter.OnCountChangeListener<O2oHealthAppsGoodsModel>() {
                    @Override
                    public void onChange(O2oHealthAppsGoodsModel model, int count, BigDecimal price) {
                        shoppingCartPresenter.changeTotalPrice(model);
                    }
                });
            } else {
                daySetAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyDisabledProAdapter(List<O2oHealthAppsGoodsModel> disabledProducts) {
        if (disabledProducts == null) {
            list_disabled.setVisibility(View.GONE);
            ll_disabled_clear.setVisibility(View.GONE);
        } else if (disabledProducts.size() == 0) {
            list_disabled.setVisibility(View.GONE);
            ll_disabled_clear.setVisibility(View.GONE);
        } else {
            ll_disabled_clear.setVisibility(View.VISIBLE);
            list_disabled.setVisibility(View.VISIBLE);
            if (disabledArrAdapter == null) {
                list_disabled.setVisibility(View.VISIBLE);
                list_disabled.setAdapter(disabledArrAdapter = new CartDisabledArrAdapter(context, disabledProducts));
            } else {
                disabledArrAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void prepareShowTodayViews() {
        banner.show().showTitle(AppUtil.getStoreInfo() == null ? "" : AppUtil.getStoreInfo().getDeliveryTermNote()).showRightTitle(AppUtil.getStoreInfo() == null ? "" : AppUtil.getStoreInfo().getNote());
        //当日达
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void prepareShowDisabledViews() {
        //无效
        Button bt_clean_disable = ViewUtils.$(ll_disabled_clear, R.id.bt_clean_disable);
        bt_clean_disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingCartPresenter.cleanShopCartInfo();
            }
        });
    }

    @Override
    public void showShoppingcartTotal(List<O2oHealthAppsSalesModel> totalActivitys) {
        if (totalActivitys != null && !totalActivitys.isEmpty()) {
            StringBuffer acts = new StringBuffer();
            for (O2oHealthAppsSalesModel model : totalActivitys) {
                String note = model.getNote();
                if (note != null && !TextUtils.isEmpty(note)) {
                    if (acts.length() != 0) {
                        acts.append(';');
                    }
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
        } else {
            rl_coudan.setVisibility(View.GONE);
        }
    }

    @BindString(R.string.cart_accounts)
    String str_cart_accounts;

    @Override
    public void showPriceViews(String price, String offPrice) {
        String amount = String.format(str_cart_accounts, price);
        tv_total_amount.setText(amount);
        if (offPrice != null && !offPrice.equals("0")) {
            tv_total_off_amount.setVisibility(View.VISIBLE);
            String offAmount = String.format(str_cart_lijian_price, offPrice);
            tv_total_off_amount.setText(offAmount);
        } else {
            tv_total_off_amount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMergeOrder(boolean show) {
        if (show) {
            tv_coudan.setVisibility(View.VISIBLE);
        } else {
            tv_coudan.setVisibility(View.GONE);
        }
    }

    /**
     * The first non-empty list makes the adapter over the presenter's list; later lists refresh it.
     */
    @Override
    public void notifyComboAdapter(List<O2oHealthAppsGoodsModel> comboProducts) {
        if (comboProducts != null && !comboProducts.isEmpty()) {
            if (comboAdapter == null) {
                lv_combo.setAdapter(comboAdapter = new CartComboAdapter(context, comboProducts, shoppingCartPresenter));
                lv_combo.setVisibility(View.VISIBLE);
            } else {
                comboAdapter.notifyDataSetChanged();
            }
        } else {
            lv_combo.setVisibility(View.GONE);
        }
    }

    @Override
    public void doOrderTallySuccess(O2oHealthAppsOrderInfoModel response, String totalPrice, String yhProce) {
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

    @BindString(R.string.cart_check)
    String str_check;

    @Override
    public void showSelectedCount(int count) {
        bt_check.setText(String.format(str_check, count));
    }

    @Override
    public void showCheckBoxState(boolean isChecked) {
        cb_seleced_all.setChecked(isChecked);
        if (isChecked) {
            cb_seleced_all.setText("取消全选");
        } else {
            cb_seleced_all.setText("全选");
        }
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
        //推荐
        if (tuijianProduct != null && !tuijianProduct.isEmpty()) {
            ll_tuijian.setVisibility(View.VISIBLE);
            if (cartRecommendAdapter == null) {
                gd_tuijian.setAdapter(cartRecommendAdapter = new CartRecommendAdapter(context, tuijianProduct));
            } else {
                cartRecommendAdapter.notifyDataSetChanged();
            }
        } else {
            ll_tuijian.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        prompt.hidePromptLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shoppingCartPresenter.doDestroy();
        addrCurrentInitPresenter.doDestroy();
        eventBus.unregister(getActivity());
        addrBus.unregister(this);
    }

    @BindString(R.string.addr_addr_detail)
    String str_addr_addr_detail;
    /**
     * A null model is treated as a load failure. Otherwise each line (name, phone, address) is
     * shown only when its field is non-null.
     */
    private void showCurrentAddr(O2oHealthVipCustomerAddrModel model) {
        if (model == null) {
            showFail(str_prompt_load_txt);
        } else {
            //姓名
            if (model.getLinkPerson() != null) {
                tv_addr_name.setVisibility(View.VISIBLE);
                tv_addr_name.setText(model.getLinkPerson());
            } else {
                tv_addr_name.setVisibility(View.GONE);
            }
            //电话
            if (model.getLinkPhone() != null) {
                tv_addr_tell.setVisibility(View.VISIBLE);
                tv_addr_tell.setText(model.getLinkPhone());
            } else {
                tv_addr_tell.setVisibility(View.GONE);
            }
            //详细地址
            if (model.getAddress() != null) {
                tv_addr_detail.setVisibility(View.VISIBLE);
                tv_addr_detail.setText(String.format(str_addr_addr_detail, model.getAddress()));
            } else {
                tv_addr_detail.setVisibility(View.GONE);
            }
        }
    }

    @BindString(R.string.addr_peisong)
    String str_addr_peisong;
    /**
     * Shows the delivery window as two HH:mm times joined by " - " and the store name through the
     * addr_peisong pattern. Without store info, both views are hidden.
     */
    private void showCurrentStore() {
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        if (storeInfo != null) {
            tv_addr_time.setVisibility(View.VISIBLE);
            //起始时间
            String startTime = DateFormatUtil.dateToString(storeInfo.getDistStartTime(), "HH:mm");
            String endTime = DateFormatUtil.dateToString(storeInfo.getDistEndTime(), "HH:mm");
            tv_addr_time.setText("配送时间：" + startTime + " - " + endTime);
            //store
            if (storeInfo.getStoreName() != null) {
                tv_addr_store.setVisibility(View.VISIBLE);
                tv_addr_store.setText(String.format(str_addr_peisong, storeInfo.getStoreName()));
            } else {
                tv_addr_store.setVisibility(View.GONE);
            }
        } else {
            tv_addr_time.setVisibility(View.GONE);
            tv_addr_store.setVisibility(View.GONE);
        }
    }


    @Override
    public void showCurrentAddrData(O2oHealthVipCustomerAddrModel model) {
        showCurrentAddr(model);
        showCurrentStore();
        getData(isRefresh);
    }

    @Override
    public void showNoCurrentAddrData(String msg) {

    }

    public BaseTitleBar getBaseTitleBar() {
        // Gives the host access to the title bar, which this fragment also changes for edit mode.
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
        // Prepares the screen for a fresh load: pull-to-refresh is re-applied, the total is shown
        // as "0.00", checkout mode is set, the horizontal layout goes on rv_tuijian, and the
        // button shows the presenter's current selected count.
        initPullView();
        iv_more.setVisibility(View.VISIBLE);
        tv_total_amount.setText(String.format(str_cart_accounts, "0.00"));
        showTitleBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian.setLayoutManager(linearLayoutManager);
        //显示选中个数
        bt_check.setText(String.format(str_check, shoppingCartPresenter.getSelectedCount()));
    }

    private void showTitleBar() {
        // Resets to checkout mode. The listener compares the tapped text with str_edit to pick the
        // mode. In edit mode, ll_price becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        baseTitleBar.showRightTxt(str_edit);
        bt_delete.setVisibility(View.GONE);
        bt_check.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
        baseTitleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((TextView) v).getText().equals(str_edit)) {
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

    @BindString(R.string.edit)
    String str_edit;
    @BindString(R.string.finish)
    String str_finish;
    @BindString(R.string.cart_lijian_price)
    String str_cart_lijian_price;
    CartRecommendAdapter cartRecommendAdapter;

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        isRefresh = true;
        addrCurrentInitPresenter.getCurrentAddr();
    }

    private void doCBSelected(boolean isChecked) {
        // Updates the select-all label, then applies the choice to every item through the
        // presenter.
        if (isChecked) {
            cb_seleced_all.setText("取消全选");
        } else {
            cb_seleced_all.setText("全选");
        }
        shoppingCartPresenter.selectAll(isChecked);
    }
}
