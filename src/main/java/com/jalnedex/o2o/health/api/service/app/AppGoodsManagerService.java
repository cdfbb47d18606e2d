package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsReqGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;

import java.util.List;

/**
 * 商品相关业务
 *
 */
public interface AppGoodsManagerService {

    /**
     * 功能描述:商品首页分类列表
     */
    public O2oHealthAppsGoodsClassifyAllModel findGoodsClassifyInfo() throws Exception;

    /**
     * 功能描述:疑难杂症匹配商品列表
     *
     * @param o2oHealthAppsGoodsModel
     */
    public List<O2oHealthAppsGoodsRecommendModel> findDrugMatch(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) throws Exception;

    /**
     * 功能描述: 根据城市编码、门店编码、商品编码 查询商品属性信息
     *
     * @param: [cityCode, storeCode, goodsCode]
     * @return: com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel
     */
    public O2oHealthAppsGoodsModel findGoodPromotionGroup(String cityCode, String storeCode, String goodsCode) throws Exception;

    /**
     * 功能描述: 分页查询城市附加商品信息
     *
     * @param: cityCode 城市编码, storeCode 门店编码, index 索引
     * @return: com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel
     */
    public O2oHealthAppsResGoodsModel queryCityAdditionalGoods(String cityCode, String storeCode, String index) throws Exception;

    /**
     * 功能描述:分页查询城市附加商品，是否还有数据
     *
     * @param: cityCode 城市编码
     * @return: int 0: 表示已无数据 ; 1: 有数据
     */
    public int queryCityAdditionalStatus(String cityCode) throws Exception;

    /**
     * 功能描述:双向导购查询商品列表
     *
     * @param:o2oHealthAppsReqGoodsModel 双向导购请求信息
     * @return: O2oHealthAppsResGoodsModel
     */
    public O2oHealthAppsResGoodsModel findBiStoreGoodsInfo(O2oHealthAppsReqGoodsModel o2oHealthAppsReqGoodsModel) throws Exception;

    /**
     * 功能描述: 查询单一分类下门店商品信息
     *
     * @param: [o2oHealthAppsReqGoodsModel]
     * @return: com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel
     */
    public O2oHealthAppsResGoodsModel findOneClassifyStoreGoodsInfo(O2oHealthAppsReqGoodsModel o2oHealthAppsReqGoodsModel) throws Exception;


    /**
     * 功能描述:查询到店及配送商品列表
     *
     * @param:o2oHealthAppsReqGoodsModel 商品相关请求信息
     * @return: O2oHealthAppsResGoodsModel
     */
    public O2oHealthAppsResGoodsModel findStoreGoodsInfo(O2oHealthAppsReqGoodsModel o2oHealthAppsReqGoodsModel) throws Exception;

    /**
     * 功能描述:查询商品详情（用于体验超市和普通超市）
     *
     * @param:o2oHealthAppsGoodsModel app返回的消息，允许为空
     * @return: O2oHealthAppsGoodsModel
     */
    public O2oHealthAppsGoodsModel findGoodsDetail(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) throws Exception;

    /**
     * 功能描述:查询商品详情（用于门店）
     *
     * @param:o2oHealthAppsGoodsModel app返回的消息，允许为空
     */
    public O2oHealthAppsGoodsModel findStoreGoodsDetail(O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) throws Exception;

    /**
     * 功能描述:查询商品反馈意见统计信息
     *
     * @param: o2oHealthAppsGoodsFeedbackStatisticalModel 请求信息
     * @return: 商品反馈意见统计信息
     */
    public O2oHealthAppsGoodsFeedbackStatisticalModel findGoodsFeedbackInfo(O2oHealthAppsGoodsFeedbackStatisticalModel o2oHealthAppsGoodsFeedbackStatisticalModel) throws Exception;
}
