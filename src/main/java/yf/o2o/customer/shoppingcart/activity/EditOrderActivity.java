/*
 * Order confirmation screen. It reads the order total, the discount and an
 * O2oHealthAppsOrderInfoModel from the launching Intent, chooses an address fragment, and fills
 * today's and next-delivery goods lists through EditOrderPresenter callbacks. A single EventBus
 * created in init connects the activity to its fragments: fragments are registered when created,
 * and the activity posts the address model, an import flag and the "do_set_addr" signal to them.
 * The submit button relies on a VerifyModel stored by onEvent, and the isSubmitOrder flag blocks
 * repeat submissions until submitFail. showTotalPrice computes dealAmount, which is used both for
 * the submitted amount and for the amount handed to PayActivity.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jakewharton.rxbinding.view.RxView;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesCouponModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.bean.VerifyModel;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.iview.IAddrCurrentInitView;
import yf.o2o.customer.me.presenter.AddrCurrentInitPresenter;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.adapter.CartOrderAdapter;
import yf.o2o.customer.shoppingcart.adapter.CartTodayOrderAdapter;
import yf.o2o.customer.shoppingcart.fragment.EditOrderNFragment;
import yf.o2o.customer.shoppingcart.fragment.EditOrderYFragment;
import yf.o2o.customer.shoppingcart.iview.IEditOrderView;
import yf.o2o.customer.shoppingcart.presenter.EditOrderPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * 订单确认
 */

public class EditOrderActivity extends BaseChangeFragmentActivity implements IEditOrderView,IAddrCurrentInitView {
    @BindView(R.id.lv_order_today)ExpandableListView lv_order_today;
    @BindView(R.id.lv_order_next)ListView lv_order_next;
    @BindView(R.id.ll_pros_today)LinearLayout ll_pros_today;
    @BindView(R.id.ll_pros_next)LinearLayout ll_pros_next;
    @BindView(R.id.ll_get_coupon)LinearLayout ll_get_coupon;
    @BindView(R.id.baseTitleBar)BaseTitleBar baseTitleBar;
    @BindView(R.id.bt_submit_order) Button bt_submit_order;
    @BindView(R.id.bannerToday)BannerView bannerToday;
    @BindView(R.id.bannerNext)BannerView bannerNext;
    @BindView(R.id.tv_coupon)TextView tv_coupon;
    @BindView(R.id.tv_pro_price)TextView tv_pro_price;
    @BindView(R.id.tv_ps_price)TextView tv_ps_price;
    @BindView(R.id.tv_yh_proce)TextView tv_yh_proce;
    @BindView(R.id.tv_total_amount)TextView tv_total_amount;
    @BindView(R.id.et_marks)EditText et_marks;
    @BindView(R.id.prompt)PromptLayout prompt;
    @BindView(R.id.tv_notice)TextView tv_notice;
    @BindDrawable(R.drawable.ic_me_more)Drawable drawable_more;
    @BindDimen(R.dimen.x10)int x10;
    @BindString(R.string.loading_submit_order)String str_loading_submit_order;
    @BindString(R.string.order_next)String str_order_next;
    @BindString(R.string.banner_next_order)String str_banner_next_order;
    @BindString(R.string.order_add_price)String str_order_add_price;
    @BindString(R.string.order_sub_price)String str_order_sub_price;
    @BindString(R.string.order_amount)String str_order_amount;
    @BindString(R.string.order_tally_notice)String str_order_tally_notice;
    @BindView(R.id.tv_coupon_proce) TextView tv_coupon_proce;
    @BindString(R.string.delivery_rule_title)String str_delivery_rule_title;
    @BindString(R.string.delivery_store)String str_delivery_store;
    /** Fragment flags: address present ("yAddr") or missing ("nAddr") */
    public static final String[] FRAGMENT_FLAG = {"yAddr", "nAddr"};


    /**
     * The adapter keeps a reference to this list. The show methods therefore clear and refill it
     * in place rather than replacing it.
     */
    private List<O2oHealthAppsGoodsModel> todayPros = new ArrayList<O2oHealthAppsGoodsModel>();
    private CartTodayOrderAdapter todayAdapter;
    private List<O2oHealthAppsGoodsModel> nextPros = new ArrayList<O2oHealthAppsGoodsModel>();
    private CartOrderAdapter nextAdapter;

    private AddrCurrentInitPresenter addrCurrentInitPresenter;
    private EditOrderPresenter editOrderPresenter;

    /**
     * Null until onEvent delivers a model. While it is null, a submit click only posts
     * "do_set_addr" and does nothing else.
     */
    private VerifyModel verifyModel;
    /**
     * Set to true once a submit request is sent and set back to false only in submitFail. After
     * submitSuccess it stays true, so no second order can be sent from this screen.
     */
    private boolean isSubmitOrder = false;
    private EventBus eventBus;
    /**
     * Raw price string from the Intent. showTotalPrice parses it with Double.valueOf.
     */
    private String totalPrice;
    private String deliveryRuleUrl;
    private String yhPrice;

