/*
 * Base class that gives OssClientImpl access to the security service, a remote SecurityService
 * proxy built lazily from the configured URL. Token and signature requests go to the service on
 * every call, while app info is fetched once and reused. setUrl must run before the first call,
 * since the proxy is created then and later URL changes are not seen.
 */
package com.garvolio.share.oss.client.impl;

import com.garvolio.openx.RestfulServiceFactory;
import com.garvolio.share.oss.api.SecurityService;
import com.garvolio.share.oss.model.AppInfo;
import com.garvolio.share.oss.model.OssSignature;
import com.garvolio.share.oss.model.OssToken;

class SecurityClient {
    private String url;
    private String md5;
    private SecurityService securityService;
    private AppInfo app;

    void setUrl(String url) {
        this.url = url;
    }

    void setMd5(String md5) {
        this.md5 = md5;
    }

    OssToken getStsToken(String appId, String uri, String action) {
        SecurityService ss = getSecurityService();
        return ss.generate(appId, uri, action);
    }

    OssSignature getSignature(String key, String domain) {
        SecurityService ss = getSecurityService();
        return ss.signature(key, domain);
    }

    /**
     * Caches the first answer and returns it for any later appId, so one instance serves one app.
     */
    AppInfo getAppInfo(String appId) {
        if (app == null) {
            app = getSecurityService().query(appId);
        }
        return app;
    }

    /**
     * An injected service takes the place of the lazily built one, which is then never created.
     */
    void setSecurityService(SecurityService service) {
        securityService = service;
    }

    private SecurityService getSecurityService() {
        if (securityService == null) {
            RestfulServiceFactory rsf = new RestfulServiceFactory(url);
            securityService = rsf.getService("/oss/SecurityService", SecurityService.class);
        }
        return securityService;
    }
}
