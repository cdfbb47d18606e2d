/*
 * Declares the home page queries for goods categories, banner, middle and topic adverts,
 * customized goods, specials and headlines. Each one returns an rx Observable instead of taking a
 * listener, so the caller picks the threads and manages the subscription. The two paged queries
 * take a page number: topic adverts are keyed by a topic id, and customized goods by a category id
 * string.
 */
package yf.o2o.customer.home.biz.ibiz;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;

import java.util.List;

import rx.Observable;

/**
 * Unlike IStoreBiz, nothing here reports through OnGetDataFromNetListener, so errors surface only
 * through the Observable's onError.
 */
public interface IHomeBiz {

    /**
     * 商品分類_查询接口
     *
     * @return
     */
    Observable<O2oHealthAppsGoodsClassifyAllModel> queryGoodsCategory();

    /**
     * 首页广告与商品分类数据组合
     *
     * @return
     */
    Observable<HomeAdvertAndGoodsCategoryModel> queryHomeAdAndGoodsCategory();

    /**
     * 广告管理 (轮播广告接口)
     *
     * @return
     */
    Observable<List<HomeAdvertModel>> queryHomeAdBanner();

    /**
     * 广告管理 (中间广告接口)
     *
     * @return
     */
    Observable<List<HomeAdvertModel>> queryHomeAdMiddle();

    /**
     * 广告管理 (专题广告接口)
     *
     * @return
     */
    Observable<HomeAdvertPageModel> queryHomeAdTopic(int topicId, int pageNum);

    /**
     * 商品定制
     *
     * @return
     */
    Observable<List<O2oHealthAppsGoodsModel>> queryCustomized();

    /**
     * 商品选购
     *
     * @param categoryId
     * @param pageNum
     * @return
     */
    Observable<O2oHealthAppsResGoodsModel> queryCustomizedForPage(String categoryId, int pageNum);

    /**
     * 今日特
     *
     * @return
     */
    Observable<HomeSpecialsModel> querySpecials();

    /**
     * 微头条
     *
     * @return
     */
    Observable<HomeHeadlineModel> queryHeadline();

}
