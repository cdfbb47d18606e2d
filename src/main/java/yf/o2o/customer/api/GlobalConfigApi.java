/*
 * Declares one GET of the global configuration, with the version filled into the path and the
 * result delivered as an Observable.
 */
package yf.o2o.customer.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import yf.o2o.customer.bean.api.GlobalConfig;

public interface GlobalConfigApi {

	@GET("/conf/o2o-health/{version}/")
	Observable<GlobalConfig> queryConfig(@Path("version") String version);
}
