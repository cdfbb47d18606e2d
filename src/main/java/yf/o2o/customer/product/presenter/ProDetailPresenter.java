/*
 * Drives a product detail screen. getProductDetail loads the product for the current store, keeps
 * the response in the product field and fans it out to the view: promotions, purchase limit,
 * prescription flag, stock banner, and either the set's components or an image carousel filled by
 * showProImages. saveNoneRegisterInfo and addFavoriteList act on that stored product and do
 * nothing until a detail load has succeeded; comboPushCart likewise needs findGoodPromotionGroup
 * to have filled combo. isFavorite seeds the flag that addFavoriteList reads to choose between
 * removing and adding a favorite.
 */
package yf.o2o.customer.product.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsFavoriteModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.product.ProductModel;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.product.iview.IProDetailView;
import yf.o2o.customer.shoppingcart.biz.IShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.biz.ShoppingCartDataBiz;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class ProDetailPresenter extends BasePresenter {

    private IMeDataBiz meDataBiz;
    private IProBiz proBiz;
    private UserDBBiz userDBBiz;
    private IShoppingCartDataBiz shoppingCartDataBiz;

    /**
     * Last favorite state the server confirmed. isFavorite and the add and delete callbacks set
     * it; addFavoriteList reads it to pick the direction. It stays false if no user is stored or
     * isFavorite was never called.
     */
    private boolean isFavorite = false;

    /**
     * Set only by a successful findGoodPromotionGroup and read by comboPushCart.
     */
    private O2oHealthAppsGoodsModel combo;                    //组合
    /**
     * Set only from the getProductDetail response, not from the model passed into that method.
     */
    private O2oHealthAppsGoodsModel product;                  //当前商品

    private IProDetailView proDetailView;

    public ProDetailPresenter(Context context, IProDetailView proDetailView) {
        super(context);

        this.proDetailView = proDetailView;

        proBiz = new ProBiz(context);
        userDBBiz = new UserDBBiz(context);
        meDataBiz = new MeDataBiz(context);
        shoppingCartDataBiz = new ShoppingCartDataBiz(context);
    }

    public List<Coupon> getCoupon() {
        return null;
    }

    public void findGoodPromotionGroup(String goodsCode) {
        // fail and error leave combo as it was, so comboPushCart may still push an earlier combo
        // or do nothing.
        proBiz.findGoodPromotionGroup(new OnGetDataFromNetListener<O2oHealthAppsGoodsModel>() {
            @Override
            public void success(O2oHealthAppsGoodsModel response, boolean isCache) {
                combo = response;

                proDetailView.showComboData(response);
            }

            @Override
            public void fail(O2oHealthAppsGoodsModel response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, goodsCode);
    }

    /**
     * 无货登记
     */
    public void saveNoneRegisterInfo() {
        // Without a successfully loaded product there is no goods code to register, so the call is
        // skipped with no feedback.
        if (product != null) {
            meDataBiz.saveNoneRegisterInfo(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_submit_success));
                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_submit_fail));
                }

                @Override
                public void error(HealthException exception) {
                    // Code "00000001" shows the network prompt; any other code shows the
                    // exception's own message.
                    if (exception.getCode().equals("00000001")) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.prompt_net_txt));
                    } else {
                        ToastUtils.showToast(mContext, exception.getMessage());
                    }
                }
            }, product.getGoodsCode(), product.getGoodsType());
        }
    }

    /**
     * 判断该产品是否被收藏
     */
    public void isFavorite(String goodsType, String goodsCode) {
        // Returns with no view update when either argument or the stored user is missing, so the
        // collect icon keeps its current state.
        if (goodsType == null) return;
        if (goodsCode == null) return;

        O2oHealthVipCustomerModel user = userDBBiz.getUser();

        if (user == null) return;

        meDataBiz.isFavorite(new OnGetDataFromNetListener<Integer>() {
            @Override
            public void success(Integer response, boolean isCache) {
                // Only a value of exactly 1 counts as favorited; 0 or any other number shows not
                // collected.
                isFavorite = response == 1;
                proDetailView.showCollect(isFavorite);
            }

            @Override
            public void fail(Integer response, boolean isRefresh) {
                // Shows not collected but leaves the isFavorite flag unchanged.
                proDetailView.showCollect(false);
            }

            @Override
            public void error(HealthException exception) {

            }
        }, user.getCustomerCode(), goodsType, goodsCode);
    }

    /**
     * 增加收藏
     */
    public void addFavoriteList() {
        if (product != null) {
            O2oHealthAppsFavoriteModel favoriteModel = new O2oHealthAppsFavoriteModel();
            O2oHealthVipCustomerModel user = userDBBiz.getUser();
            // The customer code is set only when a user is stored, and the store code only when
            // store info and its code are both present; otherwise those fields stay unset in the
            // request.
            if (user != null)
                favoriteModel.setCustomerCode(user.getCustomerCode());
            favoriteModel.setGoodsCode(product.getGoodsCode());
            favoriteModel.setGoodsType(product.getGoodsType());
            if (AppUtil.getStoreInfo() != null && AppUtil.getStoreInfo().getStoreCode() != null)
                favoriteModel.setStoreCode(AppUtil.getStoreInfo().getStoreCode());
            // Acts as a toggle: a favorited product is removed, anything else is added.
            if (isFavorite) {
                meDataBiz.deleteFavoriteList(new OnGetDataFromNetListener<ReturnMessageModel>() {
                    @Override
                    public void success(ReturnMessageModel response, boolean isCache) {
                        isFavorite = false;
                        proDetailView.showCollect(false);
                    }

                    @Override
                    public void fail(ReturnMessageModel response, boolean isRefresh) {
                        // On failure the icon goes back to the state before the tap, which is
                        // favorited in this branch.
                        proDetailView.showCollect(true);
                    }

                    @Override
                    public void error(HealthException exception) {
                        // Errors only show a toast; the flag and the icon stay as they were.
                        ToastUtils.showToast(mContext, exception.getMessage());
                    }
                }, favoriteModel);
            } else {
                meDataBiz.addFavoriteList(new OnGetDataFromNetListener<ReturnMessageModel>() {
                    @Override
                    public void success(ReturnMessageModel response, boolean isCache) {
                        isFavorite = true;
                        proDetailView.showCollect(true);
                    }

                    @Override
                    public void fail(ReturnMessageModel response, boolean isRefresh) {
                        // On failure the icon goes back to not favorited, matching the unchanged
                        // flag.
                        proDetailView.showCollect(false);
                    }

                    @Override
                    public void error(HealthException exception) {
                        ToastUtils.showToast(mContext, exception.getMessage());
                    }
                }, favoriteModel);
            }
        }
    }

    /**
     * 套餐加入购物车
     */
    public void comboPushCart() {
        // A combo is always added with addType 1, no cart code and a quantity of 1.
        if (combo != null)
            pushCart(combo, 1, null, 1);
    }


    /**
     * 添加购物车
     */
    public void pushCart(O2oHealthAppsGoodsModel model, final int addType, String shopCartCode,
                         double goodsNumber) {
        if (model != null) {
            O2oHealthVipCustomerModel user = userDBBiz.getUser();

            // A missing user is passed on as a null customer code rather than sent to login,
            // unlike ProDrugMatchPresenter.pushCart.
            String customerCode = user == null ? null:user.getCustomerCode();

            shoppingCartDataBiz.pushCart(new OnGetDataFromNetListener<ReturnMessageModel>() {
                @Override
                public void success(ReturnMessageModel response, boolean isCache) {
                    proDetailView.showAddCartSuccess(response);

                }

                @Override
                public void fail(ReturnMessageModel response, boolean isRefresh) {

                }

                @Override
                public void error(HealthException exception) {
                    // Codes "30180558" and "30180548" pass the server's message to the view; any
                    // other code shows the generic add-to-cart failure text.
                    if (exception.getCode().equals("30180558")) {
                        proDetailView.showAddCartError(exception.getMessage());
                    } else if(exception.getCode().equals("30180548")){
                        proDetailView.showAddCartError(exception.getMessage());
                    }else{
                        proDetailView.showAddCartError(mContext.getString(R.string.toast_cart_add_fail));
                    }
                }
            }, model, addType, shopCartCode, goodsNumber, customerCode);
        }
    }

    /**
     * 获取商品评论
     */
    public void getProductComment(String goodsCode) {
        // Asks for page 0 with limit 1 under filter 0, so the response holds at most one comment
        // of any type plus the overall count.
        O2oHealthAppsGoodsFeedbackStatisticalModel feedbackStatisticalModel = new O2oHealthAppsGoodsFeedbackStatisticalModel();
        feedbackStatisticalModel.setGoodsCode(goodsCode);
        feedbackStatisticalModel.setEvaluationType(0);
        feedbackStatisticalModel.setLimit(String.valueOf(1));
        feedbackStatisticalModel.setPage(String.valueOf(0));

        proBiz.findGoodsFeedbackInfo(new OnGetDataFromNetListener<O2oHealthAppsGoodsFeedbackStatisticalModel>() {
            @Override
            public void success(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isCache) {
                // Takes the first comment and goodsAllCount for the detail page's comment preview.
                O2oHealthAppsGoodsFeedbackDetailModel comment = response.getO2oHealthAppsGoodsFeedbackDetailModels().get(0);
                proDetailView.showProComment(comment, response.getGoodsAllCount());
            }

            @Override
            public void fail(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isRefresh) {
                // Both fail and error show no preview comment and a count of 0.
                proDetailView.showProComment(null, 0);
            }

            @Override
            public void error(HealthException exception) {
                proDetailView.showProComment(null, 0);
            }
        }, feedbackStatisticalModel);
    }

    /**
     * 获取商品的详情
     */
    public void getProductDetail(final O2oHealthAppsGoodsModel product, boolean isRefresh) {

        // Without a product or store info nothing is requested and the view shows the load failure
        // at once.
        if (product == null || AppUtil.getStoreInfo() == null) {
            proDetailView.showGetDataFail();
            return;
        }

        product.setStoreCode(AppUtil.getStoreInfo().getStoreCode());

        // Copies the store and city codes onto the caller's model, which is then sent as the
        // request.
        O2oHealthAppsUserLocateModel locate = AppUtil.getStoreInfo();
        if (locate != null) {
            product.setStoreCode(locate.getStoreCode());
            product.setCityCode(locate.getCityCode());
        }

        proDetailView.showLoading();
        proBiz.getProductDetailData(new OnGetDataFromNetListener<O2oHealthAppsGoodsModel>() {
            @Override
            public void success(O2oHealthAppsGoodsModel response, boolean isCache) {
                // Storing the response here is what lets saveNoneRegisterInfo and addFavoriteList
                // act on the current goods.
                ProDetailPresenter.this.product = response;
                proDetailView.hideLoading();
                proDetailView.showProData(response);

                //显示促销
                if (response.getPromotionActivitys() != null && response.getPromotionActivitys()
                        .size() > 0)
                    proDetailView.showPromotion(response.getPromotionActivitys());

                //显示商品限购信息
                BigDecimal goodsLimitNumer = response.getGoodsLimitNumer();
                // Shown only when the server sends a limit; a limit of 2 gives the tag "限购" and
                // the text "每单限购2件".
                if (goodsLimitNumer != null) {
                    String goodsLimitTag = "限购";
                    String goodsLimitName = goodsLimitNumer.toString();
                    proDetailView.showProLimitInfo(goodsLimitTag, "每单限购" + goodsLimitName +
                            "件");
                }

                //判断无货与有货
                if (ProductModel.isPrescriptionDrug(response)) {
                    proDetailView.showPrescriptionDrug(true);
                } else {
                    proDetailView.showPrescriptionDrug(false);
                }
                // The no-stock banner needs all three: no stock in the store, no stock in the
                // city, and not a set, so sets never get it.
                if (!ProductModel.hasStorckInStore(response) && !ProductModel.hasStorckInCity
                        (response) && !ProductModel.isSetPro(response)) {
                    proDetailView.showBannerBox(mContext.getString(R.string.pro_no_stock), false);
                }

                //判断是不是套装(组合)
                if (ProductModel.isSetPro(response) && response.getProducts() != null && response
                        .getProducts().size() > 0) {

                    // A set with components lists them and shows a single carousel image built
                    // from its main goods code, without calling the image list service.
                    proDetailView.showProSet(response.getProducts());

                    List<String> photoUrls = new ArrayList<>();
                    photoUrls.add(ImageLoaderUtil.getProUrlFromServer(response.getMaingoodCode()));
                    proDetailView.showImageCycle(photoUrls);
                } else {
                    // Single goods, and sets with no components, load their carousel through
                    // showProImages.
                    showProImages(response.getGoodsCode());
                }
            }

            @Override
            public void fail(O2oHealthAppsGoodsModel response, boolean isRefresh) {
                proDetailView.hideLoading();
                proDetailView.showFail(mContext.getString(R.string.prompt_load_txt));
            }

            @Override
            public void error(HealthException exception) {
                proDetailView.hideLoading();
                // Code "00000001" goes to netFail, "30002007" to showProNotFound, and any other
                // code to the generic load prompt.
                if (exception.getCode().equals("00000001")) {
                    proDetailView.netFail();
                } else if ("30002007".equals(exception.getCode())) {
                    //该商品不存在
                    proDetailView.showProNotFound();
                } else {
                    proDetailView.showFail(mContext.getString(R.string.prompt_load_txt));
                }
            }
        }, isRefresh, product);
    }

    public void showProImages(String goodsCode) {
        // fail and error leave the carousel as it was.
        proBiz.getImgUrlList(new OnGetDataFromNetListener<List<String>>() {
            @Override
            public void success(List<String> response, boolean isCache) {
                proDetailView.showImageCycle(response);
            }

            @Override
            public void fail(List<String> response, boolean isRefresh) {

            }

            @Override
            public void error(HealthException exception) {

            }
        }, goodsCode);
    }


    @Override
    public void doDestroy() {
        // Biz helpers are nulled after the base cleanup, so no method that uses them may be called
        // after doDestroy.
        super.doDestroy();

        meDataBiz = null;
        proBiz = null;
        shoppingCartDataBiz = null;
        userDBBiz = null;
    }
}
