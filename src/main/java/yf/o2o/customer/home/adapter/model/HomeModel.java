/*
 * Holds the data for one section of the home screen list, with the section chosen by type, plus
 * static helpers that build and update a fixed list of these sections. initHomeModel creates seven
 * empty models whose list index equals their type, so callers can reach a section with
 * homeData.get(TYPE_...). The get...ModelList helpers set the type on a given model and copy
 * fetched data into it. resetData clears the fetched and paged lists before a reload. The location
 * animation flags live only on the head model at index 0, and when they are changed only through
 * the three setters, at most one of them is true at a time.
 */
package yf.o2o.customer.home.adapter.model;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器模型
 */
public class HomeModel {
    public static final int TYPE_HOME_HEAD             = 0;// 头部（广告图、位置信息）
    public static final int TYPE_HOME_HEALTH_NEWS      = 1;// 健康资讯
    public static final int TYPE_HOME_TIME_SPECIAL     = 2;// 限时特价
    public static final int TYPE_HOME_AD               = 3;// 广告
    public static final int TYPE_HOME_GOODS_CATEGORY   = 4;// 商品分类列表
    public static final int TYPE_HOME_ADS_LIST         = 5;// 网络请求广告列表
    public static final int TYPE_HOME_RECOMMEND        = 6;// 推荐

    /**
     * Equals the number of TYPE_ constants (0 to 6). resetData acts only on a list of exactly this
     * size, such as the one initHomeModel returns.
     */
    public static final int HOME_MODEL_ARRAY_SIZE = 7;// 首页适配器模型数组的个数

    public boolean isLoced                 = false;
    /**
     * These flags are read from the head model only. The static setters below keep them exclusive:
     * turning one on turns the other two off.
     */
    public boolean needShowLocAnim         = false;
    public boolean needStopLocAnim         = false;
    public boolean needShowLocSuccessAnim  = false;
    public boolean needRefreshHead         = true; // 需要刷新首页头部广告
    public boolean needRefreshRecommend    = false; // 需要推荐信息数据刷新
    public boolean needRefreshBottomAds    = false; // 需要底部分页广告刷新
    public boolean needRefreshGoodsCategory = false; // 是否需要商品一级分类列表刷新
    public boolean needRefreshMiddleAd     = false; // 是否需要中部专题商家
    public boolean needRefreshTimedSpecials = false; // 是否需要刷新限时特价

    /**
     * One of the TYPE_ constants. Each helper below fills only the field that matches the type it
     * sets and leaves the other lists as they are.
     */
    public int type;                   // 显示类类型
    public List<HomeAdvertModel> focusFigureConfigs = new ArrayList<>();// 焦点图/轮播图
    public List<HomeAdvertModel> adConfigs = new ArrayList<>();// 中部广告
    public List<O2oHealthAppsGoodsClassifyModel> goodsCategoryModels = new ArrayList<>();// 商品一级分类列表
    public HomeSpecialsModel timedSpecialsModels;// 限时抢购
    public List<HomeAdvertModel> bottomADModels = new ArrayList<>();// 底部分页广告圈
    /**
     * Recommended goods. Unlike most lists here it is appended to rather than replaced, so paged
     * results build up until resetData clears it.
     */
    public List<O2oHealthAppsGoodsModel> recommendProModel = new ArrayList<>();
    public List<KbsInfoModel> headlines = new ArrayList<>();// 健康资讯
    public String headlineListUrl = "";// 健康资讯列表页面URL

    /**
     * 获取推荐商品信息列表
     * @param modelList  列表
     * @param retModel   HomeModel对象
     * @return
     */
    public static HomeModel getRecommendProModelList(
            List<O2oHealthAppsGoodsModel> modelList,
            HomeModel retModel) {
        // No clear before adding. Passing a first page of 5 items and then a second page of 5
        // leaves 10 items. A null or empty list changes only the type.
        retModel.type = TYPE_HOME_RECOMMEND;
        if (modelList != null && modelList.size() != 0) {
            retModel.recommendProModel.addAll(modelList);
        }
        return retModel;
    }

    /**
     * 获取焦点图（多张广告）列表数据 Model
     * @param modelList
     * @param retModel
     * @return
     */
    public static HomeModel getFocusFigureConfigModelList(
            List<HomeAdvertModel> modelList,
            HomeModel retModel) {
        retModel.type = TYPE_HOME_HEAD;
        // Cleared before copying, so each call replaces the banner set. A null or empty input
        // leaves the list empty.
        retModel.focusFigureConfigs.clear();
        if (modelList != null && modelList.size() != 0) {
            retModel.focusFigureConfigs.addAll(modelList);
        }
        return retModel;
    }

