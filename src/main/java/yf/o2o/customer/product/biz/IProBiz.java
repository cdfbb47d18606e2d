/*
 * Declares the asynchronous goods requests: product detail, category tree, paged goods list, drug
 * combinations, feedback statistics, image URLs and promotion groups. No method returns a value.
 * Each success, failure or error arrives later through the listener passed in.
 */
package yf.o2o.customer.product.biz;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

public interface IProBiz {

    public void getProductDetailData(OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, boolean isRefresh,
                                        O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel);

    public void getProTypeData(OnGetDataFromNetListener<O2oHealthAppsGoodsClassifyAllModel> listener);

    /**
     * page and limit are plain ints here. ProBiz sends them as strings and takes store and city
     * from the saved store info.
     */
    public void getProList(OnGetDataFromNetListener<O2oHealthAppsResGoodsModel> listener,
                           String goodsCatgCode, int page, int limit);

    /**
     * Unlike getProList, the caller supplies the city and store codes directly.
     */
    public void getProDrugMatchList(OnGetDataFromNetListener<List<O2oHealthAppsGoodsRecommendModel>> listener,
                                    String goodsCode,
                                    String cityCode,
                                    String storeCode);

    public void findGoodsFeedbackInfo(OnGetDataFromNetListener<O2oHealthAppsGoodsFeedbackStatisticalModel> listener,
                                      O2oHealthAppsGoodsFeedbackStatisticalModel o2oHealthAppsGoodsFeedbackStatisticalModel);

    public void getImgUrlList(OnGetDataFromNetListener<List<String>> listener,String goodcode);

    public void findGoodPromotionGroup(OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, String goodsCode);

}
