/*
 * Process-wide singleton that hands out one cached OssClient per app id and key pair. conf stores
 * the Android context and security-service URL on the shared instance. It should run before
 * getOssClient, since new clients are built with whatever values are set at that moment. Clients
 * are cached under an MD5 of the credentials, so repeated requests reuse the same instance.
 */
package com.garvolio.share.oss.client;

import android.content.Context;

import com.garvolio.openx.utils.MD5;
import com.garvolio.share.oss.client.impl.OssClientImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OssClientFactory {

    private static OssClientFactory instance = new OssClientFactory();
    private Map<String, OssClient> key2Client = new ConcurrentHashMap<String, OssClient>();

    private Context context;
    private String url;// 权限控制服务地址

    private OssClientFactory() {
    }

    public static OssClientFactory instance() {
        return instance;
    }

    /**
     * Changes the shared instance and returns it for chaining; clients already cached keep the
     * context and URL they were built with.
     */
    public static OssClientFactory conf(Context context, String securityUrl) {
        instance.context = context;
        instance.url = securityUrl;
        return instance;
    }

    public OssClient getOssClient(
            String appId,
            String accessKeyID,
            String accessKeySecret) {
        // The cache key is the MD5 of app id, key id and secret joined by "|", e.g.
        // "app|id|secret".
        String key = MD5.md5(appId + "|" + accessKeyID + "|" + accessKeySecret);
        OssClient client = key2Client.get(key);
        if (client == null) {
            client = new OssClientImpl(
                    context,
                    url,
                    appId,
                    accessKeyID,
                    accessKeySecret
            );
            key2Client.put(key, client);
        }
        return client;
    }
}