    /**
     * 获取广告列表数据 Model
     * @param modelList
     * @param retModel
     * @return
     */
    public static HomeModel getAdConfigModelList(List<HomeAdvertModel> modelList,
                                                 HomeModel retModel) {
        retModel.type = TYPE_HOME_AD;
        // Replaced rather than appended, the same as the banner list.
        retModel.adConfigs.clear();
        if (modelList != null && modelList.size() != 0) {
            retModel.adConfigs.addAll(modelList);
        }
        return retModel;
    }

    /**
     * 获取健康资讯数据 Model
     * @param model      资讯
     * @param retModel   HomeModel对象
     * @return
     */
    public static HomeModel getHeadlinesModelList(
            HomeHeadlineModel model,
            HomeModel retModel) {
        retModel.type = TYPE_HOME_HEALTH_NEWS;
        // Headlines are cleared even when model is null, but in that case headlineListUrl keeps
        // the value from the previous call.
        retModel.headlines.clear();
        if (model != null) {
            // The URL is taken whenever the model is non-null, even if its headline list is null
            // or empty.
            retModel.headlineListUrl = model.getHeadlineListUrl();
            if (model.getHeadlineList() != null
                    && model.getHeadlineList().size() != 0) {
                retModel.headlines.addAll(model.getHeadlineList());
            }
        }
        return retModel;
    }

    /**
     * 获取商品分类数据 Model
     * @param modelList
     * @param retModel
     * @return
     */
    public static HomeModel getGoodsCategoryModelList(
            List<O2oHealthAppsGoodsClassifyModel> modelList,
            HomeModel retModel) {
        retModel.type = TYPE_HOME_GOODS_CATEGORY;
        retModel.goodsCategoryModels.clear();
        if (modelList != null && modelList.size() != 0) {
            retModel.goodsCategoryModels.addAll(modelList);
        }
        return retModel;
    }

    /**
     * 获取底部广告数据 Model
     * @param modelList
     * @param retModels
     * @return
     */
    public static HomeModel getBottomADModelList(List<HomeAdvertModel> modelList,
                                                 HomeModel retModels) {
        // This is the only helper that checks retModel for null: here a null retModel is returned
        // as null, while the other helpers dereference it directly.
        if (null != retModels) {
            retModels.type = TYPE_HOME_ADS_LIST;
            if (modelList != null && modelList.size() != 0) {
                // Appends like the recommend list, so successive pages of bottom ads build up
                // until resetData clears them.
                retModels.bottomADModels.addAll(modelList);
            }
        }
        return retModels;
    }

    /**
     * 初始化数据
     */
    public static List<HomeModel> initHomeModel() {
        List<HomeModel> homeData = new ArrayList<>();

        HomeModel homeModel = new HomeModel();
        homeModel.type = TYPE_HOME_HEAD;
        // add(index, element) works only because sections are added in type order, each index
        // equal to the current size. Reordering these blocks would throw IndexOutOfBoundsException
        // or move sections away from their type index.
        homeData.add(TYPE_HOME_HEAD, homeModel);

        // 首页健康资讯
        HomeModel homeModel_health_news = new HomeModel();
        homeModel_health_news.type = TYPE_HOME_HEALTH_NEWS;
        homeData.add(TYPE_HOME_HEALTH_NEWS, homeModel_health_news);

        // 首页限时特价
        HomeModel homeModel_time_special = new HomeModel();
        homeModel_time_special.type = TYPE_HOME_TIME_SPECIAL;
        homeData.add(TYPE_HOME_TIME_SPECIAL, homeModel_time_special);

        // 添加一个广告模型
        HomeModel homeModel_ad = new HomeModel();
        homeModel_ad.type = TYPE_HOME_AD;
        homeData.add(TYPE_HOME_AD, homeModel_ad);

        // 添加一个商品分类模型
        HomeModel goodsCategoryMolde = new HomeModel();
        goodsCategoryMolde.type = TYPE_HOME_GOODS_CATEGORY;
        homeData.add(TYPE_HOME_GOODS_CATEGORY, goodsCategoryMolde);

        // 添加一个网络请求广告列表模型
        HomeModel bottomAdvertListModel = new HomeModel();
        bottomAdvertListModel.type = TYPE_HOME_ADS_LIST;
        homeData.add(TYPE_HOME_ADS_LIST, bottomAdvertListModel);

        HomeModel recommendModel = new HomeModel();
        recommendModel.type = TYPE_HOME_RECOMMEND;
        homeData.add(TYPE_HOME_RECOMMEND, recommendModel);
        return homeData;
    }

