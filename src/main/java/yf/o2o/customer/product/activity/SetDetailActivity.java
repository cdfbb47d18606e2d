/*
 * Shows the detail screen for a goods model passed in the launching Intent under extra_pro, with
 * both presenters built around this activity as their view. onCreate inflates the layout and binds
 * fields with ButterKnife, then init creates ProDetailPresenter and UserPresenter and requests the
 * detail and favorite state for that model. The IProDetailView, ICouponView and IUserView methods
 * fill the name, prices, image carousel, bundled-products list, coupon tags and favorite icon, and
 * detailModel holds the last product shown. Actions that need a signed-in user go through
 * userPresenter.doLogin with an integer flag, and showLogin branches on the same flags to carry
 * them out.
 */
package yf.o2o.customer.product.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.TempActivity;
import yf.o2o.customer.base.activity.BaseTabFragmentActivity;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.me.activity.AddReminderActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.iview.IProDetailView;
import yf.o2o.customer.product.presenter.ProDetailPresenter;
import yf.o2o.customer.promotion.iview.ICouponView;
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.shoppingcart.activity.SimilarProActivity;
import yf.o2o.customer.shoppingcart.adapter.CartOrderAdapter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.BizConstant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ImageCycleView;
import yf.o2o.customer.view.OperateView;
import yf.o2o.customer.view.PromptLayout;

