/*
 * Shows one product's detail screen, built from the goods model passed in the intent. init asks
 * ProDetailPresenter for the detail, the comments, the favorite state and the promotion groups.
 * The results arrive through the view-interface methods, which fill the layout; showProData keeps
 * the loaded model in detailModel for the later actions. Actions that need a signed-in user call
 * UserPresenter.doLogin with a request code, and showLogin runs the matching action. When the user
 * scrolls to the second page, the loaded model is posted on a private EventBus to the instruction
 * fragment.
 */
package yf.o2o.customer.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jakewharton.rxbinding.view.RxView;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import yf.app.libs.Utils.DateFormatUtil;
import yf.app.libs.Utils.DisplayUtil;
import yf.app.libs.Utils.span.AndroidSpan;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.TempActivity;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.guide.adapter.PagerAdapter;
import yf.o2o.customer.home.activity.ConsultActivity;
import yf.o2o.customer.me.activity.AddReminderActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.adapter.ProDetailComboAdapter;
import yf.o2o.customer.product.fragment.ProInstructionFragment;
import yf.o2o.customer.product.iview.IProDetailView;
import yf.o2o.customer.product.presenter.ProDetailPresenter;
import yf.o2o.customer.product.view.ViewGroupScrollView;
import yf.o2o.customer.promotion.iview.ICouponView;
import yf.o2o.customer.promotion.presenter.CouponPresenter;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.activity.SimilarProActivity;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.util.constants.BizConstant;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ConfirmDialog;
import yf.o2o.customer.view.ImageCycleView;
import yf.o2o.customer.view.OperateView;
import yf.o2o.customer.view.PreDrugGuideDialog;
import yf.o2o.customer.view.PromptLayout;

/**
 * 功能：商品详情页
 */
public class ProDetailActivity extends BaseTabFragmentActivity implements IProDetailView, View.OnClickListener, IUserView, ICouponView {

    /**
     * Sentinel goods code set by startEmptyActivity; init checks for it and shows the empty prompt
     * without making any presenter request.
     */
    private static final String INVALID_GOODS_CODE = "-1";

    /**
     * 启动activity
     *
     * @param context
     * @param pro     商品信息
     */
    public static void startActivity(Context context, O2oHealthAppsGoodsModel pro) {
        // The model is stored under "extra_pro", the same key init reads back with
        // getSerializableExtra.
        Intent intent = new Intent(context, ProDetailActivity.class);
        intent.putExtra("extra_pro", pro);
        context.startActivity(intent);
    }

    /**
     * 启动无效的ProDetailActivity
     *
     * @param context
     */
    public static void startEmptyActivity(Context context) {
        // Builds a placeholder goods with type 1 and the sentinel code, so the opened screen shows
        // only the empty state.
        O2oHealthAppsGoodsModel pro = new O2oHealthAppsGoodsModel();
        pro.setGoodsType(1);
        pro.setGoodsCode(INVALID_GOODS_CODE);
        startActivity(context, pro);
    }


    @Override
    public void onCreate(Bundle saveBundle) {
        // init must run after setContentView, because initView looks up every view in this layout.
        super.onCreate(saveBundle);
        setContentView(R.layout.activity_pro_detail);
        init();
    }

