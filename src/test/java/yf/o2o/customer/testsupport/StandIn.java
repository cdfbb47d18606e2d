package yf.o2o.customer.testsupport;

import android.content.Context;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import standin.server.HealthServer;
import yf.o2o.customer.db.ConvertModel;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.db.model.UserModel;

/**
 * Starts the stand-in server (stubs/standin) in-process once per JVM on a free port and points the
 * app's config address (yf.config.url) and OSS security address (yf.security.url) at it, and makes
 * it the JVM's HTTP proxy, through which the OSS client reaches the photo store the security
 * service names (127.0.0.1 and localhost stay unproxied).
 */
public final class StandIn {
    private static HealthServer server;

    private StandIn() {}

    public static synchronized HealthServer start() {
        // Only the first call starts a server. It is synchronized so that test classes starting at
        // once share one server, and later calls return the same one.
        if (server == null) {
            try {
                // Port 0 lets the OS choose a free port.
                server = HealthServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yf.config.url", server.baseUrl);
            System.setProperty("yf.security.url", server.baseUrl + "openx/");
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", server.baseUrl.replaceAll(".*:(\\d+)/$", "$1"));
        }
        return server;
    }

    /**
     * The customer logs in by the SMS code the stand-in sent (as the login screen does) and is kept
     * as the app's user; gives the customer code.
     */
    public static String login(Context context, String phone) throws Exception {
        AppUserManagerService users = HealthFactory.getInstance().getAppUserManagerService();
        O2oHealthVipCustomerLoginModel login = new O2oHealthVipCustomerLoginModel();
        login.setCustomerCode(phone);
        users.sendSmsCode(login);
        login.setSecurityCode(start().data.smsCodes.get(phone));
        O2oHealthVipCustomerModel customer = users.appUserLogin(login);
        new UserDBBiz(context).saveUser((UserModel) ConvertModel.convertModel(customer, new UserModel())).toBlocking().first();
        return customer.getCustomerCode();
    }
}
