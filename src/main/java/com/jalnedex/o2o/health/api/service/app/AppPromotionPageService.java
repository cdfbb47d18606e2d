package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.AdvertTemplateModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsPramaModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsPromotionPramaModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionEntryPhotoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionPageModel;

import java.util.List;

/**
 * Promotion-page queries for the app home page and coupon pages. Every method declares Exception,
 * so callers must handle checked failures from any lookup. Coupon claiming through addCoupons
 * returns a ReturnMessageModel, so an outcome can come back as a message as well as through a
 * thrown exception. The screeningType filter of findMyCouponsByInfo is a string code from 1 to 4,
 * with 4 meaning the caller's own coupons, not a number.
 */
public interface AppPromotionPageService {

    /**
     * 查询促销页面信息
     * @param param 查询条件
     * @return
     * @throws Exception
     */
    O2oHealthSerPromotionPageModel findPromotionPage(O2oHealthAppsPromotionPramaModel param) throws Exception;

    /**
     * 首页轮播活动信息
     * @param advertCode 广告编码
     * @param storeCode 门店编码
     * @param cityCode 城市编码
     * @return
     * @throws Exception
     */
    public AdvertTemplateModel findAdvertInfo(String advertCode,String storeCode,String cityCode) throws  Exception;

    /**
     * 首页热销好货
     * @param param 查询条件
     * @return
     * @throws Exception
     */
    public List<O2oHealthSerPromotionGoodsModel> findHotRecommend(O2oHealthAppsPromotionPramaModel param) throws Exception;

    /**
     * 首页今日特惠
     * @param param 查询条件
     * @return
     * @throws Exception
     */
    public List<O2oHealthSerPromotionGoodsModel> findPreferential(O2oHealthAppsPromotionPramaModel param) throws Exception;

    /**
     * 首页入口图
     * @param storeCode
     * @throws Exception
     */
    public List<O2oHealthSerPromotionEntryPhotoModel> findEntryPhoto(String storeCode) throws Exception;

    /**
     * 根据活动Code查询商品
     * @param promotionCode
     * @throws Exception
     */
    public List<O2oHealthAppsGoodsModel> findPromotionGoods(String promotionCode) throws Exception;

    /**
     * 优惠券领取
     * @param customerCode  领取人
     * @param couponCode    优惠券信息
     * @param orderFullPrice 订单满减信息
     * @throws Exception
     */
    ReturnMessageModel addCoupons(String customerCode, String couponCode, String orderFullPrice) throws Exception;

    /**
     * 查询领券中心优惠券信息
     * @param o2oHealthAppsCouponsPramaModel
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsCouponsModel> findCouponsByInfo(O2oHealthAppsCouponsPramaModel o2oHealthAppsCouponsPramaModel) throws Exception;

    /**
     * 查询我的优惠券信息
     * @param customerCode
     * @param screeningType 筛选类型(1:商品赠送;2:促销活动;3:会员专享;4:我的优惠券)
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsCouponsModel> findMyCouponsByInfo(String customerCode, String screeningType) throws Exception;

    /**
     * 查询活动特惠信息
     *
     * @param promotionCode 活动code
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsGoodsModel> findSpecialsInfo(String promotionCode, String storeCode, String cityCode) throws Exception;

}