    @Override
    public void initView() {
        // Each lookup depends on activity_pro_detail, which onCreate has already set; a missing id
        // would leave the field null and fail at its first use below.
        ll_promotion = (LinearLayout) findViewById(R.id.ll_promotion);
        ll_limit = (LinearLayout) findViewById(R.id.ll_limit);
        ll_reminder = (LinearLayout) findViewById(R.id.ll_reminder);
        ll_cus_addr = ButterKnife.findById(this, R.id.ll_cus_addr);
        ll_cus_store = ButterKnife.findById(this, R.id.ll_cus_store);
        tv_pre_drug_tip = ButterKnife.findById(this, R.id.tv_pre_drug_tip);
        iv_pre_drug_tag = ButterKnife.findById(this, R.id.iv_pre_drug_tag);
        tv_prot_mark = (TextView) findViewById(R.id.tv_prot_mark);
        tv_prot_name = (TextView) findViewById(R.id.tv_prot_name);
        tv_promotion_flag = (TextView) findViewById(R.id.tv_promotion_flag);
        baseTitleBar = (BaseTitleBar) findViewById(R.id.baseTitleBar);
        prompt = (PromptLayout) findViewById(R.id.prompt);
        icv_pro_imgs = (ImageCycleView) findViewById(R.id.icv_pro_imgs);
        tv_pro_name = (TextView) findViewById(R.id.tv_pro_name);
        tv_pro_price = (TextView) findViewById(R.id.tv_pro_price);
        ll_consult = (LinearLayout) findViewById(R.id.ll_consult);
        ll_promotion_box = (LinearLayout) findViewById(R.id.ll_promotion_box);
        tv_ret_price = (TextView) findViewById(R.id.tv_ret_price);
        tv_pro_func = (TextView) findViewById(R.id.tv_pro_func);
        tv_cus_addr = (TextView) findViewById(R.id.tv_cus_addr);
        tv_cus_store = (TextView) findViewById(R.id.tv_cus_store);
        myVerticalViewPager = (ViewGroupScrollView) findViewById(R.id.root_vp);
        // Tells the scroll container which child is the pager, so it can switch between the first
        // page and the second.
        myVerticalViewPager.setViewPagerLayoutId(R.id.viewPager);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tv_pro_limit_name = (TextView) findViewById(R.id.tv_pro_limit_name);
        item_pro_promotion_group = (LinearLayout) findViewById(R.id.item_pro_promotion_group);
        layout_pro_footer = (LinearLayout) findViewById(R.id.layout_pro_footer);
        ll_box1 = (LinearLayout) findViewById(R.id.ll_box1);
        ll_get_coupon = (LinearLayout) findViewById(R.id.ll_get_coupon);
        ll_pro_coupon = (LinearLayout) findViewById(R.id.ll_pro_coupon);
        //图1：添加套餐
        ll_combo = (LinearLayout) findViewById(R.id.ll_combo);
        tv_combo_name = (TextView) findViewById(R.id.tv_combo_name);
        tv_combo_price = (TextView) findViewById(R.id.tv_combo_price);
        tv_combo_spare_price = (TextView) findViewById(R.id.tv_combo_spare_price);
        rv_combo = (RecyclerView) findViewById(R.id.rv_combo);

        tv_comment_count = (TextView) findViewById(R.id.tv_comment_count);

        ll_comment_content = (LinearLayout) findViewById(R.id.ll_comment_content);

        bt_combo_add_cart = (Button) findViewById(R.id.bt_combo_add_cart);

        iv_next = (ImageView) findViewById(R.id.iv_next);
        operate = (OperateView) findViewById(R.id.operate);
        iv_pro_collect = (ImageView) findViewById(R.id.iv_pro_collect);
        bt_box2 = (Button) findViewById(R.id.bt_box2);
        ll_pro_collect = (LinearLayout) findViewById(R.id.ll_pro_collect);
        ll_pro_cart = (LinearLayout) findViewById(R.id.ll_pro_cart);
        bt_pro_add_cart = (Button) findViewById(R.id.bt_pro_add_cart);
        ll_box2 = (LinearLayout) findViewById(R.id.ll_box2);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        tv_com_user_name = (TextView) findViewById(R.id.tv_com_user_name);
        tv_com_publish_time = (TextView) findViewById(R.id.tv_com_publish_time);
        tv_text_view = (TextView) findViewById(R.id.tv_text_view);
        rb_rating = (RatingBar) findViewById(R.id.rb_rating);

        // These clicks all go to onClick, which picks the action from the view id.
        item_pro_promotion_group.setOnClickListener(this);
        bt_box2.setOnClickListener(this);
        ll_box1.setOnClickListener(this);
        ll_pro_collect.setOnClickListener(this);
        ll_pro_cart.setOnClickListener(this);
        ll_get_coupon.setOnClickListener(this);
        ll_consult.setOnClickListener(this);
        ll_reminder.setOnClickListener(this);
        ll_comment.setOnClickListener(this);

        //添加到购物车
        RxView.clicks(bt_pro_add_cart)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((Void v) -> {
                    // Concatenating with "" turns a null label into "null", so neither branch
                    // matches. The button's label chooses the action: the add-cart label runs the
                    // login check with code 3001, and the nearby-store label (set by
                    // showPrescriptionDrug) opens the guide dialog. throttleFirst keeps only the
                    // first click in each 300 ms window, so a double tap adds once.
                    String txt = bt_pro_add_cart.getText() + "";
                    if (getString(R.string.pro_add_cart).equals(txt)) {
                        userPresenter.doLogin(3001);
                    } else if (getString(R.string.pro_nearby_store).equals(txt)) {
                        new PreDrugGuideDialog(context).show();
                    }
                });
        // Combo add-to-cart goes through the login check with code 3003, which showLogin handles
        // by calling comboPushCart.
        RxView.clicks(bt_combo_add_cart)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((Void v) -> {
                    userPresenter.doLogin(3003);
                });
        // Attaches the loading, empty and error prompt to the window's decor view, so it covers
        // the whole screen.
        prompt.create(getWindow().getDecorView());

        // Combo products scroll sideways; the adapter keeps the comboList reference, and
        // showComboData refills that list in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_combo.setLayoutManager(linearLayoutManager);
        comboAdapter = new ProDetailComboAdapter(context, comboList);
        rv_combo.setAdapter(comboAdapter);
    }

