/*
 * Lazy holder for the Retrofit service that loads the global configuration.
 */
package yf.o2o.customer.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

	private static final String CONFIG_API_BASE_URL = "https://conf.pharmacy-config.example/";

	private static ApiManager apiManager;
	private static GlobalConfigApi configureApi;

	/**
	 * The field is checked once outside the lock and once inside it, so only the first caller
	 * builds the instance.
	 */
	public static ApiManager getInstence() {
		if (apiManager == null)
			synchronized (ApiManager.class) {
				if (apiManager == null) {
					apiManager = new ApiManager();
				}
			}
		return apiManager;
	}

	public GlobalConfigApi getConfigureApiService() {
		// configureApi is static, so every ApiManager returns the same service once it has been
		// built.
		if (configureApi == null) {
			synchronized (ApiManager.class) {
				if (configureApi == null) {
					configureApi = new Retrofit.Builder()
							.baseUrl(System.getProperty("yf.config.url", CONFIG_API_BASE_URL))
							.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
							.addConverterFactory(GsonConverterFactory.create())
							.build()
							.create(GlobalConfigApi.class);
				}
			}
		}
		return configureApi;
	}
}
