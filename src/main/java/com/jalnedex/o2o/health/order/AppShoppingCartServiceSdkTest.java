/*
 * Drives the customer app's shopping-cart service. main configures the factory URL, calls
 * getInstance, fetches the AppShoppingCartService once and hands it to the add-to-cart scenario.
 * That scenario wraps a goods model naming city, store and goods code in an add-goods request,
 * submits it and prints the returned message. The second static scenario fetches its own service
 * and sends a fuller goods description. Any exception from the scenario reaches main and is only
 * printed.
 */
package com.jalnedex.o2o.health.order;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 客户app接口，购物车action
 */
public class AppShoppingCartServiceSdkTest {
	
	public static void main(String[] args) {
		Map<String,String> map=new HashMap<String, String>();
		map.put("onlyCode", "");
		// The URL is configured before getInstance and the service lookup that follow.
		HealthFactory.confUrl("http://127.0.0.1:8081/openx/");
		HealthFactory.getInstance();
		// The service is obtained once here and passed in, so test_addGoodsToShopCart makes no
		// factory calls itself.
		AppShoppingCartService appShoppingCartService= HealthFactory.getAppShoppingCartService();
		try {
			test_addGoodsToShopCart(appShoppingCartService);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void test_addGoodsToShopCart(AppShoppingCartService appShoppingCartService) throws Exception{
		System.out.println("test_addGoodsToShopCart................");
		O2oHealthAppsReqAddGoodsModel o2oHealthAppsReqAddGoodsModel=new O2oHealthAppsReqAddGoodsModel();
		o2oHealthAppsReqAddGoodsModel.setType(1);
		o2oHealthAppsReqAddGoodsModel.setCustomerCode("68269cdd4b1e430a9eeff0efcc90c997");
		o2oHealthAppsReqAddGoodsModel.setSourceChannel("3");
		// Quantity is a double here, whereas the order scenarios use String quantities on goods
		// models; 2d sends 2.0.
		o2oHealthAppsReqAddGoodsModel.setGoodsNumber(2d);
		O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel=new O2oHealthAppsGoodsModel();
		o2oHealthAppsGoodsModel.setCityCode("430100");
		o2oHealthAppsGoodsModel.setStoreCode("6369");
		o2oHealthAppsGoodsModel.setGoodsCode("6013847");
		o2oHealthAppsGoodsModel.setGoodsType(1);
		// The goods details sit in a nested model, while the outer request carries customer,
		// channel, quantity and type.
		o2oHealthAppsReqAddGoodsModel.setReqAddGoodsModel(o2oHealthAppsGoodsModel);
		ReturnMessageModel returnMessageModel=appShoppingCartService.addGoodsToShopCart(o2oHealthAppsReqAddGoodsModel);
		System.out.println(returnMessageModel);
	}
	
	public static void testAppShoppingCartService() throws Exception{
		HealthFactory.getInstance();
		AppShoppingCartService appShoppingCartService=HealthFactory.getAppShoppingCartService();
		O2oHealthAppsReqAddGoodsModel o2oHealthAppsReqAddGoodsModel=new O2oHealthAppsReqAddGoodsModel();
		o2oHealthAppsReqAddGoodsModel.setCustomerCode("550faf8c9fcc4f9684870dd70d64547f");
		// new BigDecimal("1").doubleValue() yields 1.0, the same value as passing 1d.
		o2oHealthAppsReqAddGoodsModel.setGoodsNumber(new BigDecimal("1").doubleValue());
		// This request sets a cart code, which test_addGoodsToShopCart leaves unset.
		o2oHealthAppsReqAddGoodsModel.setShopCartCode("5857");
		o2oHealthAppsReqAddGoodsModel.setSourceChannel("3");
		o2oHealthAppsReqAddGoodsModel.setType(1);
		O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel=new O2oHealthAppsGoodsModel();
		// The descriptive text fields are passed exactly as written and go along with the goods
		// model.
		o2oHealthAppsGoodsModel.setAttentionItem("1肠胃病患者慎用；2有支气管哮喘病史患者，可能会引起支气管痉挛；3并用抗凝血药的患者，服药的最初几日应随时监测其凝血酶原时间；4对其它抗风湿药物耐受性差者可能对本品有良好耐受性；5心功能不全及原发性高血压病患者慎用；6连续服用3天发热不退时，应请医生诊治。");
		o2oHealthAppsGoodsModel.setBadReaction("偶见轻度消化不良，皮疹、头痛及转氨酶升高等，也有引起胃肠道出血而加重溃疡的报道。");
		o2oHealthAppsGoodsModel.setCityCode("430100");
		o2oHealthAppsGoodsModel.setCommonName("布洛芬混悬液");
		o2oHealthAppsGoodsModel.setCostPrice(new BigDecimal("6.66"));
		o2oHealthAppsGoodsModel.setDurgCharacters("本品为橙色混悬液；味甜");
		o2oHealthAppsGoodsModel.setGoodsCode("1002179");
		o2oHealthAppsGoodsModel.setGoodsName("布洛芬混悬液 (托恩) 1.2克:60毫升 天大药业(珠海)有限公司");
		o2oHealthAppsGoodsModel.setGoodsType(1);
		o2oHealthAppsGoodsModel.setMemberPrice(new BigDecimal("8.5"));
		o2oHealthAppsGoodsModel.setRetailPrice(new BigDecimal("8.7"));
		o2oHealthAppsGoodsModel.setStoreCode("5857");
		o2oHealthAppsReqAddGoodsModel.setReqAddGoodsModel(o2oHealthAppsGoodsModel);
		// The returned message is neither kept nor printed, so only a thrown exception makes a
		// failure visible.
		appShoppingCartService.addGoodsToShopCart(o2oHealthAppsReqAddGoodsModel);
	}
	
	/**
	 * Unlike the static scenarios, this method needs an instance of the class. It uses the
	 * personal service straight from the factory call without keeping a reference.
	 */
	public void testAppPersonalService() throws Exception{
		HealthFactory.getInstance();
		HealthFactory.getAppPersonalService().findAppsMessagePageInfo("4fcc3d01677e4bffa8c22b16c7fe09a0", 0);
	}
}
