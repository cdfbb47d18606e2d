/*
 * Callbacks for the goods detail screen, which combine the data-view and cart-manager contracts.
 * Each kind of data has its own show method: the goods model, images, a comment paired with a
 * price, service banners, collect state, removal notice, prescription and limit info, combo and
 * set goods, promotions and coupons.
 */
package yf.o2o.customer.product.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.shoppingcart.iview.ICartManager;

/**
 * 商品详情的接口.
 */

public interface IProDetailView extends IBaseGetDataView, ICartManager {

    /**
     * 展示商品信息.
     */
    void showProData(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel);

    /**
     * 展示商品图片信息.
     */
    void showImageCycle(List<String> images);

    /**
     * 展示商品的评价.
     */
    void showProComment(O2oHealthAppsGoodsFeedbackDetailModel proCommentModel, int proPrice);

    /**
     * 展示服务承诺等信息.
     */
    void showBannerBox(String types, boolean isOk);

    /**
     * 商品收藏.
     */
    void showCollect(boolean isCollected);

    /**
     * 商品已下架.
     */
    void showProNotFound();

    /**
     * 显示商品是否处方药.
     */
    void showPrescriptionDrug(boolean prescriptionDrugFlag);

    /**
     * 显示商品是否限购.
     */
    void showProLimitInfo(String proLimitMsg, String limitType);

    /**
     * 显示商品组合数据.
     */
    void showComboData(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel);

    /**
     * Receives the promotion models for the goods.
     */
    void showPromotion(List<O2oHealthAppsSalesModel> promotion);

    /**
     * Receives the coupons to display.
     */
    void showCoupons(List<Coupon> couponsDatas);

    /**
     * 展示商品套装.
     */
    void showProSet(List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels);


}