    /**
     * The order matters: views are bound first, then the pager and the EventBus subscriber, and
     * only then are the presenters created and requests sent, so callbacks find their views ready.
     */
    public void init() {
        initView();
        initPager();
        eventBus = new EventBus();
        eventBus.register(instructionFragment);
        baseTitleBar.showBack(this);
        couponPresenter = new CouponPresenter(context, this);
        proDetailPresenter = new ProDetailPresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        simpleModel = (O2oHealthAppsGoodsModel) getIntent()
                .getSerializableExtra("extra_pro");
        // With no extra or no goods code, no request is made and the screen stays as inflated.
        if (simpleModel != null && simpleModel.getGoodsCode() != null) {
            if (INVALID_GOODS_CODE.equals(simpleModel.getGoodsCode())) {
                showEmpty();
            } else {
                // Four independent requests are sent; each result comes back through its own view
                // method in any order.
                proDetailPresenter.getProductDetail(simpleModel, false);
                proDetailPresenter.getProductComment(simpleModel.getGoodsCode());
                // The favorite check needs the goods type as a string, so it is skipped when the
                // type is missing.
                if (simpleModel.getGoodsType() != null) {
                    proDetailPresenter.isFavorite(simpleModel.getGoodsType().toString(), simpleModel.getGoodsCode());
                }
                proDetailPresenter.findGoodPromotionGroup(simpleModel.getGoodsCode());

                // detailModel stays null until showProData runs, so switching pages before the
                // detail arrives posts nothing to the instruction fragment.
                myVerticalViewPager.setOnSwitchTwoPageListener(() -> {
                    if (detailModel != null) {
                        eventBus.post(detailModel);
                    }
                });
            }

        }
    }