    /**
     * Payable amount, which is totalPrice minus the showTotalPrice argument minus yhPrice. For
     * example, "50", "5" and "10" give 35.0.
     */
    private double dealAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks the fields up in
        // the inflated layout. init runs last because it uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_cart_edit_order);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // The prompt is attached to the decor view before any loading indicator or submit can ask
        // it to show.
        prompt.create(getWindow().getDecorView());
        addrCurrentInitPresenter = new AddrCurrentInitPresenter(context, this);
        // Both presenters are created before the info check, so onDestroy can call doDestroy on
        // them even when the screen finishes early.
        editOrderPresenter = new EditOrderPresenter(context,this);
        
        totalPrice = getIntent().getStringExtra("extra_order_price");
        yhPrice = getIntent().getStringExtra("extra_order_yh_price");
        O2oHealthAppsOrderInfoModel infoModel = (O2oHealthAppsOrderInfoModel) getIntent().
                getSerializableExtra("extra_order_tally");
        // When the order info extra is missing, the screen closes immediately. No adapters,
        // EventBus or click handler are set up.
        if (infoModel == null){
            Timber.e("invalid order info");
            finish();
        }else {
            baseTitleBar.showBack(this);
            // The EventBus must exist before changeFragment, because createFragment registers the
            // new fragment on it and changeFragment may post to it.
            eventBus = new EventBus();
            changeFragment(infoModel);
            // Both adapters are attached before the presenter request, so the show callbacks
            // always find their adapter ready.
            lv_order_today.setAdapter(todayAdapter = new CartTodayOrderAdapter(context,todayPros));
            lv_order_next.setAdapter(nextAdapter = new CartOrderAdapter(context,nextPros));
            editOrderPresenter.getOrderData(infoModel);
            addrCurrentInitPresenter.getCurrentAddr();
            initSubmitOrderView();
            deliveryRuleUrl = infoModel.getLocalStoreDeliveryRuleUrl();
            // The product-price and discount lines are filled straight from the Intent extras
            // without waiting for the presenter.
            showProPrice(totalPrice);
            showYHPrice(yhPrice);
        }
    }

    private void initSubmitOrderView(){
        // throttleFirst lets only the first click in each 600 ms window through, which helps
        // against double taps.
        RxView.clicks(bt_submit_order).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Asks the registered fragments to provide the address. The check below reads whatever
            // verifyModel is stored when it runs.
            eventBus.post("do_set_addr");
            if (verifyModel != null){
                if (verifyModel.isVaild){
                    String remark = et_marks.getText().toString();
                    if (!isSubmitOrder){
                        // dealAmount is formatted with getShowPrice and parsed into a BigDecimal,
                        // so the submitted amount is the same string the total line shows.
                        editOrderPresenter.submitOrder(remark,new BigDecimal(ShoppingcartModel.getShowPrice(dealAmount)),verifyModel.addrModel);
                        prompt.showPromptLoading(str_loading_submit_order);
                        isSubmitOrder = true;
                    }
                }else {
                    ToastUtils.showToast(context,verifyModel.msg);
                }
            }
        });
    }

    private void showNotice(String time){
        if (time == null){
            tv_notice.setVisibility(View.GONE);
        }else {
            tv_notice.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the latest address check result. Each new event replaces the previous one.
     */
    public void onEvent(VerifyModel verifyModel){
        this.verifyModel = verifyModel;
    }

    /**
     * Shows "nAddr" in three cases: there is no current address; needID is "1" and the address has
     * no link person ID; or the link person or phone is empty. In each of those cases the Boolean
     * isImport is posted to the new fragment. Otherwise "yAddr" is shown and nothing is posted.
     * For example, an address with a person, a phone and a link person ID, with needID "1", gives
     * "yAddr".
     */
    private void changeFragment(O2oHealthAppsOrderInfoModel infoModel){
        O2oHealthVipCustomerAddrModel addrModel = AppUtil.getCurrentAddr();
        // Only the exact string "1" counts; a null needID gives false.
        boolean isImport = infoModel.getNeedID()!= null && infoModel.getNeedID().equals("1");
        boolean isAddrCardID = addrModel!= null && addrModel.getLinkPersonID()==null;
        if (addrModel == null){
            changeFragment(FRAGMENT_FLAG[1]);
            eventBus.post(isImport);
        }else {
            if (isImport && isAddrCardID){
                changeFragment(FRAGMENT_FLAG[1]);
                eventBus.post(isImport);
            }else {
                boolean nameFlag = false;
                if (!TextUtils.isEmpty(addrModel.getLinkPerson()) && !TextUtils.isEmpty(addrModel.getLinkPhone())){
                    nameFlag = true;
                }
                if(!nameFlag) {
                    changeFragment(FRAGMENT_FLAG[1]);
                    eventBus.post(isImport);
                }else {
                    changeFragment(FRAGMENT_FLAG[0]);
                }
            }
        }
    }

    @Override
    protected Fragment createFragment(String flag) {
        Fragment fragment = null;
        if (FRAGMENT_FLAG[0].equals(flag)) {
            fragment = new EditOrderYFragment();
            eventBus.register(fragment);
        } else if (FRAGMENT_FLAG[1].equals(flag)) {
            fragment = new EditOrderNFragment();
            eventBus.register(fragment);
        }
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Override
    protected void onDestroy() {
        // Releases both presenters after the base class teardown. Both presenters are always
        // created in init.
        super.onDestroy();
        editOrderPresenter.doDestroy();
        addrCurrentInitPresenter.doDestroy();
    }

    @Override
    public void showTodayProsData(List<O2oHealthAppsGoodsModel> models, String time) {
        String storeName = "";
        if (AppUtil.getStoreInfo() != null) {
            storeName = AppUtil.getStoreInfo().getStoreName();
        }
        bannerToday.show().showTitle(String.format(str_delivery_store,storeName))
                .showRightTitle(time,drawable_more,x10);
        // Tapping the banner's right title opens the delivery rule page only when the URL from the
        // order info is non-empty.
        bannerToday.setRightTitleClick(v -> {
            if (deliveryRuleUrl != null && !TextUtils.isEmpty(deliveryRuleUrl)){
                StoreProActivity.startActivity(this,deliveryRuleUrl,str_delivery_rule_title);
            }
        });
        ll_pros_today.setVisibility(View.VISIBLE);
        todayPros.clear();
        // The list is refilled in place before notifying, so the adapter sees the new items
        // without being reset.
        todayPros.addAll(models);
        todayAdapter.notifyDataSetChanged();
        // Groups are expanded after notifyDataSetChanged so that getGroupCount reflects the new
        // data. This expands every group.
        int count = todayAdapter.getGroupCount();
        for (int i = 0; i < count; i++){
            lv_order_today.expandGroup(i);
        }
    }

    @Override
    public void showNextProsData(List<O2oHealthAppsGoodsModel> models, String title,String time) {
        // Unlike the today banner, the title here uses the supplied title in the store format, and
        // no click handler or icon is set.
        bannerNext.show().showTitle(String.format(str_delivery_store,title)).showRightTitle(time);

        ll_pros_next.setVisibility(View.VISIBLE);
        nextPros.clear();
        nextPros.addAll(models);
        nextAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponData(O2oHealthAppsSalesCouponModel model) {
        ll_get_coupon.setVisibility(View.VISIBLE);
        // A null coupon name is shown as an empty string.
        tv_coupon.setText(model.getCouponName()== null?"":model.getCouponName());
        tv_coupon_proce.setText(String.format(str_order_sub_price,ShoppingcartModel.getShowPrice(model.getPromotionPrice())));
    }

    @Override
    public void showProPrice(String price) {
        tv_pro_price.setText(String.format(str_order_add_price,price == null?"0":price));
    }

    @Override
    public void showPSPrice(String price) {
        tv_ps_price.setText(String.format(str_order_add_price,price == null?"0":price));
    }

    @Override
    public void showYHPrice(String price) {
        // Both null and the literal string "null" are shown as "0".
        tv_yh_proce.setText(String.format(str_order_sub_price,price == null?"0":price.equals("null")?"0":price));
    }

    @Override
    public void showTotalPrice(String price) {
        // Parses totalPrice, the argument and yhPrice as doubles and subtracts the last two from
        // the first. The result is kept in dealAmount for submission and payment.
        this.dealAmount = Double.valueOf(totalPrice) - Double.valueOf(price) - Double.valueOf(yhPrice);
        tv_total_amount.setText(String.format(str_order_amount, ShoppingcartModel.getShowPrice(dealAmount)));
    }

    @Override
    public void submitSuccess(List<String> orderCodes) {
        // Copies the order codes into an array for the Intent and passes them to PayActivity
        // together with the formatted dealAmount. This screen stays open.
        prompt.hidePromptLoading();
        Intent intent = new Intent(context,PayActivity.class);
        String[] codes = new String[orderCodes.size()];
        for(int i = 0; i < orderCodes.size(); i++){
            codes[i] = orderCodes.get(i);
        }
        intent.putExtra("extra_order_codes",codes);
        intent.putExtra("extra_order_tally",ShoppingcartModel.getShowPrice(dealAmount));
        startActivity(intent);
    }

    @Override
    public void submitFail(String errStr) {
        prompt.hidePromptLoading();
        ToastUtils.showToast(context,errStr);
        // Clearing the flag re-enables the submit button so the user can retry after the error
        // toast.
        isSubmitOrder = false;
    }

    @Override
    public void netFail() {

    }

    @Override
    public void showFail(String s) {

    }

    @Override
    public void showCurrentAddrData(O2oHealthVipCustomerAddrModel model) {
        // Forwards the current address to the registered fragment over the EventBus.
        eventBus.post(model);
    }

    @Override
    public void showNoCurrentAddrData(String msg) {

    }

    @Override
    public void finish() {
        super.finish();
    }
}
