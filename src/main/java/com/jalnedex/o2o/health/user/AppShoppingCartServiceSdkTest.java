/*
 * Drives two service calls through HealthFactory with hard-coded sample data.
 * testAppShoppingCartService gets the shopping-cart service, fills an add-goods request and its
 * nested goods model, then submits it; testAppPersonalService asks the personal service for
 * message page info. Both call HealthFactory.getInstance before using a static service getter,
 * discard the results, make no assertions and let any exception propagate to the caller.
 */
package com.jalnedex.o2o.health.user;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;

import java.math.BigDecimal;

public class AppShoppingCartServiceSdkTest {

    public static final String __PARANAMER_DATA = "";

    public static void testAppShoppingCartService()  throws Exception {
		// The return value is discarded, so this call matters only for any effect it has on
		// HealthFactory before the static getAppShoppingCartService lookup.
		HealthFactory.getInstance();
    	AppShoppingCartService appShoppingCartService = HealthFactory.getAppShoppingCartService();
    	O2oHealthAppsReqAddGoodsModel o2oHealthAppsReqAddGoodsModel = new O2oHealthAppsReqAddGoodsModel(); 
    	o2oHealthAppsReqAddGoodsModel.setCustomerCode("550faf8c9fcc4f9684870dd70d64547f");
    	// Converts the decimal string "1" to the double 1.0 for the quantity.
    	o2oHealthAppsReqAddGoodsModel.setGoodsNumber(new BigDecimal("1").doubleValue());
    	// The cart code here and the goods' store code set below both use the same value, 5857.
    	o2oHealthAppsReqAddGoodsModel.setShopCartCode("5857");
    	o2oHealthAppsReqAddGoodsModel.setSourceChannel("3");
    	o2oHealthAppsReqAddGoodsModel.setType(1);
    	
    	O2oHealthAppsGoodsModel reqAddGoodsModel = new O2oHealthAppsGoodsModel();
    	// The attention and reaction texts are written as Unicode escapes, which the compiler
    	// reads the same as literal characters in the string.
    	reqAddGoodsModel.setAttentionItem("1\u80A0\u80C3\u75C5\u60A3\u8005\u614E\u7528\uFF1B2\u6709\u652F\u6C14\u7BA1\u54EE\u5598\u75C5\u53F2\u60A3\u8005\uFF0C\u53EF\u80FD\u4F1A\u5F15\u8D77\u652F\u6C14\u7BA1\u75C9\u631B\uFF1B3\u5E76\u7528\u6297\u51DD\u8840\u836F\u7684\u60A3\u8005\uFF0C\u670D\u836F\u7684\u6700\u521D\u51E0\u65E5\u5E94\u968F\u65F6\u76D1\u6D4B\u5176\u51DD\u8840\u9176\u539F\u65F6\u95F4\uFF1B4\u5BF9\u5176\u5B83\u6297\u98CE\u6E7F\u836F\u7269\u8010\u53D7\u6027\u5DEE\u8005\u53EF\u80FD\u5BF9\u672C\u54C1\u6709\u826F\u597D\u8010\u53D7\u6027\uFF1B5\u5FC3\u529F\u80FD\u4E0D\u5168\u53CA\u539F\u53D1\u6027\u9AD8\u8840\u538B\u75C5\u60A3\u8005\u614E\u7528\uFF1B6\u8FDE\u7EED\u670D\u75283\u5929\u53D1\u70ED\u4E0D\u9000\u65F6\uFF0C\u5E94\u8BF7\u533B\u751F\u8BCA\u6CBB\u3002");
    	reqAddGoodsModel.setBadReaction("\u5076\u89C1\u8F7B\u5EA6\u6D88\u5316\u4E0D\u826F\uFF0C\u76AE\u75B9\u3001\u5934\u75DB\u53CA\u8F6C\u6C28\u9176\u5347\u9AD8\u7B49\uFF0C\u4E5F\u6709\u5F15\u8D77\u80C3\u80A0\u9053\u51FA\u8840\u800C\u52A0\u91CD\u6E83\u75A1\u7684\u62A5\u9053\u3002");
    	reqAddGoodsModel.setCityCode("430100");
    	reqAddGoodsModel.setCommonName("布洛芬混悬液");
    	// Prices are built from strings, so 6.66, 8.5 and 8.7 keep exactly those decimal values
    	// instead of the nearest binary double.
    	reqAddGoodsModel.setCostPrice(new BigDecimal("6.66"));
    	reqAddGoodsModel.setDurgCharacters("本品为橙色混悬液；味甜");
    	reqAddGoodsModel.setGoodsCode("1002179");
    	reqAddGoodsModel.setGoodsName("布洛芬混悬液 (托恩) 1.2克:60毫升 天大药业(珠海)有限公司");
    	reqAddGoodsModel.setGoodsType(1);
    	reqAddGoodsModel.setMemberPrice(new BigDecimal("8.5"));
    	reqAddGoodsModel.setRetailPrice(new BigDecimal("8.7"));
    	reqAddGoodsModel.setStoreCode("5857");
    	// The goods model is attached only after all its fields are set, and anything the service
    	// call below returns is ignored.
    	o2oHealthAppsReqAddGoodsModel.setReqAddGoodsModel(reqAddGoodsModel);
    	appShoppingCartService.addGoodsToShopCart(o2oHealthAppsReqAddGoodsModel);
    }

	public void testAppPersonalService() throws Exception {
		HealthFactory.getInstance();
    	// Passes a fixed id string and 0 as the second argument; the result is discarded.
    	HealthFactory.getAppPersonalService().findAppsMessagePageInfo("4fcc3d01677e4bffa8c22b16c7fe09a0", 0);

	}

}
