/*
 * Declares the search data operations: network queries for hot words, related and suggested words,
 * symptoms, goods by keyword, category, barcode or recommendation, and similar goods, plus local
 * storage of recently searched words. Every method returns void and hands its result to the
 * listener passed as its first argument. Network calls take an OnGetDataFromNetListener typed with
 * the model they deliver. The recent-word operations take an untyped OnGetDataFromDBListener
 * instead.
 */
package yf.o2o.customer.search.biz.ibiz;

import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;

/**
 * Because results come back only through listeners, callers must do their follow-up work inside
 * the callback, not after the call returns.
 */
public interface ISearchBiz {
	//获取 热词
	void queryHotWord(OnGetDataFromNetListener<List<HotWordModel>> listener,String type);
	//查询相关词
	void queryRelatedWord(OnGetDataFromNetListener<List<KeyWordModel>> listener, String keyWord);
	//保存搜索词
	void saveMostRecentlySearchWords(OnGetDataFromDBListener listener, List<String> words);
	
	//获取 搜索词
	void getMostRecentlySearchWords(OnGetDataFromDBListener listener);
	//删除搜索词
	void cleanMostRecentlySearchWords(OnGetDataFromDBListener listener);
	
		
		
	///kbs搜索接口	
	//症状搜索
	void getSymptomsByKeyWords(OnGetDataFromNetListener<List<O2oHealthAppsSymptomResultModel>> listener, String symptomIds,int type);
	
	//获取联想 相关词
	void getSearchTipsByKeyWordKBS(OnGetDataFromNetListener<List<KeyWordModel>> listener, String keywords);
	//获取联想 相关词
	void getSearchRelateDataKBS(OnGetDataFromNetListener<SearchRelateDataModel> listener, String keywords);
    //获取搜索结果列表
	void searchByKeyWordKBS(OnGetDataFromNetListener<O2oHealthAppsResGoodsModel> listener, O2oHealthSearchReqModel reqModel);	//智能搜索
	//通过分类查询商品(keyword可以为空)
	void getGoodsByPrefectureIdKBS(
			OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener,String prefectureId, String categoryId,String keyWord);
	//直接搜索
	void searchByKeyWord(OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, String keyWord,List<String> symptomIds,String merchantId,String goodsJson);

	//69码搜索
	void searchBy69Code(OnGetDataFromNetListener<O2oHealthAppsGoodsModel> listener, String code, String merchantId, String goodsJson);

	/**
	 * Takes only a goods JSON string and reports a list of goods through the listener.
	 */
	void queryRecommendInfo(OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, String goodsJson);

	//通过商品-查询相似商品
	void querySimilar(OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener,  String goodsId, String prefectureId, String goodsJson);
}