    /**
     * 设置是否显示定位动画
     * @param homeData
     * @param isNeedShowLocAnim
     * @return
     */
    public static List<HomeModel> setNeedShowLocAnim(List<HomeModel> homeData,
                                                     boolean isNeedShowLocAnim) {
        if (homeData != null && homeData.size() != 0) {
            // 显示定位动画之前, 先停止定位动画和定位成功动画
            if (isNeedShowLocAnim) {
                // Passing false to the other setters does not call back into this one, so the
                // mutual calls stop after one level. For example, setNeedShowLocAnim(data, true)
                // leaves stop=false, success=false and show=true on data.get(0).
                setNeedStopLocAnim(homeData, false);
                setNeedShowLocSuccessAnim(homeData, false);
            }
            // The guard above skips null or empty lists, so get(0) always has an element here.
            HomeModel headModel = homeData.get(0);
            headModel.needShowLocAnim = isNeedShowLocAnim;
        }
        return homeData;
    }

    /**
     * 设置是否停止定位动画
     * @param homeData
     * @param isNeedStopLocAnim
     * @return
     */
    public static List<HomeModel> setNeedStopLocAnim(List<HomeModel> homeData,
                                                     boolean isNeedStopLocAnim) {
        if (homeData != null && homeData.size() != 0) {
            // 停止定位动画之前, 先取消显示定位动画和定位成功动画
            if (isNeedStopLocAnim) {
                setNeedShowLocAnim(homeData, false);
                setNeedShowLocSuccessAnim(homeData, false);
            }
            HomeModel headModel = homeData.get(0);
            headModel.needStopLocAnim = isNeedStopLocAnim;
        }
        return homeData;
    }

    /**
     * 设置是否显示定位成功动画
     * @param homeData
     * @param isNeedShowLocSuccessAnim
     * @return
     */
    public static List<HomeModel> setNeedShowLocSuccessAnim(List<HomeModel> homeData,
                                                            boolean isNeedShowLocSuccessAnim) {
        if (homeData != null && homeData.size() != 0) {
            // 显示定位成功动画之前, 先停止定位动画
            if (isNeedShowLocSuccessAnim) {
                setNeedStopLocAnim(homeData, false);
                setNeedShowLocAnim(homeData, false);
            }
            HomeModel headModel = homeData.get(0);
            headModel.needShowLocSuccessAnim = isNeedShowLocSuccessAnim;
        }
        return homeData;
    }

    /**
     * Sets all three flags to false. With false, no setter calls another, so each flag is written
     * exactly once.
     */
    public static void cleanAnimStatus(List<HomeModel> homeData) {
        setNeedShowLocAnim(homeData, false);
        setNeedStopLocAnim(homeData, false);
        setNeedShowLocSuccessAnim(homeData, false);
    }

    /**
     * 重置数据
     * @param homeModels
     */
    public static void resetData(List<HomeModel> homeModels) {
        // A null list or a list of any other size is left untouched. Focus figures, headlines,
        // timed specials and the head model's flags are not cleared, so those sections keep their
        // data until their own helpers replace it.
        if (homeModels != null && HOME_MODEL_ARRAY_SIZE == homeModels.size()) {
            // 清空中部广告
            if (homeModels.get(TYPE_HOME_AD).adConfigs != null)
                homeModels.get(TYPE_HOME_AD).adConfigs.clear();
            // 清空商品一级分类列表
            if (homeModels.get(TYPE_HOME_GOODS_CATEGORY).goodsCategoryModels != null)
                homeModels.get(TYPE_HOME_GOODS_CATEGORY).goodsCategoryModels.clear();
            // 清空底部分页广告圈
            if (homeModels.get(TYPE_HOME_ADS_LIST).bottomADModels != null)
                homeModels.get(TYPE_HOME_ADS_LIST).bottomADModels.clear();
            if (homeModels.get(TYPE_HOME_RECOMMEND).recommendProModel != null)
                homeModels.get(TYPE_HOME_RECOMMEND).recommendProModel.clear();
        }
    }
}
