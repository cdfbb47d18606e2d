/*
 * Exercises AppGoodsManagerService through HealthFactory: main sets the root URL and runs one
 * test. Each test calls getInstance itself and then calls the service straight from the factory.
 * The last method builds a request model whose paging fields are strings, and submits it without
 * printing the result.
 */
package com.jalnedex.o2o.health.goods;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsReqGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.service.app.AppGoodsManagerService;

public class AppGoodsManagerServiceSdkTest {

    public static void main(String[] args) {

        // 设置根连接
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");

        // 调用接口
        try {
            // This test takes no service argument; it fetches the singleton and the service on its
            // own.
            test_queryCityAdditionalGoods();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void test_queryCityAdditionalStatus() throws Exception{
        System.out.println("test_queryCityAdditionalStatus................");

        // 获取单例
        HealthFactory.getInstance();

        // 设置出参
        int result = HealthFactory.getAppGoodsManagerService().queryCityAdditionalStatus("430100");

        // 打印出参
        System.out.println(result);
    }

    public static void test_queryCityAdditionalGoods() throws Exception{
        System.out.println("test_queryCityAdditionalGoods................");

        // 获取单例
        HealthFactory.getInstance();

        // 设置出参
        O2oHealthAppsResGoodsModel resGoodsModel = HealthFactory.getAppGoodsManagerService().queryCityAdditionalGoods("430100","6369", "1007052");

        // 打印出参
        System.out.println(resGoodsModel);
    }


    public static void testAppGoodsManagerService() throws Exception{

        HealthFactory.getInstance();

        AppGoodsManagerService appGoodsManagerService = HealthFactory.getAppGoodsManagerService();

        // Model - O2oHealthAppsReqGoodsModel
        O2oHealthAppsReqGoodsModel o2oHealthAppsReqGoodsModel = new O2oHealthAppsReqGoodsModel();
        o2oHealthAppsReqGoodsModel.setCityCode("430100");
        o2oHealthAppsReqGoodsModel.setGoodsCatgCode("100");
        o2oHealthAppsReqGoodsModel.setStoreCode("5857");
        // Limit and page are strings here: "15" items per page, starting from page "0".
        o2oHealthAppsReqGoodsModel.setLimit("15");
        o2oHealthAppsReqGoodsModel.setPage("0");

        // The result of findBiStoreGoodsInfo is discarded, so this method only checks that the
        // call completes without throwing.
        appGoodsManagerService.findBiStoreGoodsInfo(o2oHealthAppsReqGoodsModel);

    }
}
