/*
 * Builds client-side proxies for the app's remote services through one shared
 * RestfulServiceFactory. A caller first passes the server URL to confUrl, which only stores it in
 * the lazy holder. getInstance then builds the factory on first use and copies it into the static
 * rsf field. Every service getter reads rsf, so calling one before getInstance ends in a
 * NullPointerException. A 30-second request timeout is set on the shared header manager when the
 * class loads, and confHead adds a common header named "head".
 */
package com.jalnedex.o2o.health;

import com.garvolio.openx.RestfulHeaderManager;
import com.garvolio.openx.RestfulServiceFactory;
import com.jalnedex.o2o.health.api.service.app.AppBaseService;
import com.jalnedex.o2o.health.api.service.app.AppGoodsManagerService;
import com.jalnedex.o2o.health.api.service.app.AppHeadLineService;
import com.jalnedex.o2o.health.api.service.app.AppKnowledgeService;
import com.jalnedex.o2o.health.api.service.app.AppMedicNoticeService;
import com.jalnedex.o2o.health.api.service.app.AppOrderManagerService;
import com.jalnedex.o2o.health.api.service.app.AppPageHomeService;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;
import com.jalnedex.o2o.health.api.service.app.AppPromotionPageService;
import com.jalnedex.o2o.health.api.service.app.AppSearchService;
import com.jalnedex.o2o.health.api.service.app.AppSelfdiagService;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;
import com.jalnedex.o2o.health.api.service.app.AppTimedTaskService;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

public class HealthFactory {
	/**
	 * Shared by all service getters. It stays null until getInstance has run, and after that it
	 * points at the holder's single factory.
	 */
	private static RestfulServiceFactory rsf;

	//请求超时时间 30 秒
	static {
		// Runs once at class initialization, so the timeout is already set before any confUrl,
		// confHead or service call goes through this class.
		RestfulHeaderManager.instance().setTimeout(30000);
	}
	
	/**
	 * Private, so the only instance comes from the holder's getInstance.
	 */
	private HealthFactory(){
		//do nothing
	}
	
	/**
	 * 配置新的接口地址
	 * 如果需要向双方server发请求，需要自行处理这里的配置与获取的rsf中的url不相符的问题。
	 * @param url
	 */
	public static void confUrl(String url) {
		// Rejects null here, so the holder's URL can only be null when confUrl was never called.
		if(url == null) {
			throw new RuntimeException("invoke url is null");
		}
		// Stores the URL only, and no factory is built until getInstance runs. Once the factory
		// exists, a later call changes the stored URL but not the factory already in use.
		SingletonLazyHolder.confUrl(url);
	}
	
	/**
	 * 配置公共header
	 * @param head 
	 */
	public static void confHead(String head){
		// A null header is sent as an empty string under the same key rather than being skipped.
		if(head == null) {
            RestfulHeaderManager.instance().addHead("head", "");
		} else {
			RestfulHeaderManager.instance().addHead("head", head);
		}
	}
	
	public static HealthFactory getInstance() {
		// Refreshes the static field on each call. On the first call this builds the factory, and
		// it throws if confUrl has not been called.
		rsf = SingletonLazyHolder.getRsfInstance();
		// The returned object holds no state of its own; the getters are static and work off rsf.
		return SingletonLazyHolder.getInstance();
	}
	
	
	
	
	/**
	 * 获取 <strong>AppTimedTaskService</strong>：代理 服务提供者的接口<code></code>
	 * @return
	 */
	public static AppTimedTaskService getAppTimedTaskService(){
		
		// Each getter asks the shared factory for a proxy from a fixed path string and the
		// interface type, and nothing is cached in this class.
		AppTimedTaskService appTimedTaskService = rsf.getService("/app/AppTimedTaskService", AppTimedTaskService.class);
		return appTimedTaskService;
	}
	
	
	/**
	 * 获取 <strong>AppBaseService</strong>：代理 服务提供者的接口<code></code>
	 * @return appBaseService: 基础服务接口
	 */
	public static AppBaseService getAppBaseServiceImpl(){
	    
	    AppBaseService appBaseService = rsf.getService("/app/AppBaseService", AppBaseService.class);
	    return appBaseService;
	}
	
	
	/**
	 * 获取 <strong>AppPromotionPageService</strong>：代理 服务提供者的接口<code></code>
	 * @return appPromotionPageService: 营销页面服务接口
	 */
	public static AppPromotionPageService getAppPromotionPageService() {
	    AppPromotionPageService appPromotionPageService = rsf.getService("/app/AppPromotionPageService", AppPromotionPageService.class);
	    return appPromotionPageService;
	}


