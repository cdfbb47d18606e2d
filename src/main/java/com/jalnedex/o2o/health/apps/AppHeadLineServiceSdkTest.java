/*
 * Drives AppHeadLineService by hand: main points HealthFactory at a local root URL, takes the
 * headline service and runs one test. The other static tests cover paging, detail lookup and the
 * two counter updates. List and model results are serialized with fastjson's JSON.toJSONString
 * before printing, so their fields appear as JSON instead of the default toString.
 */
package com.jalnedex.o2o.health.apps;

import com.garvolio.openx.adapter.com.alibaba.fastjson.JSON;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;
import com.jalnedex.o2o.health.api.service.app.AppHeadLineService;

import java.util.List;

public class AppHeadLineServiceSdkTest {

    public static void main(String[] args) {

        // 设置根连接
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");

        // 获取具体接口
        HealthFactory.getInstance();
        AppHeadLineService appHeadLineService = HealthFactory.getAppHeadLineService();

        // 调用接口
        try {
            // Exceptions from the test are caught and their stack traces printed, so main finishes
            // even when the call fails.
            test_queryHeadLineRollData(appHeadLineService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void test_queryHeadLineRollData(AppHeadLineService appHeadLineService) throws Exception{
        System.out.println("test_queryHeadLineRollData................");

        List<KbsInfoModel> result = appHeadLineService.queryHeadLineRollData();

        System.out.println(JSON.toJSONString(result));
    }

    public static void test_queryHeadLineList(AppHeadLineService appHeadLineService) throws Exception{
        System.out.println("test_queryHeadLineList................");

        // Page number and page size are passed as ints, in that order, to queryHeadLineList.
        int pageNo = 1, pageSize = 100;
        List<KbsInfoModel> result = appHeadLineService.queryHeadLineList(pageNo, pageSize);

        System.out.println(JSON.toJSONString(result));
    }

    public static void test_queryHeadLineDetail(AppHeadLineService appHeadLineService) throws Exception{
        System.out.println("test_queryHeadLineDetail................");

        // The same id is used by the detail test and both update tests, so all three act on one
        // headline record.
        String id = "a5e25b21291e4f288b3c4a52edbcef8a";

        KbsInfoModel result = appHeadLineService.queryHeadLineDetail(id);

        System.out.println(JSON.toJSONString(result));
    }

    public static void test_updateHeadLineFavoritesNum(AppHeadLineService appHeadLineService) throws Exception{
        System.out.println("test_updateHeadLineFavoritesNum................");

        String id = "a5e25b21291e4f288b3c4a52edbcef8a";

        // The update returns nothing, so success shows only as the absence of an exception
        // reaching main.
        appHeadLineService.updateHeadLineFavoritesNum(id);

    }

    public static void test_updateHeadLineReadNum(AppHeadLineService appHeadLineService) throws Exception{
        System.out.println("test_updateHeadLineReadNum................");

        String id = "a5e25b21291e4f288b3c4a52edbcef8a";

        appHeadLineService.updateHeadLineReadNum(id);
    }
}