public class SetDetailActivity extends BaseTabFragmentActivity implements IProDetailView, ICouponView, IUserView {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_pro_price)
    TextView tv_pro_price;
    @BindView(R.id.tv_ret_price)
    TextView tv_ret_price;
    @BindView(R.id.tv_pro_func)
    TextView tv_pro_func;
    @BindView(R.id.iv_pro_collect)
    ImageView iv_pro_collect;
    @BindView(R.id.lv_promotion)
    ListView lv_promotion;
    @BindView(R.id.lv_pros)
    ListView lv_pros;
    @BindView(R.id.icv_pro_imgs)
    ImageCycleView icv_pro_imgs;
    @BindView(R.id.item_pro_promotion_group)
    LinearLayout item_pro_promotion_group;
    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;
    @BindView(R.id.ll_box1)
    LinearLayout ll_box1;
    @BindView(R.id.bt_box2)
    Button bt_box2;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.ll_box2)
    LinearLayout ll_box2;
    @BindView(R.id.layout_pro_footer)
    LinearLayout layout_pro_footer;
    @BindColor(R.color.font_red)
    int color_font_red;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.described)
    String str_described;
    @BindString(R.string.toast_add_cart_success)
    String str_toast_add_cart_success;
    @BindString(R.string.pro_set_title_detail)
    String str_pro_set_title_detail;
    @BindView(R.id.ll_get_coupon)
    LinearLayout ll_get_coupon;

    /**
     * Handles detail, favorite and cart requests. It is created in init, so it is null before init
     * runs.
     */
    private ProDetailPresenter proDetailPresenter;
    /**
     * Holds the goods model taken from the Intent. init and reLoad both send this model to the
     * presenter, and it is never reassigned afterwards.
     */
    private O2oHealthAppsGoodsModel simpleModel;
    /**
     * Set by showProData and null until the first detail arrives, which is why the
     * similar-products and reminder branches check it before use.
     */
    private O2oHealthAppsGoodsModel detailModel;
    /**
     * Passed unchanged as the third argument of icv_pro_imgs.setImageResources; nothing in this
     * class changes it from 0.
     */
    private int type = 0;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    private boolean isExpand;
    /**
     * Created on the first showProSet call and reused on later calls.
     */
    private CartOrderAdapter prosAdapter;
    @BindView(R.id.ll_reminder)
    LinearLayout ll_reminder;
    @BindView(R.id.tv_cus_addr)
    TextView tv_cus_addr;
    @BindView(R.id.tv_cus_store)
    TextView tv_cus_store;
    @BindView(R.id.ll_seek)
    LinearLayout ll_seek;
    @BindView(R.id.operate)
    OperateView operate;
    @BindView(R.id.ll_pro_cart)
    LinearLayout ll_pro_cart;
    @BindView(R.id.ll_pro_collect)
    LinearLayout ll_pro_collect;
    @BindView(R.id.ll_pro_coupon)
    LinearLayout ll_pro_coupon;
    @BindView(R.id.bt_pro_add_cart)
    Button bt_pro_add_cart;

    /**
     * Receives the action flags from click; showLogin handles the same flag values.
     */
    private UserPresenter userPresenter;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        // setContentView must come before ButterKnife.bind, since the bindings look up views in
        // the inflated layout, and init in turn needs the bound prompt and title bar.
        super.onCreate(savedInstaceState);
        setContentView(R.layout.activity_set_detail);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 界面初始化
     */
    public void init() {
        // The prompt is set up against the window's decor view before any request starts, because
        // showLoading and both failure handlers use it.
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this).showTitle(str_pro_set_title_detail);

        proDetailPresenter = new ProDetailPresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        // Without an extra_pro extra, simpleModel is null, no request is sent and the views keep
        // their layout defaults. reLoad would then pass null to the presenter.
        simpleModel = (O2oHealthAppsGoodsModel) getIntent().getSerializableExtra("extra_pro");
        if (simpleModel != null) {
            proDetailPresenter.getProductDetail(simpleModel, false);
            // The goods type must be non-null here because toString is called on it. This favorite
            // request is sent right after the detail request.
            proDetailPresenter.isFavorite(simpleModel.getGoodsType().toString(),
                    simpleModel.getGoodsCode());
        }
    }

    /**
     * A tap anywhere in the carousel opens the photo viewer with the full URL list; the tapped
     * position is not passed on.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {
            ArrayList<String> imageUrls = icv_pro_imgs.getImageUrls();
            ProPhotoViewActivity.startActivity(context, imageUrls);
        }

    };

    /**
     * Dispatches taps from the bound views by id. Each branch that needs a signed-in user calls
     * doLogin with a flag matching a branch in showLogin: 3 for the reminder, 9004 for favorite,
     * 3002 for the cart page and 3001 for add-to-cart. ll_box1 acts only once detailModel is set,
     * sending its goods code to SimilarProActivity.
     */
    @OnClick({R.id.ll_box1, R.id.bt_box2, R.id.ll_reminder,
            R.id.ll_seek, R.id.ll_pro_collect, R.id.ll_pro_cart, R.id.bt_pro_add_cart, R.id.ll_get_coupon})
    @Optional
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_box1:
                if (detailModel != null) {
                    Intent intent = new Intent(context, SimilarProActivity.class);
                    intent.putExtra("extra_pro_id", detailModel.getGoodsCode());
                    context.startActivity(intent);
                }
                break;
            case R.id.bt_box2:
                proDetailPresenter.saveNoneRegisterInfo();
                break;
            case R.id.ll_reminder:
                userPresenter.doLogin(3);
                break;
            case R.id.ll_seek:
                ToastUtils.showToast(context, "药师咨询");
                break;
            case R.id.ll_pro_collect:
                userPresenter.doLogin(9004);
                break;
            case R.id.ll_pro_cart:
                userPresenter.doLogin(3002);
                break;
            case R.id.bt_pro_add_cart:
                userPresenter.doLogin(3001);
                break;
        }
    }

    /**
     * Repeats only the detail request, using the Intent's model; the favorite check from init is
     * not repeated.
     */
    @Override
    public void reLoad() {
        proDetailPresenter.getProductDetail(simpleModel, false);
    }

    @Override
    public void showLoading() {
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

    }

    /**
     * Shows the network-error text, button and image. Its retry listener reloads but leaves the
     * prompt visible, whereas netFail hides the prompt after starting the reload.
     */
    @Override
    public void showFail(String msg) {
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
    public void netFail() {
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoad();
                prompt.hide();
            }
        });
    }

    @Override
    public void showProNotFound() {

    }

    @Override
    public void showProData(O2oHealthAppsGoodsModel product) {
        // The product is stored so that later click and login actions can use it. Example: a null
        // goods name, common name "X" and standard "10mg" give "X" followed by str_described
        // formatted with "10mg". If both names are null, the name view keeps its previous text.
        detailModel = product;

        String goodsName;
        if (product.getGoodsName() == null) {
            goodsName = product.getCommonName();
        } else {
            goodsName = product.getGoodsName();
        }
        if (goodsName != null) {
            tv_pro_name.setText(goodsName + (product.getStandard() == null ? "" : String.format(str_described, product.getStandard())));
        }

        // Both prices come from ProductModel. getBigPrice is shown as is, while getSmallPrice is
        // formatted by ShoppingcartModel and drawn struck through.
        tv_pro_price.setText(String.valueOf(ProductModel.getBigPrice(product)));

        String retPrice = ShoppingcartModel.getShowPrice(ProductModel.getSmallPrice(product));
        tv_ret_price.setVisibility(View.VISIBLE);
        tv_ret_price.setText(retPrice);
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // remain.
        tv_ret_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String functionsIndicated = product.getFunctionsIndicated();
        if (functionsIndicated != null) {
            tv_pro_func.setText(functionsIndicated);
        }

        //地址
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        // The store name and address come from app-wide state in AppUtil, not from the product. If
        // either is absent, its text view is left untouched.
        if (storeInfo != null) {
            tv_cus_store.setText(storeInfo.getStoreName());
        }
        O2oHealthVipCustomerAddrModel currentAddr = AppUtil.getCurrentAddr();
        if (currentAddr != null) {
            tv_cus_addr.setText(currentAddr.getAddress());
        }
    }

    @Override
    public void showPromotion(List<O2oHealthAppsSalesModel> promotions) {

    }

    @Override
    public void showImageCycle(List<String> imageCycles) {
        //联动图片
        int width = (int) getResources().getDimension(R.dimen.x500);
        // Each carousel image is sized from the x500 and y500 dimension resources, cut to whole
        // pixels by the int cast, before the URLs, tap listener, type and 3 are handed over.
        int height = (int) getResources().getDimension(R.dimen.y500);
        icv_pro_imgs.setImageViewParams(new LinearLayout.LayoutParams(width, height));
        icv_pro_imgs.setImageResources(imageCycles, mAdCycleViewListener, type, 3);
    }

    @Override
    public void showBannerBox(String title, boolean hasStock) {
        // The title argument is not used. When in stock, ll_box1 is shown. Otherwise ll_box2
        // appears and the operate view is disabled; that view's getCount supplies the quantity for
        // add-to-cart.
        if (hasStock) {
            ll_box1.setVisibility(View.VISIBLE);
        } else {
            ll_box2.setVisibility(View.VISIBLE);
            operate.setOperateEnable(false);
        }
    }

    @Override
    public void showProSet(List<O2oHealthAppsGoodsModel> products) {
        // Only the first call's list reaches the adapter. Later calls just refresh the adapter, so
        // they show new items only if that same list instance has changed.
        if (prosAdapter == null) {
            lv_pros.setAdapter(prosAdapter = new CartOrderAdapter(context, products));
        } else {
            prosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProLimitInfo(String goodsLimitTag, String goodsLimitName) {

    }

    @Override
    public void showPrescriptionDrug(boolean isPrescriptionDrug) {

    }

    @Override
    public void showProComment(O2oHealthAppsGoodsFeedbackDetailModel model, int commentsCount) {

    }

    @Override
    public void showComboData(O2oHealthAppsGoodsModel combo) {

    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        // Makes the coupon row visible and inserts at most two coupon tags. childPosition starts
        // at 1 and the loop stops at 3, so with five coupons only the first two are added, at
        // indices 1 and 2 after the row's first child. An empty list only shows the row. addView
        // with an index past the child count throws, so ll_pro_coupon must already hold at least
        // one child.
        ll_get_coupon.setVisibility(View.VISIBLE);
        int childPosition = 1;
        for (Coupon coupon : coupons) {
            if (childPosition == 3) {
                break;
            }
            TextView child = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The margin and the text size both use the same 24-unit X dimension from DisplayUtil,
            // and the text size is given in raw pixels to match that value.
            params.leftMargin = (int) DisplayUtil.getDimensionX(context, 24);
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) DisplayUtil.getDimensionX(context, 24));
            child.setText(coupon.brief);
            child.setTextColor(color_font_red);
            child.setBackgroundResource(R.drawable.ic_quan);
            child.setLayoutParams(params);
            ll_pro_coupon.addView(child, childPosition++);
        }

    }

    @Override
    public void showCollect(boolean isCollected) {
        if (isCollected) {
            iv_pro_collect.setBackgroundResource(R.drawable.ic_footer_collected);
        } else {
            iv_pro_collect.setBackgroundResource(R.drawable.ic_footer_collect);
        }
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response) {
        ToastUtils.showToast(context, str_toast_add_cart_success);
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);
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
    public void showUnLogin(int fucFlag) {
        // Every flag leads to the login screen. The flag is not forwarded, so this class does not
        // resume the original action after login.
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int fucFlag) {
        // Runs the action chosen in click for the given flag, and unknown flags do nothing. The
        // add-to-cart branch passes detailModel as is (null if no detail has arrived), a count of
        // 1 and the operate view's count.
        if (fucFlag == 3002) {
            //购物车页面
            Intent intentCart = new Intent(context, TempActivity.class);
            intentCart.putExtra("extra_index", BizConstant.Temp.INDEX_CART);
            startActivity(intentCart);
        } else if (fucFlag == 3001) {
            //加购物车
            proDetailPresenter.pushCart(detailModel, 1, null, operate.getCount());
        } else if (fucFlag == 9004) {
            //收藏
            proDetailPresenter.addFavoriteList();
        } else if (fucFlag == 3) {
            //提醒
            if (detailModel != null) {
                Intent remiderIntent = new Intent(context, AddReminderActivity.class);
                // The medicine name uses the same fallback as showProData: the goods name, or the
                // common name when that is null.
                remiderIntent.putExtra("extra_med_name", detailModel.getGoodsName() == null ? detailModel.getCommonName() : detailModel.getGoodsName());
                startActivity(remiderIntent);
            }
        }
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }
}
