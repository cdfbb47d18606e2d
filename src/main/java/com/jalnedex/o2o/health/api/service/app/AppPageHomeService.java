package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeConfigModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import java.util.List;

/**
 * APP首页相关业务
 *
 */
public interface AppPageHomeService {

    /**
     * 查询商品分类信息
     * @return:  O2oHealthAppsGoodsClassifyAllModel
     */
    public O2oHealthAppsGoodsClassifyAllModel queryGoodsCategory() throws Exception;

    /**
     * 功能描述: 查询商品分类和广告组合信息
     *
     * @param: [cityCode, storeCode]
     * @return: com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel
     */
    public HomeAdvertAndGoodsCategoryModel queryHomeAdAndGoodsCategory(String cityCode, String storeCode) throws Exception;

    /**
     * 功能描述: 查询Banner广告信息
     *
     * @param: [cityCode, storeCode]
     * @return: com.jalnedex.o2o.health.api.model.home.HomeAdvertModel
     */
    public List<HomeAdvertModel> queryHomeAdBanner(String cityCode, String storeCode) throws Exception;

    /**
     * 功能描述: 查询专题广告信息
     *
     * @param: [cityCode, storeCode, pageNumber, pageSize]
     * @return: com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel
     */
    public HomeAdvertPageModel queryHomeAdTopic(String cityCode, String storeCode, int pageNumber, int pageSize) throws Exception;

    /**
     * 功能描述: 查询限时特价信息
     *
     * @return: com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel
     */
    public HomeSpecialsModel querySpecials(String cityCode, String storeCode) throws Exception;

    /**
     * 功能描述: 查询广告中部信息
     *
     * @param: [cityCode, storeCode]
     * @return: com.jalnedex.o2o.health.api.model.home.HomeAdvertModel
     */
    public List<HomeAdvertModel> queryHomeAdMiddle(String cityCode, String storeCode) throws Exception;

    /**
    * 功能描述: 查询头条信息
    */
    public HomeHeadlineModel queryHeadline() throws Exception;

    /**
     * 功能描述: 分页查询自定义商品列表
     *
     * @param: cityCode 城市编码, storeCode 门店编码, index 索引, sumCount 第一次初始化总数
     * @return: com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel
     */
    public O2oHealthAppsResGoodsModel queryCustomizedForPage(String cityCode, String storeCode, String index, int sumCount) throws Exception;

    /**
     * 功能描述:查询自定义商品列表
     *
     * @param:storeCode 门店编码
     * @return: List<O2oHealthAppsGoodsModel>
     */
    public List<O2oHealthAppsGoodsModel> queryCustomized(String storeCode) throws Exception;

    /**
     * 应用首页:精品轮播查询
     * @param o2oHealthAppsHomeConfigModel
     * @throws Exception
     */
    @Deprecated
    public O2oHealthAppsHomeConfigModel findFocusFigureConfig(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) throws Exception;

    /**
     * 应用首页:精选界面查询
     * @param o2oHealthAppsHomeConfigModel
     * @throws Exception
     */
    @Deprecated
    public O2oHealthAppsHomeConfigModel findHealthyChoice(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) throws Exception;

    /**
     * 应用首页:快速找药查询
     * @param o2oHealthAppsHomeConfigModel
     * @throws Exception
     */
    @Deprecated
    public O2oHealthAppsHomeConfigModel findQuickLookForMedicine(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) throws Exception;

    /**
     * 应用首页:限时抢购查询
     * @param o2oHealthAppsHomeConfigModel
     * @throws Exception
     */
    @Deprecated
    public O2oHealthAppsHomeConfigModel findTimedSpecials(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) throws Exception;

    /**
     * 功能描述: 城市定位
     *
     * @param:o2oHealthAppsUserLocateModel 用户定位信息
     * @return: com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel
     */
    public O2oHealthAppsUserLocateModel cityLocation(O2oHealthAppsUserLocateModel o2oHealthAppsUserLocateModel) throws Exception;

}
