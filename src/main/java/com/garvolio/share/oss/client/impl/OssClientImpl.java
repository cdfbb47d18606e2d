/*
 * Carries out storage operations against Alibaba Cloud OSS through its Android SDK, using
 * temporary credentials. Each operation derives the bucket and object key from the URI and asks
 * the security service for an STS token scoped to that URI and action. It then builds a fresh
 * OSSClient with the token and makes one request. App details such as endpoint and public domain
 * are fetched once and cached in SecurityClient, and SDK failures are rethrown as
 * RuntimeException.
 */
package com.garvolio.share.oss.client.impl;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.garvolio.openx.utils.MD5;
import com.garvolio.share.oss.client.OssClient;
import com.garvolio.share.oss.model.AppInfo;
import com.garvolio.share.oss.model.OssSignature;
import com.garvolio.share.oss.model.OssToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OssClientImpl extends SecurityClient implements OssClient {

    private String appId;
    private Context context;

    public OssClientImpl(
            Context context,
            String url,
            String appId,
            String accessKeyID,
            String accessKeySecret
    ) {
        this.appId = appId;
        this.context = context;

        // The key pair itself is not kept; only the MD5 of "id:secret" is passed to
        // SecurityClient.
        String md5 = MD5.md5(accessKeyID + ":" + accessKeySecret);
        super.setUrl(url);
        super.setMd5(md5);
    }

    @Override
    public List<String> list(String uri) {
        return list(uri, false);
    }

    @Override
    public List<String> list(String uri, boolean withDirs) {
        try {
            return doList(uri, withDirs);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<String> doList(String uri, boolean withDirs) throws ClientException, ServiceException {
        String bucket = getBucket(uri);//bucket
        OSSClient client = getAliClient(uri, "ListObjects");
        String uri1 = getUri(uri);// OSS 文件 key

        // The trailing slash makes the prefix a folder, so "img" lists under "img/" and not also
        // "imgs/".
        if (!uri1.endsWith("/")) {
            uri1 = uri1 + "/";
        }
        ListObjectsRequest request = new ListObjectsRequest(bucket);
        request.setPrefix(uri1);
        // With "/" as delimiter the listing holds only direct children: objects in the summaries
        // and subfolders in the common prefixes.
        request.setDelimiter("/");

        List<String> dirs = new ArrayList<String>();
        List<String> files = new ArrayList<String>();

        ListObjectsResult result = client.listObjects(request);
        for (OSSObjectSummary obj : result.getObjectSummaries()) {
            String key = obj.getKey();
            // Skips the folder's own placeholder object, whose key equals the prefix.
            if (!key.equals(uri1)) {
                key = key.substring(uri1.length());
                // Names ending in "/" go into dirs with their full key; other names are kept
                // relative to the prefix, e.g. "img/a.png" becomes "a.png".
                if (key.endsWith("/")) {
                    if (!key.equals(uri1)) {
                        dirs.add(obj.getKey());
                    }
                } else {
                    files.add(key);
                }
            }
        }

        Collections.sort(files);

        // 去掉path根前缀
        List<String> commonPrefixes = result.getCommonPrefixes();
        for (String prefix : commonPrefixes) {
            // For prefix "img/", the common prefix "img/sub/" is added as "sub/".
            prefix = prefix.substring(uri1.length());
            dirs.add(prefix);
        }

        // With directories, the sorted dirs come first and then the sorted files, e.g. ["sub/",
        // "a.png"].
        if (withDirs) {
            files = merge(files, dirs);
        }
        return files;
    }


    @Override
    public String upload(String uri, String path) {
        // Fetched before uploading because the returned address is built from the app's domain.
        AppInfo app = getAppInfo(appId);

        String bucket = getBucket(uri);// bucket
        OSSClient client = getAliClient(uri, "PutObject");
        String uri1 = getUri(uri);// OSS 文件 key
        PutObjectRequest request = new PutObjectRequest(bucket, uri1, path);

        try {
            client.putObject(request);
            // Returns the domain plus the key, with a leading slash added if missing, e.g. key
            // "a/b.png" gives domain + "/a/b.png".
            return app.getDomain() + (uri1.startsWith("/") ? uri1 : "/" + uri1);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String uploadWithHeader(String uri, String path, Map<String, Object> header) {
        ObjectMetadata meta = new ObjectMetadata();

        AppInfo app = getAppInfo(appId);

        String bucket = getBucket(uri);// bucket
        OSSClient client = getAliClient(uri, "PutObject");
        String uri1 = getUri(uri);// OSS 文件 key

        // Every entry of the header map becomes an object header; the map must not be null.
        for (String key : header.keySet()) {
            meta.setHeader(key, header.get(key));
        }

        PutObjectRequest request = new PutObjectRequest(bucket, uri1, path, meta);

        try {
            client.putObject(request);

            return app.getDomain() + (uri1.startsWith("/") ? uri1 : "/" + uri1);
        } catch (Throwable e) {
            // Only the message is carried over, unlike upload, which wraps the exception itself as
            // the cause.
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public void delete(String uri) {
        String bucket = getBucket(uri);// bucket
        OSSClient client = getAliClient(uri, "DeleteObject");
        String uri1 = getUri(uri);// OSS 文件 key

        DeleteObjectRequest request = new DeleteObjectRequest(bucket, uri1);
        try {
            client.deleteObject(request);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public OssSignature signature(String key) {
        // The domain comes from the cached app info; the key and domain go to the security
        // service, which produces the signature.
        AppInfo app = super.getAppInfo(appId);

        return super.getSignature(key, app.getDomain());
    }


    private OSSClient getAliClient(String uri, String action) {
        AppInfo app = super.getAppInfo(appId);
        // A new STS token is requested for every operation, scoped to this URI and action name.
        OssToken token = super.getStsToken(appId, uri, action);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setSocketTimeout(5000);
        conf.setConnectionTimeout(5000);

        OSSCredentialProvider crdt = new OSSStsTokenCredentialProvider(
                token.getAccessKeyID(),
                token.getAccessKeySecret(),
                token.getSecurityToken());

        // A new client is built per call, bound to the app's endpoint, this token and the 5000 ms
        // timeouts.
        return new OSSClient(context, app.getEndpoint(), crdt, conf);
    }

    /**
     * Sorts part in place and inserts it ahead of the entries of all, returning that same modified
     * list.
     */
    private List<String> merge(List<String> all, List<String> part) {
        Collections.sort(part);
        all.addAll(0, part);
        return all;
    }

    private String getBucket(String uri) {
        String bucket;
        if (uri.startsWith("http:") || uri.startsWith("https:")) {
            bucket = uri.substring(0, uri.indexOf(".")).split("//")[1];
        } else {
            //todo bucket 按照规则生成
            bucket = "yf-" + appId;
        }
        return bucket;
    }

    private String getUri(String uri) {
        // For http or https URIs, the key is the path after the host; other URIs are used as the key
        // unchanged.
        return uri.startsWith("http:") || uri.startsWith("https:")
                ? uri.substring(uri.indexOf('/', uri.indexOf("//") + 2) + 1) : uri;
    }
}