    /**
     * Creates the adapter once, with the tab titles and the one-fragment array; a later call only
     * refreshes it. In this class only init calls it.
     */
    private void initPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), Constant.proDetailInfoTab, FRAGMENTS);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Login-gated actions pass a request code to doLogin, and showLogin handles each code:
        // 9003, 9004, 3002 and 3.
        int id = view.getId();
        switch (id) {
            case R.id.bt_box2:
                userPresenter.doLogin(9003);
                break;
            case R.id.ll_box1:
                // The similar-products screen needs the goods code, so the tap does nothing until
                // the detail has loaded.
                if (detailModel != null) {
                    Intent intent = new Intent(context, SimilarProActivity.class);
                    intent.putExtra("extra_pro_id", detailModel.getGoodsCode());
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_pro_collect:
                userPresenter.doLogin(9004);
                break;
            case R.id.ll_pro_cart:
                userPresenter.doLogin(3002);
                break;
            case R.id.ll_consult:
                startActivity(new Intent(context, ConsultActivity.class));
                break;
            case R.id.ll_reminder:
                userPresenter.doLogin(3);
                break;
            case R.id.ll_comment:
                // Passes the loaded detail model to the comment list screen.
                ProCommentActivity.startActivity(context, detailModel);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the image carousel, then each of the three presenters created in init.
        icv_pro_imgs.pushImageCycle();
        proDetailPresenter.doDestroy();
        couponPresenter.doDestroy();
        userPresenter.doDestroy();
    }

    @Override
    public void reLoad() {
        // Retries only the detail request; comments, favorite state and promotions are not fetched
        // again. The retry handlers in showFail and netFail use this.
        proDetailPresenter.getProductDetail(simpleModel, false);
    }

    @Override
    public void showLoading() {
        // The prompt builders return the prompt itself, so changes are chained and then shown.
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        // Hiding the footer removes the buy and cart actions, which have no product to act on.
        prompt.setImage(getResources().getDrawable(R.drawable.ic_prompt_research))
                .hideLoading()
                .setText(getResources().getString(R.string.prompt_search_txt))
                .show();
        layout_pro_footer.setVisibility(View.GONE);
    }

    @Override
    public void showFail(String msg) {
        // Tapping the error prompt retries through reLoad; netFail sets the same retry with
        // network-specific text and image.
        prompt.setText(getString(R.string.prompt_load_txt))
                .setButton(getString(R.string.prompt_net_bt))
                .setImage(getResources().getDrawable(R.drawable.ic_prompt_error))
                .show();
        prompt.setOnClickListener(v -> reLoad());
    }

    @Override
    public void netFail() {
        prompt.setText(getString(R.string.prompt_net_txt))
                .setButton(getString(R.string.prompt_net_bt))
                .setImage(getResources().getDrawable(R.drawable.ic_prompt_net))
                .show();
        prompt.setOnClickListener(v -> reLoad());
    }

    @Override
    public void showProNotFound() {
        // A dialog that can only be closed by its buttons or the back key, since outside touches
        // are disabled.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, R.layout.dialog_permission_settings);
        confirmDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            boolean isConsume = false;
            // Action value 1 is KeyEvent.ACTION_UP, so back closes the dialog and the screen on
            // key release and the event is consumed. Any other key is passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK && 1 == keyEvent.getAction()) {
                confirmDialog.dismiss();
                finish();
                isConsume = true;
            }
            return isConsume;
        });
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog
                .setTitleRes(R.string.error)
                .setSubTitleRes(R.string.pro_not_found)
                .setConfirmRes(R.string.go_home)
                .setCancelRes(R.string.cancel)
                .setConfirmListener(v -> {
                    // Posts 0 on the default bus and opens MainActivity; this activity is not
                    // finished on this path, while the cancel button finishes it.
                    confirmDialog.dismiss();
                    EventBus.getDefault().post(0);
                    startActivity(new Intent(context, MainActivity.class));
                }).setCancelListener(v -> {
            confirmDialog.dismiss();
            finish();
        }).show();
    }

    @Override
    public void showProData(O2oHealthAppsGoodsModel pro) {
        // Later actions (cart, reminder, similar products, comments, second page) read this field,
        // so it must be set before anything else here can throw.
        detailModel = pro;
        try {
            // Falls back to the common name when the goods name is null. The spec text is appended
            // through the described format string only when a standard is present.
            String goodsName = pro.getGoodsName() == null ? pro.getCommonName() : pro.getGoodsName();
            if (goodsName == null || TextUtils.isEmpty(goodsName)) {
                tv_pro_name.setText("");
            } else {
                goodsName = goodsName.trim();
                if (goodsName != null) {
                    tv_pro_name.setText(
                            goodsName
                                    + (pro.getStandard() == null ? ""
                                    : String.format(getString(R.string.described), pro.getStandard())));
                    Timber.d("goodsName:" + goodsName + (pro.getStandard() == null ? ""
                            : String.format(getString(R.string.described), pro.getStandard())));
                }
            }
            //大盒子价
            String bigPrice = ProductModel.getBigPrice(pro) + "";
            tv_pro_price.setText(bigPrice);
            //小盒子价
            String smallPrice = ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(pro));
            tv_ret_price.setVisibility(View.VISIBLE);
            tv_ret_price.setText(smallPrice);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with
            // strike-through.
            tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //主治功能
            String func = pro.getFunctionsIndicated();
            // The function text is shown only when present; a null value leaves the view in its
            // layout state.
            if (func != null) {
                tv_pro_func.setVisibility(View.VISIBLE);
                tv_pro_func.setText(func);
            }
            //门店和收货地址
            O2oHealthAppsUserLocateModel appsUserLocate = AppUtil.getStoreInfo();
            if (appsUserLocate != null) {
                tv_cus_store.setText(appsUserLocate.getStoreName());
            }
            O2oHealthVipCustomerAddrModel appsVipCustomerVo = AppUtil.getCurrentAddr();
            if (appsVipCustomerVo != null) {
                tv_cus_addr.setText(appsVipCustomerVo.getAddress());
            }
        } catch (Exception e) {
            // Any exception only prints a stack trace; views set before the failing step keep
            // their new text and the rest keep their old text.
            e.printStackTrace();
        }

    }

    @Override
    public void showPromotion(List<O2oHealthAppsSalesModel> prosList) {
        // Each sale model inflates one row with its tag and note. Rows are appended to
        // ll_promotion_box without clearing it, so each call adds to the rows already there.
        ll_promotion.setVisibility(View.VISIBLE);
        tv_promotion_flag.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < prosList.size(); i++) {
            O2oHealthAppsSalesModel prosVo = prosList.get(i);
            View view = inflater.inflate(R.layout.layout_promotion_box, null);
            TextView tv_prot_mark = ButterKnife.findById(view, R.id.tv_prot_mark);
            TextView tv_prot_name = ButterKnife.findById(view, R.id.tv_prot_name);
            tv_prot_mark.setText(prosVo.getActiveTags());
            tv_prot_name.setText(prosVo.getNote());
            ll_promotion_box.addView(view);
        }
    }

    @Override
    public void showImageCycle(List<String> imgs) {
        // The carousel images are sized from the x500 and y500 dimensions; tapping any image opens
        // the photo viewer through mAdCycleViewListener.
        int w = (int) getResources().getDimension(R.dimen.x500);
        int h = (int) getResources().getDimension(R.dimen.y500);
        icv_pro_imgs.setImageViewParams(new LinearLayout.LayoutParams(w, h));
        icv_pro_imgs.setImageResources(imgs, mAdCycleViewListener, 0, 3);
    }

    @Override
    public void showBannerBox(String msg, boolean isCanBuy) {
        // Buyable goods show box1, which opens similar products, and enable add-to-cart. Otherwise
        // box2 shows the message and both the quantity control and add-to-cart are disabled.
        if (isCanBuy) {
            ll_box2.setVisibility(View.GONE);
            ll_box1.setVisibility(View.VISIBLE);

            TextView tv_box1 = (TextView) ViewUtils.$(ll_box1, R.id.tv_box1);

            tv_box1.setText(msg);

            bt_pro_add_cart.setEnabled(true);
        } else {
            ll_box1.setVisibility(View.GONE);
            ll_box2.setVisibility(View.VISIBLE);

            TextView tv_box2 = (TextView) ViewUtils.$(ll_box2, R.id.tv_box2);

            tv_box2.setText(msg);

            operate.setOperateEnable(false);

            bt_pro_add_cart.setEnabled(false);
        }
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        ll_get_coupon.setVisibility(View.VISIBLE);
        // i is the insert index as well as the counter, so tags go in after child 0. For example,
        // the first coupon goes in at index 1, the second at index 2, and the loop then stops when
        // i reaches 3, so at most two tags are added.
        int i = 1;
        int color = getResources().getColor(R.color.font_red);
        for (Coupon coupon : coupons) {
            if (i == 3) {
                break;
            }
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = (int) DisplayUtil.getDimensionX(context, 24);
            // Text size unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel margin computed
            // from the same 24 dimension.
            tv.setTextSize(0, (int) DisplayUtil.getDimensionX(context, 24));
            tv.setText(coupon.brief);
            tv.setTextColor(color);
            tv.setBackgroundResource(R.drawable.ic_quan);
            tv.setLayoutParams(layoutParams);
            ll_pro_coupon.addView(tv, i++);
        }
    }

    @Override
    public void showCollect(boolean isCollect) {
        // Swaps the footer icon between collected and not collected; the favorite state comes from
        // the isFavorite request sent in init.
        if (isCollect) {
            iv_pro_collect.setBackgroundResource(R.drawable.ic_footer_collected);
        } else {
            iv_pro_collect.setBackgroundResource(R.drawable.ic_footer_collect);
        }
    }


    @Override
    public void showCouponList(List<O2oHealthAppsCouponsModel> response) {

    }

    @Override
    public void showCouponEmpty() {

    }

    @Override
    public void addCouponSuccess(O2oHealthAppsCouponsModel coupon) {

    }

    @Override
    public void addCouponFail(String msg) {

    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response) {
        ToastUtils.showToast(context, getString(R.string.toast_add_cart_success));
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showProSet(List<O2oHealthAppsGoodsModel> productSetDetailVos) {

    }

    @Override
    public void showProLimitInfo(String tag, String info) {
        // Shows the limit row with the info text; the tag argument does not affect the display.
        tv_promotion_flag.setVisibility(View.VISIBLE);
        ll_limit.setVisibility(View.VISIBLE);
        tv_pro_limit_name.setText(info);
    }

    @Override
    public void showPrescriptionDrug(boolean prescriptionFlag) {
        // Prescription goods hide store, address and quantity, show the tip and the tag, and
        // relabel the cart button. The add-to-cart click handler compares that label to choose the
        // guide dialog instead of adding to the cart.
        if (prescriptionFlag) {
            ll_cus_store.setVisibility(View.GONE);
            ll_cus_addr.setVisibility(View.GONE);
            tv_pre_drug_tip.setVisibility(View.VISIBLE);
            iv_pre_drug_tag.setVisibility(View.VISIBLE);
            operate.setVisibility(View.GONE);
            bt_pro_add_cart.setText(getString(R.string.pro_nearby_store));
        } else {
            ll_cus_store.setVisibility(View.VISIBLE);
            ll_cus_addr.setVisibility(View.VISIBLE);
            tv_pre_drug_tip.setVisibility(View.GONE);
            iv_pre_drug_tag.setVisibility(View.GONE);
            operate.setVisibility(View.VISIBLE);
            bt_pro_add_cart.setText(getString(R.string.pro_add_cart));
        }
    }


    @Override
    public void showProComment(O2oHealthAppsGoodsFeedbackDetailModel goodComments, int commentsCount) {
        // A null comment hides the comment block and shows a grey no-reviews hint instead of a
        // count.
        if (goodComments != null) {
            ll_comment_content.setVisibility(View.VISIBLE);
            // The score arrives as a string and is parsed as a double; a missing score shows no
            // stars, and a non-numeric one throws here.
            rb_rating.setRating(goodComments.getGoodsScore() == null ? 0 : (float) Double.parseDouble(goodComments.getGoodsScore()));
            tv_text_view.setText(goodComments.getFeedbackContent());
            if (goodComments.getFeedbackTime() != null) {
                // The time string is read as seconds and multiplied by 1000 into milliseconds
                // before formatting as a year-month-day date; a non-numeric value throws here.
                Long time = Long.parseLong(goodComments.getFeedbackTime());
                if (time != null) {
                    String dateTime = DateFormatUtil.longToString(time * 1000, "yyyy年MM月dd日");
                    tv_com_publish_time.setText(dateTime);
                }

            }

            // 隐藏手机号第4到7位
            String userPhone = goodComments.getMobilePhone();
            // Characters at indices 3 to 6 become "****", e.g. "13812345678" shows as
            // "138****5678". A missing number, or one of seven characters or fewer, leaves the
            // name view unchanged.
            if (userPhone != null && userPhone.length() > 7) {
                userPhone = userPhone.substring(0, 3) + "****" + userPhone.substring(7);
                tv_com_user_name.setText(userPhone);
            }
            // The count only appears together with a shown comment; the no-comment branch replaces
            // it with the hint text.
            tv_comment_count.setText(String.format(getString(R.string.pro_comment), commentsCount));
        } else {
            ll_comment_content.setVisibility(View.GONE);
            AndroidSpan androidSpan = new AndroidSpan();
            androidSpan.drawCommonSpan("暂无评价")
                    .drawForegroundColor(" (购买后来发表评价吧)", getResources().getColor(R.color.fresh_grey));
            tv_comment_count.setText(androidSpan.getSpanText());
        }
    }

    @Override
    public void showComboData(O2oHealthAppsGoodsModel pro) {
        // The list is cleared and refilled in place because the adapter holds this same list
        // instance.
        ll_combo.setVisibility(View.VISIBLE);
        List<O2oHealthAppsGoodsModel> products = pro.getProducts();
        comboList.clear();
        comboList.addAll(products);
        comboAdapter.notifyDataSetChanged();

        String name = pro.getGoodsName() == null ? pro.getCommonName() : pro.getGoodsName();
        String text = "套餐商品:" + name;

        // When both names are empty the label stays blank instead of showing the prefix alone.
        tv_combo_name.setText(TextUtils.isEmpty(name)? "" : text);

        // The next arrow appears only when there are more than three products; it is never hidden
        // again here.
        if (pro.getProducts().size() > 3) {
            iv_next.setVisibility(View.VISIBLE);
        }

        BigDecimal memberPrice = pro.getMemberPrice();
        BigDecimal retailPrice = pro.getRetailPrice();

        // The total shows the member price in red after the label.
        String show = ShoppingcartModel.getShowPrice(memberPrice) + "元";

        AndroidSpan androidSpan = new AndroidSpan();
        androidSpan.drawCommonSpan("合计:")
                .drawForegroundColor(show, getResources().getColor(R.color.font_red));

        tv_combo_price.setText(androidSpan.getSpanText());

        // The saving is retail minus member price as doubles. For example, a retail price of
        // 100.00 and a member price of 85.50 give 14.5, formatted by getShowPrice. An exception
        // such as a null price leaves the saving text as it was.
        try {
            double k = memberPrice.doubleValue();
            double v = retailPrice.doubleValue();
            double sav = v - k;

            tv_combo_spare_price.setText(
                    String.format(getString(R.string.cart_lijian_price),
                            ShoppingcartModel.getShowPrice(sav)));
        } catch (Exception e) {
        }
    }

    @Override
    public void showUnLogin(int requestCode) {
        // Opens the login screen; the request code is not used here.
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int requestCode) {
        // Dispatch on the code passed to doLogin: 3002 opens the cart tab, 3001 adds detailModel
        // with the current quantity, 9003 calls saveNoneRegisterInfo, 9004 adds a favorite, 3
        // opens the reminder screen, and 3003 adds the combo.
        if (requestCode == 3002) {
            // 去购物车
            Intent intentCart = new Intent(context, TempActivity.class);
            intentCart.putExtra("extra_index", BizConstant.Temp.INDEX_CART);
            startActivity(intentCart);
        } else if (requestCode == 3001) {
            // 加入购物车
            proDetailPresenter.pushCart(detailModel, 1, null, operate.getCount());
        } else if (requestCode == 9003) {
            proDetailPresenter.saveNoneRegisterInfo();
        } else if (requestCode == 9004) {
            // 收藏
            proDetailPresenter.addFavoriteList();
        } else if (requestCode == 3) {
            // 添加用药提醒
            if (detailModel != null) {
                // The reminder screen gets the goods name, or the common name when the goods name
                // is null.
                Intent remiderIntent = new Intent(context, AddReminderActivity.class);
                remiderIntent.putExtra("extra_med_name", detailModel.getGoodsName() == null ? detailModel.getCommonName() : detailModel.getGoodsName());
                startActivity(remiderIntent);
            }
        } else if (requestCode == 3003) {
            // 套餐加入购物车
            proDetailPresenter.comboPushCart();
        }
    }

    /**
     * The overload that also carries a view, location and product has no action on this screen.
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int requestCode, View view, int[] startLocation, O2oHealthAppsGoodsModel product) {

    }

    PromptLayout prompt;
    ImageCycleView icv_pro_imgs;
    BaseTitleBar baseTitleBar;
    LinearLayout ll_promotion;
    LinearLayout ll_limit;
    LinearLayout ll_reminder;
    TextView tv_pro_name;
    ViewPager viewPager;
    TextView tv_pro_price;
    LinearLayout ll_consult;
    LinearLayout ll_promotion_box;
    TextView tv_ret_price;
    LinearLayout ll_cus_store;
    LinearLayout ll_cus_addr;

    TextView tv_cus_addr;
    TextView tv_cus_store;
    TextView tv_pro_func;
    /**
     * Outer scroll container holding the pager; its two-page listener, set in init, triggers the
     * post to the instruction fragment.
     */
    private ViewGroupScrollView myVerticalViewPager;

    TextView tv_pro_limit_name;
    TextView tv_prot_mark;
    TextView tv_prot_name;
    TextView tv_promotion_flag;
    LinearLayout item_pro_promotion_group;
    LinearLayout layout_pro_footer;
    LinearLayout ll_box1;
    LinearLayout ll_get_coupon;
    LinearLayout ll_pro_coupon;

    ImageView iv_pre_drug_tag;
    TextView tv_pre_drug_tip;

    //图1：添加套餐
    LinearLayout ll_combo;
    TextView tv_combo_name;
    TextView tv_combo_price;
    TextView tv_combo_spare_price;
    RecyclerView rv_combo;

    LinearLayout ll_comment_content;

    TextView tv_comment_count;
    Button bt_combo_add_cart;

    OperateView operate;//operate button
    ImageView iv_pro_collect;
    ImageView iv_next;
    Button bt_box2;
    LinearLayout ll_pro_collect;
    LinearLayout ll_pro_cart;
    Button bt_pro_add_cart;
    LinearLayout ll_box2;
    LinearLayout ll_comment;
    TextView tv_com_user_name;
    TextView tv_com_publish_time;
    TextView tv_text_view;
    RatingBar rb_rating;

    private boolean isExpand;

    /**
     * A private bus instance whose only subscriber is the instruction fragment; showProNotFound
     * posts on the default bus instead.
     */
    private EventBus eventBus;
    private CouponPresenter couponPresenter;
    private ProDetailPresenter proDetailPresenter;
    private UserPresenter userPresenter;

    /**
     * The model from the intent; init uses it for the first requests and reLoad reuses it.
     */
    private O2oHealthAppsGoodsModel simpleModel;
    /**
     * The full model from showProData; it is null until the detail arrives.
     */
    private O2oHealthAppsGoodsModel detailModel;

    /**
     * The only page of the pager, and the subscriber that receives detailModel on eventBus.
     */
    private ProInstructionFragment instructionFragment = new ProInstructionFragment();

    private Fragment[] FRAGMENTS = new Fragment[]{instructionFragment};

    private PagerAdapter pagerAdapter;

    private ProDetailComboAdapter comboAdapter;//图1：添加套餐

    /**
     * Shared with comboAdapter; only showComboData changes it.
     */
    private List<O2oHealthAppsGoodsModel> comboList = new ArrayList<>();

    /**
     * 图片点击事件
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            ArrayList<String> imgs = icv_pro_imgs.getImageUrls();
            ProPhotoViewActivity.startActivity(context, imgs);
        }
    };

}
