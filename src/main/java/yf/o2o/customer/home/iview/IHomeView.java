package yf.o2o.customer.home.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * Home page view; each method shows one section of the page.
 */
public interface IHomeView extends IBaseGetDataView {

    /**
     * 展示轮播图
     *
     * @param focusImgs 轮播图广告
     */
    void showFocusImg(List<HomeAdvertModel> focusImgs);

    /**
     * 展示分类集合
     *
     * @param goodsCategory 商品分类集合
     */
    void showGoodsCategory(O2oHealthAppsGoodsClassifyAllModel goodsCategory);

    /**
     * 展示中间广告
     *
     * @param middleAd 中间广告
     */
    void showMiddleAd(List<HomeAdvertModel> middleAd);

    /**
     * 展示广告专题
     *
     * @param adsList 广告专题
     */
    void showADsList(List<HomeAdvertModel> adsList);

    /**
     * 展示推荐商品
     *
     * @param recommends 推荐商品
     */
    void showRecommends(List<O2oHealthAppsGoodsModel> recommends);

    /**
     * 展示限时特惠
     *
     * @param specials 限时特惠
     */
    void showTimedSpecials(HomeSpecialsModel specials);

    /**
     * 展示头条
     *
     * @param headline 头条
     */
    void showHeadline(HomeHeadlineModel headline);

    /**
     * 重置视图
     */
    void resetViews();

}
