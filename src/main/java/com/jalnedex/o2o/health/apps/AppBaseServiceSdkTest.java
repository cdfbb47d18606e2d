/*
 * Manual driver that points HealthFactory at a local root URL, fetches the AppBaseService instance
 * and hands it to one of several static tests. Each test builds fixed arguments, calls one service
 * method and prints what comes back. Only test_operationShareTakeCoupons runs from main; the other
 * tests take the same service parameter and can be swapped into the try block. Results are printed
 * through their toString.
 */
package com.jalnedex.o2o.health.apps;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.OperationShareCouponsModel;
import com.jalnedex.o2o.health.api.model.app.WeixinShareCouponsModel;
import com.jalnedex.o2o.health.api.service.app.AppBaseService;

/**
 * 对外接口（基础） 测试.
 */

public class AppBaseServiceSdkTest {

    public static void main(String[] args) {

        // 设置根连接
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");

        // 获取具体接口
        HealthFactory.getInstance();
        // The service is fetched only after confUrl and getInstance have run, so the factory is
        // configured before any service reference is handed out.
        AppBaseService appBaseService = HealthFactory.getAppBaseServiceImpl();

        // 调用接口
        try {
            test_operationShareTakeCoupons(appBaseService);
        } catch (Exception e) {
            // Any exception from the test is printed here rather than rethrown, so main ends
            // normally even when the remote call fails.
            e.printStackTrace();
        }
    }

    public static void test_operationShareTakeCoupons(AppBaseService appBaseService)  throws Exception{
        System.out.println("test_operationShareTakeCoupons................");

        String source = "merchant";
        String code = "57b6bbc3ed53136ee66f22d4";
        String city = "430100";
        String phone = "13800000000";

        // The four strings are positional: source, code, city, phone. Swapping any two still
        // compiles, because all of them are String.
        OperationShareCouponsModel couponsModel = appBaseService.operationShareTakeCoupons(source, code, city, phone);

        System.out.println(couponsModel);
    }

    public static void test_weixinShareTakeCoupons(AppBaseService appBaseService)  throws Exception{
        System.out.println("test_weixinShareTakeCoupons................");

        String shareCity = "430100";
        String shareChannel = "customer";
        String shareCode = "3c69c5a2891e4721992e953228c92250";
        String beneficiaryPhone = "13800000000";

        WeixinShareCouponsModel couponsModel = appBaseService.weixinShareTakeCoupons(shareCity, shareChannel, shareCode, beneficiaryPhone);

        System.out.println(couponsModel);
    }

    public static void test_weixinShareScan(AppBaseService appBaseService)  throws Exception{
        System.out.println("test_weixinShareScan................");

        String shareCity = "430100";
        String shareChannel = "customer";
        String shareCode = "3c69c5a2891e4721992e953228c92250";

        // weixinShareScan returns nothing, so this test prints only its banner. A failure shows up
        // only as an exception caught in main.
        appBaseService.weixinShareScan(shareCity, shareChannel, shareCode);
    }

    public static void test_queryLatestFile(AppBaseService appBaseService)  throws Exception{
        System.out.println("test_queryLatestFile................");

        // The location is passed as-is, and the returned String is printed; println shows "null"
        // if nothing comes back.
        String file = appBaseService.queryLatestFile("http://assets-a.example/apk/");

        System.out.println(file);
    }

    public static void test_queryFiles(AppBaseService appBaseService)  throws Exception{
        System.out.println("test_queryFiles................");

        String file = appBaseService.queryFiles("http://assets-b.example/product/1011549");

        System.out.println(file);
    }

}