	/**
	 * 获取 <strong>AppUserManagerService</strong>：代理 服务提供者的接口<code></code>
	 * @return appUserManagerService: 用户管理服务接口
	 */
	public static AppUserManagerService getAppUserManagerService() {
		// The path does not follow the interface name: this one uses AppUserService, so renaming
		// the interface leaves the path unchanged. The goods and order getters below also use
		// shortened paths.
		AppUserManagerService appUserManagerService = rsf.getService("/app/AppUserService", AppUserManagerService.class);
		return appUserManagerService;
	}
	
	/**
	 * 获取 <strong>AppPageHomeService</strong>：代理 服务提供者的接口<code></code>
	 * @return appPageHomeService: 应用主页接口
	 */
	public static AppPageHomeService getAppPageHomeService(){
		AppPageHomeService appPageHomeService = rsf.getService("/app/AppPageHomeService", AppPageHomeService.class);
		return appPageHomeService;
	}
	
	/**
	 * AppGoodsManagerService:商品管理服务接口
	 * @return
	 */
	public static AppGoodsManagerService getAppGoodsManagerService(){
	    AppGoodsManagerService appGoodsManagerService = rsf.getService("/app/AppGoodsManager", AppGoodsManagerService.class);
	    return appGoodsManagerService;
	}
	
	/**
	 * AppOrderManagerService：订单管理服务接口
	 * @return
	 */
	public static AppOrderManagerService getAppOrderManagerService(){
	    AppOrderManagerService appOrderManagerService = rsf.getService("/app/AppOrderService", AppOrderManagerService.class);
	    return appOrderManagerService;
	}
	
	/**
	 * AppShoppingCartService: 购物车服务接口
	 * @return
	 */
	public static AppShoppingCartService getAppShoppingCartService(){
	    AppShoppingCartService appShoppingCartService = rsf.getService("/app/AppShoppingCartService", AppShoppingCartService.class);
	    return appShoppingCartService;
	}
	
	/**
     * AppPersonalService：个人中心服务接口
     * @return
     */
    public static AppPersonalService getAppPersonalService(){
	AppPersonalService appPersonalService = rsf.getService("/app/AppPersonalService", AppPersonalService.class);
	return appPersonalService;
    }
    
    /**
     * AppSearchService：搜索服务接口
     * @return
     */
    public static AppSearchService getAppSearchService(){
	AppSearchService appSearchService = rsf.getService("/app/AppSearchService", AppSearchService.class);
	return appSearchService;
    }
    
    /**
     * AppKnowledgeService：社区服务接口
     * @return
     */
    public static AppKnowledgeService getAppKnowledgeService(){
	AppKnowledgeService appKnowledgeService = rsf.getService("/app/AppKnowledgeService", AppKnowledgeService.class);
	return appKnowledgeService;
    }

	/**
	 * AppMedicNoticeService 医生通知服务
	 * @return
	 */
	public static AppMedicNoticeService getAppMedicNoticeService(){
		AppMedicNoticeService appMedicNoticeService = rsf.getService("/app/AppMedicNoticeService", AppMedicNoticeService.class);
		return appMedicNoticeService;
	}

	/**
	 * AppSelfdiagService：自检服务接口
	 * @return
	 */
	public static AppSelfdiagService getAppSelfdiagService(){
		AppSelfdiagService appSelfdiagService = rsf.getService("/app/AppSelfdiagService", AppSelfdiagService.class);
		return appSelfdiagService;
	}

	/**
	 * AppHeadLineService：头条服务接口
	 * @return
	 */
	public static AppHeadLineService getAppHeadLineService(){
		AppHeadLineService appHeadLineService = rsf.getService("/app/AppHeadLineService", AppHeadLineService.class);
		return appHeadLineService;
	}

	
	public static void main(String[] args) {
	}
	
	/**
	 * 外部配置存在后采用该方式，确保只加载一次
	 */
	@SuppressWarnings("unused")
	private static class SingletonLazyHolder {
		private static String inUrl = null;
		private static RestfulServiceFactory inRsf = null;
		private static HealthFactory instance = null;
		
		/**
		 * Only overwrites the URL; it does not reset inRsf.
		 */
		private static void confUrl(String url) {
			inUrl = url;
		}

		private static RestfulServiceFactory getRsfInstance() {
			// inUrl is read only on this first build. For example, confUrl(a), then getInstance(),
			// then confUrl(b) leaves the factory on URL a.
			if(inRsf == null) {
				if(inUrl == null) {
					throw new RuntimeException("invoke url is null, must invoke confUrl() first");
				}
				inRsf = new RestfulServiceFactory(inUrl);
			}
			return inRsf;
		}
		
		private static HealthFactory getInstance() {
			// Created on the first request and then reused for every later call.
			if(instance == null) {
				instance = new HealthFactory();
			}
			return instance;
		}
	}
}
