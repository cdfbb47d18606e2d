package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;

import java.util.List;

/**
 * APPS对外提供搜索服务
 */
public interface AppSearchService {
    /**
     * 77搜索是商品详情
     * 69搜索时根据69码去康辉索商品
     * @param code 69码
     * @param storeCode 门店编码：必填
     * @param cityCode 城市编码：必填
     * @return
     * @throws Exception
     */
    public O2oHealthAppsGoodsModel searchBy69Code(String code, String storeCode, String cityCode) throws Exception;
    /**
     * 关键词搜索接口对接康辉搜
     *
     * @param o2oHealthSearchReqModel
     * @return
     * @throws Exception
     */
    public O2oHealthAppsResGoodsModel searchByKeyWordKBS(O2oHealthSearchReqModel o2oHealthSearchReqModel) throws Exception;

    /**
     * 商品搜索提示
     * @param keyWord
     * @return
     * @throws Exception
     */
    public List<KeyWordModel> getSearchTipsByKeyWordKBS(String keyWord) throws Exception;

    /**
     * 热门搜索
     * @param cityCode 城市编码
     * @return
     */
    public List<HotWordModel> queryHotWord(String cityCode) throws Exception;
    /**
     * 根据商品名模糊查询
     * @param name 商品名
     * @param symptom 症状列表
     * @param storeCode 门店ID
     * @param cityCode 城市code
     * @return List<O2oHealthAppsGoodsModel>
     * @throws Exception
     */
    @Deprecated
    public List<O2oHealthAppsGoodsModel> searchByKeyWord(String name, List<String> symptom, String storeCode, String cityCode) throws Exception;
    /**
     * 查询相关标签
     */
    @Deprecated
    public List<KeyWordModel> queryRelatedWord(String keyWord) throws Exception;

    /**
     * 查询相似商品信息
     *
     * @param storeCode 组织编码
     * @param goodsCode 商品编码
     * @param cityCode  城市编码
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsGoodsModel> querySimilar(String storeCode, String goodsCode, String cityCode) throws Exception;

    /**
     * 获取商品本店搜索推荐
     *
     * @param param 基础参数
     * @param orderCode
     * @return List<O2oHealthAppsGoodsModel>
     * @throws Exception
     */
    List<O2oHealthAppsGoodsModel> queryRecommendInfo(O2oHealthAppsReqBaseModel param, String orderCode) throws Exception;

    /**
     * 根据一级场景ID去康辉搜索获取有关商品及下级场景
     * @param cityCode
     * @param storeCode
     * @param KbsPrefectureId
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsGoodsModel> getGoodsByPrefectureIdKBS(String cityCode, String storeCode, String KbsPrefectureId) throws Exception;

    /**
     * 获取推荐商品以及相关场景
     * @param keyWord
     * @return
     * @throws Exception
     */
    SearchRelateDataModel getSearchRelateDataKBS(String keyWord) throws Exception;
}
