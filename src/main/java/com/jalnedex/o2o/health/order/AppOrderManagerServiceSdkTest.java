/*
 * Exercises the customer app's order service against a locally configured endpoint: main sets the
 * base URL on HealthFactory, then runs one scenario method. Each scenario calls
 * HealthFactory.getInstance(), fetches the AppOrderManagerService, builds its input from fixed
 * codes or filled-in models, and makes one remote call. The query scenarios print the returned
 * model. No scenario catches exceptions; they propagate to main, which prints the stack trace.
 * main configures the URL before any scenario runs.
 */
package com.jalnedex.o2o.health.order;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;
import com.jalnedex.o2o.health.api.service.app.AppOrderManagerService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 客户app接口，订单action
 */
public class AppOrderManagerServiceSdkTest {

	/**
	 * To run a different scenario, replace the call in the try block; confUrl stays ahead of it.
	 */
	public static void main(String[] args) {
		// Sets the base address the factory uses; it runs before the scenario's getInstance and
		// service lookup.
		HealthFactory.confUrl("http://127.0.0.1:8081/openx/");//本地环境
		try {
			test_queryOrderStatByCustomer();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void test_deliveryTaskCallback() throws Exception{
		System.out.println("test_deliveryTaskCallback................");
		// The value returned by getInstance is discarded; the service comes from the static getter
		// on the next line.
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String deliveryTaskUniqueCode="577e11bec77993640ecfde40";
		String orderCode="O2O20160707585702100009";
		// The timestamp is the current time from new Date(), so repeated runs send different times
		// for the same task and order codes.
		appOrderManagerService.deliveryTaskCallback(deliveryTaskUniqueCode, orderCode, new Date());
	}
	
	public static void test_deliveryTaskCallbackSetOut() throws Exception{
		System.out.println("test_deliveryTaskCallbackSetOut................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String deliveryTaskUniqueCode="5770c19eed510424244c280f";
		String orderCode="O2O20160513585702100025";
		String postmanName="配送员20189";
		String postmanPhone="13000000000";
		// Besides the task and order codes, the set-out callback sends the courier's name and
		// phone and then the current time.
		appOrderManagerService.deliveryTaskCallbackSetOut(deliveryTaskUniqueCode, orderCode,postmanName, postmanPhone, new Date());
	}
	
	public static void test_deliveryTaskCallbackUserRefund() throws Exception{
		System.out.println("test_deliveryTaskCallbackUserRefund................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String deliveryTaskUniqueCode="5770c19eed510424244c280f";
		String orderCode="O2O20160513585702100025";
		// The refund callback takes a free-text reason after the timestamp.
		appOrderManagerService.deliveryTaskCallbackUserRefund(deliveryTaskUniqueCode, orderCode, new Date(), "我要退货...");
	}
	
	public static void test_submitOrder() throws Exception{
		System.out.println("test_submitOrder................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		O2oHealthAppsOrderApplyModel o2oHealthAppsOrderApplyModel=new O2oHealthAppsOrderApplyModel();
		// BigDecimal.valueOf(double) goes through Double.toString, so 28.5 arrives as exactly 28.5
		// with scale 1.
		o2oHealthAppsOrderApplyModel.setDealAmount(BigDecimal.valueOf(28.5));
		o2oHealthAppsOrderApplyModel.setCityName("宁波市");
		// The default-address flag is typed as a String, so it is passed as the text "true" rather
		// than a boolean.
		o2oHealthAppsOrderApplyModel.setIsDefaultAddr("true");
		// Only deal amount, city name and the default-address flag are set; the apply model's
		// other fields keep whatever its constructor gives them.
		appOrderManagerService.submitOrder(o2oHealthAppsOrderApplyModel);
	}
	
	public static void test_queryOrderDetail() throws Exception{
		System.out.println("test_queryOrderDetail................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String orderCode="O2O20160603590102100032";
		// What gets printed depends on the model's toString.
		O2oHealthAppsOrderAndGoodsInfoModel orderModel=appOrderManagerService.queryOrderDetail(orderCode);
		System.out.println(orderModel);
	}
	
	public static void test_queryOrderStatByCustomer() throws Exception{
		System.out.println("test_queryOrderStatByCustomer................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String customerCode="b5725c3af12f41dab4de8f15293e2db0";
		O2oHealthOrderStatByCustomerModel orderStatModel=appOrderManagerService.queryOrderStatByCustomer(customerCode);
		System.out.println(orderStatModel);
	}
	
	public static void test_queryOrderFeedBack() throws Exception{
		System.out.println("test_queryOrderFeedBack................");
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		String orderCode="O2O20160518585702100026";
		O2oHealthAppsOrderGoodsFeedBackModel goodsFeedBackModel=appOrderManagerService.queryOrderFeedBack(orderCode);
		System.out.println(goodsFeedBackModel);
	}
	
	/**
	 * Builds an order request with fixed city, store and customer codes and two goods, then passes
	 * it to orderTally; the result is not kept.
	 */
	public static void testAppOrderManagerService() throws Exception{
		HealthFactory.getInstance();
		AppOrderManagerService appOrderManagerService= HealthFactory.getAppOrderManagerService();
		O2oHealthAppsReqOrderModel o2oHealthAppsReqOrderModel=new O2oHealthAppsReqOrderModel();
		o2oHealthAppsReqOrderModel.setCityCode("430100");
		o2oHealthAppsReqOrderModel.setStoreCode("5901");
		o2oHealthAppsReqOrderModel.setCustomerCode("4fcc3d01677e4bffa8c22b16c7fe09a0");
		// The total is set directly as 100; nothing here derives it from the items, whose member
		// prices give 2×10 + 2×2 = 24.
		o2oHealthAppsReqOrderModel.setTotalPrice(new BigDecimal("100"));
		List<O2oHealthAppsGoodsModel> o2oHealthAppsGoodsModels=new ArrayList<O2oHealthAppsGoodsModel>();
		
		O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel=new O2oHealthAppsGoodsModel();
		o2oHealthAppsGoodsModel.setGoodsCode("1001890");
		o2oHealthAppsGoodsModel.setGoodsName("感冒灵胶囊 0.5克*12粒 华润三九医药股份有限公司");
		// Quantity and stock travel as Strings ("2", "1"). Prices are BigDecimal built from
		// strings, so 9.9 is held exactly rather than as a binary double.
		o2oHealthAppsGoodsModel.setGoodsNumber("2");
		o2oHealthAppsGoodsModel.setGoodsType(1);
		o2oHealthAppsGoodsModel.setMemberPrice(new BigDecimal("10"));
		o2oHealthAppsGoodsModel.setRetailPrice(new BigDecimal("9.9"));
		o2oHealthAppsGoodsModel.setGoodsStock("1");
		o2oHealthAppsGoodsModels.add(o2oHealthAppsGoodsModel);
		
		O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel1=new O2oHealthAppsGoodsModel();
		o2oHealthAppsGoodsModel1.setGoodsCode("1001519");
		o2oHealthAppsGoodsModel1.setGoodsName("水杨酸苯酚贴膏 6片 常州市盛辉药业有限公司");
		o2oHealthAppsGoodsModel1.setGoodsNumber("2");
		o2oHealthAppsGoodsModel1.setGoodsType(1);
		o2oHealthAppsGoodsModel1.setMemberPrice(new BigDecimal("2"));
		o2oHealthAppsGoodsModel1.setRetailPrice(new BigDecimal("2.1"));
		o2oHealthAppsGoodsModel1.setGoodsStock("1");
		o2oHealthAppsGoodsModels.add(o2oHealthAppsGoodsModel1);
		
		// The TotalModel is attached with no fields set by this code.
		TotalModel totalModel=new TotalModel();
		o2oHealthAppsReqOrderModel.setTotalModel(totalModel);
		o2oHealthAppsReqOrderModel.setO2oHealthAppsGoodsModels(o2oHealthAppsGoodsModels);
		appOrderManagerService.orderTally(o2oHealthAppsReqOrderModel);
	}

}
