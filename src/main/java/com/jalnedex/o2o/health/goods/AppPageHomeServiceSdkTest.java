/*
 * Manual tests for AppPageHomeService: main sets the root URL, fetches the singleton and the
 * home-page service, and runs one test. The other tests send an empty home-config model, a user
 * model with coordinates and a device code, or a user model with zero coordinates. In two tests
 * the request variable is reassigned to the returned model, so what gets printed is the response,
 * not the request.
 */
package com.jalnedex.o2o.health.goods;

import com.garvolio.openx.adapter.com.alibaba.fastjson.JSON;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeConfigModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.service.app.AppPageHomeService;

import java.util.List;

/**
 * 城市配置信息服务接口 测试.
 */

public class AppPageHomeServiceSdkTest {

    public static void main(String[] args) {

        // 设置根链接
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");

        // 获取具体接口
        HealthFactory.getInstance();
        AppPageHomeService appPageHomeService = HealthFactory.getAppPageHomeService();

        // 调用接口
        try {
            // Exceptions are caught and printed, so a failed call does not stop main abnormally.
            test_queryCustomized(appPageHomeService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void test_queryCustomized(AppPageHomeService appPageHomeService) throws Exception {
        System.out.println("test_queryCustomized................");

        String storeCode = "6369";

        // The list result is serialized with JSON.toJSONString before printing, which shows each
        // goods model's fields.
        List<O2oHealthAppsGoodsModel> result = appPageHomeService.queryCustomized(storeCode);

        System.out.println(JSON.toJSONString(result));
    }

    public static void test_findTimedSpecials(AppPageHomeService appPageHomeService) throws Exception{
        System.out.println("test_findTimedSpecials................");

        // An empty model is sent, so every field keeps its default value; the variable is then
        // overwritten by the service's reply.
        O2oHealthAppsHomeConfigModel homeConfigModel = new O2oHealthAppsHomeConfigModel();

        // Invoke the service
        homeConfigModel = appPageHomeService.findTimedSpecials(homeConfigModel);

        // Print returned data
        System.out.println(homeConfigModel);
    }

    public static void test_cityLocation(AppPageHomeService appPageHomeService) throws Exception{
        System.out.println("test_cityLocation................");

        O2oHealthAppsUserLocateModel userLocateModel = new O2oHealthAppsUserLocateModel();

        // Coordinates go as separate double values, longitude first. The same variable later
        // receives the model that cityLocation returns.
        userLocateModel.setLongitude(112.848821);
        userLocateModel.setLatitude(28.223914);
        userLocateModel.setAppdevCode("e9362fac9bf91c47c46d2a1bacf9895284df5be5");
        // Invoke the service
        userLocateModel = appPageHomeService.cityLocation(userLocateModel);

        // Print returned data
        System.out.println(userLocateModel);
    }

    public static void testAppPageHomeService() throws Exception{

        HealthFactory.getInstance();

        AppPageHomeService appPageHomeService = HealthFactory.getAppPageHomeService();

        // Model - O2oHealthAppsUserLocateModel
        O2oHealthAppsUserLocateModel o2oHealthAppsUserLocateModel = new O2oHealthAppsUserLocateModel();
        // Both coordinates are 0d, and, unlike test_cityLocation, the returned model is discarded
        // rather than printed.
        o2oHealthAppsUserLocateModel.setLongitude(0d);
        o2oHealthAppsUserLocateModel.setLatitude(0d);
        o2oHealthAppsUserLocateModel.setAppdevCode("537111");

        appPageHomeService.cityLocation(o2oHealthAppsUserLocateModel);

    }
}
