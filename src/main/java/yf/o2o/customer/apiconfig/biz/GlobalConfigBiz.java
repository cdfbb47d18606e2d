/*
 * Takes the shared configuration service from ApiManager in the constructor. queryConfig passes
 * the Observable for a given version to the inherited toSubscribe together with the caller's
 * subscriber, and returns the Subscription so the caller can unsubscribe.
 */
package yf.o2o.customer.apiconfig.biz;

import rx.Subscriber;
import rx.Subscription;

import yf.o2o.customer.api.ApiManager;
import yf.o2o.customer.api.GlobalConfigApi;
import yf.o2o.customer.base.biz.BaseApiBiz;
import yf.o2o.customer.bean.api.GlobalConfig;

public class GlobalConfigBiz extends BaseApiBiz {

	private GlobalConfigApi configApi;

	public GlobalConfigBiz() {
		this.configApi = ApiManager.getInstence().getConfigureApiService();
	}

	public Subscription queryConfig(String version, Subscriber<GlobalConfig> subscriber) {
		return toSubscribe(configApi.queryConfig(version), subscriber);
	}
}
