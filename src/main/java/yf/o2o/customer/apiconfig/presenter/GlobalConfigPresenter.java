/*
 * Requests the global configuration for a fixed client version and passes the outcome to the view.
 * Each emitted config is logged and handed to showConfig. An error is logged and reported as
 * showConfig(null), so implementations must accept null. The returned subscription is handed to
 * the base presenter through addSubscription.
 */
package yf.o2o.customer.apiconfig.presenter;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

import yf.o2o.customer.apiconfig.biz.GlobalConfigBiz;
import yf.o2o.customer.apiconfig.iview.IGlobalConfigView;
import yf.o2o.customer.base.presenter.BaseApiPresenter;
import yf.o2o.customer.bean.api.GlobalConfig;

public class GlobalConfigPresenter extends BaseApiPresenter {

    private IGlobalConfigView configView;

    private GlobalConfigBiz configBiz = new GlobalConfigBiz();

    public GlobalConfigPresenter(IGlobalConfigView iGlobalConfigView) {
        configView = iGlobalConfigView;
    }

    public void queryConfig(){
        Subscription subscription = configBiz.queryConfig("1.6.0", new Subscriber<GlobalConfig>() {

            @Override
            public void onCompleted() {
                Timber.i("queryConfig completed");
            }

            @Override
            public void onError(Throwable e) {
                Timber.i(e.getMessage());
                // Null tells the view that the request failed.
                configView.showConfig(null);
            }

            @Override
            public void onNext(GlobalConfig config) {
                Timber.i(config.toString());
                configView.showConfig(config);
            }
        });
        addSubscription(subscription);
    }

}
