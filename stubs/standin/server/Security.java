/*
 * Stand-in for the OSS security service of the app's server (not the real one): it gives the OSS
 * client the endpoint to list and upload objects at (this stand-in server) and short-lived
 * credentials scoped to one URI and action.
 */
package standin.server;

import com.garvolio.openx.utils.MD5;
import com.garvolio.share.oss.api.SecurityService;
import com.garvolio.share.oss.model.AppInfo;
import com.garvolio.share.oss.model.OssSignature;
import com.garvolio.share.oss.model.OssToken;

public class Security implements SecurityService {
    /**
     * A name no resolver knows, so the OSS SDK calls it as a bucket's own domain (an IP or a name
     * that resolves would be taken for a numeric host, which the SDK only calls with an extra Host
     * setting the app does not make). It is reached through the HTTP proxy setting of the JVM:
     * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<stand-in port>.
     */
    static final String OSS_ENDPOINT = "http://oss.standin.invalid";
    private final Data d;

    Security(Data d) {
        this.d = d;
    }

    @Override
    public OssToken generate(String appId, String uri, String action) {
        OssToken t = new OssToken();
        t.setAccessKeyID("STS." + appId);
        t.setAccessKeySecret(MD5.md5(appId + "|" + uri + "|" + action));
        t.setSecurityToken(MD5.md5(Data.uuid()));
        return t;
    }

    @Override
    public AppInfo query(String appId) {
        AppInfo a = new AppInfo();
        a.setEndpoint(OSS_ENDPOINT);
        a.setDomain(d.base + appId);
        return a;
    }

    @Override
    public OssSignature signature(String key, String domain) {
        return new OssSignature();
    }
}
