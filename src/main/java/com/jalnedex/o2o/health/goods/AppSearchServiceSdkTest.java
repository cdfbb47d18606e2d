/*
 * Manual tests for AppSearchService: main builds a JSON header string, sets it and the root URL on
 * HealthFactory, then runs one keyword search test. Each test calls getInstance, fetches the
 * search service from the factory, calls one method with fixed inputs and prints the result
 * through toString. The header is set once, before any test runs.
 */
package com.jalnedex.o2o.health.goods;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;
import com.jalnedex.o2o.health.api.service.app.AppSearchService;

import java.util.List;

public class AppSearchServiceSdkTest {

    public static void main(String[] args) {

        // The header is built by concatenation, with every line after the first starting with a
        // comma. A new field therefore needs its own line beginning with a comma, placed before
        // the closing brace. Every value is a JSON string, including the version, type and
        // coordinate fields, and customerCode is an empty string.
        String head = "{\n" +
                "\"onlyCode\":\"VuYeLqI5qe4DAMIWDBQ0pr2b\"\n" +
                ",\"devAppVersion\":\"1.2.0\"\n" +
                ",\"devType\":\"3\"\n" +
                ",\"devCode\":\"Anqi_XhkuWblC8t3mq2IlcKGn3173Qox9vGvFEpIKJbr\"\n" +
                ",\"devSysVersion\":\"6.0.1\"\n" +
                ",\"longitude\":\"112.86888\"\n" +
                ",\"latitude\":\"28.22688\"\n" +
                ",\"customerCode\":\"\"\n" +
                "}";

        // 设置根连接
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");
        // confHead takes the whole JSON text as one String. It is set right after confUrl and
        // before the test calls getInstance.
        HealthFactory.confHead(head);

        // 调用接口
        try {
            // Exceptions from the test are caught and printed, so main ends normally.
            test_searchByKeyWordKBS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void test_searchByKeyWordKBS() throws Exception{
        System.out.println("test_searchByKeyWordKBS................");

        // 获取单例
        HealthFactory.getInstance();

        AppSearchService appSearchService = HealthFactory.getAppSearchService();

        // 设置入参 - O2oHealthSearchReqModel
        O2oHealthSearchReqModel searchReqModel = new O2oHealthSearchReqModel();
        searchReqModel.setCityCode("430100");
        searchReqModel.setStoreCode("5857");
        searchReqModel.setKeyWord("感冒");
        searchReqModel.setPage("0");
        searchReqModel.setLimit("15");

        // 设置出参
        O2oHealthAppsResGoodsModel resGoodsModel = appSearchService.searchByKeyWordKBS(searchReqModel);

        // 打印出参
        System.out.println(resGoodsModel);

    }

    public static void test_getSearchRelateDataKBS() throws Exception{
        System.out.println("test_getSearchRelateDataKBS................");

        // 获取单例
        HealthFactory.getInstance();

        // The related-data lookup takes only a keyword, with no city or store.
        SearchRelateDataModel srdm = HealthFactory.getAppSearchService().getSearchRelateDataKBS("失眠");

        System.out.println(srdm);
    }

    public static void test_queryRecommendInfo() throws Exception{
        System.out.println("test_queryRecommendInfo................");

        // 获取单例
        HealthFactory.getInstance();

        AppSearchService appSearchService = HealthFactory.getAppSearchService();

        // The base request model carries the city, store and customer codes. The goods code is
        // passed as a separate argument and is an empty string here.
        O2oHealthAppsReqBaseModel reqBaseModel = new O2oHealthAppsReqBaseModel();
        reqBaseModel.setCityCode("430100");
        reqBaseModel.setStoreCode("5430");
        reqBaseModel.setCustomerCode("b5725c3af12f41dab4de8f15293e2db0");
        String goodsCode = "";

        // 设置出参
        List<O2oHealthAppsGoodsModel> goodsModelList = appSearchService.queryRecommendInfo(reqBaseModel, goodsCode);

        // 打印出参
        System.out.println(goodsModelList);

    }


    public static void testAppSearchService() throws Exception{

    }

    /**
     * The first and last arguments are values used as store and city codes in the other tests.
     * This order differs from getGoodsByPrefectureIdKBS below, which starts with the city.
     */
    public static void test_querySimilar() throws Exception{
        System.out.println("test_querySimilar................");

        // 获取单例
        HealthFactory.getInstance();

        // 设置出参
        List<O2oHealthAppsGoodsModel> goodsModelList = HealthFactory.getAppSearchService().querySimilar("6369", "1010906", "430100");

        // 打印出参
        System.out.println(goodsModelList);
    }

    /**
     * The arguments run city value first, then store value, then a third identifier string.
     */
    public static void test_getGoodsByPrefectureIdKBS() throws Exception{
        System.out.println("test_getGoodsByPrefectureIdKBS................");

        // 获取单例
        HealthFactory.getInstance();

        // 设置出参
        List<O2oHealthAppsGoodsModel> goodsModelList = HealthFactory.getAppSearchService().getGoodsByPrefectureIdKBS("430100", "6369", "asdafwr3115");

        // 打印出参
        System.out.println(goodsModelList);
    }

    /**
     * Tips come back as a list of KeyWordModel, printed with the list's toString.
     */
    public static void test_getSearchTipsByKeyWordKBS() throws Exception{
        System.out.println("test_getSearchTipsByKeyWordKBS................");

        // 获取单例
        HealthFactory.getInstance();

        // 设置出参
        List<KeyWordModel> tipsModelList = HealthFactory.getAppSearchService().getSearchTipsByKeyWordKBS("冻疮");

        // 打印出参
        System.out.println(tipsModelList);
    }

    public static void test_searchByKeyWord() throws Exception{
        System.out.println("test_queryOrderDetail................");

        // 获取单例
        HealthFactory.getInstance();

        AppSearchService appSearchService = HealthFactory.getAppSearchService();

        // 设置入参
        String name = "马来酸依那普利片";
        // The symptom list is passed as null rather than as an empty list, so the service receives
        // no list object at all.
        List<String> symptom = null;
        String storeCode = "5857";
        String cityCode = "430100";

        // 设置出参
        List<O2oHealthAppsGoodsModel> goodsModelList = appSearchService.searchByKeyWord(name, symptom, storeCode, cityCode);

        // 打印出参
        System.out.println(goodsModelList);

    }



}
