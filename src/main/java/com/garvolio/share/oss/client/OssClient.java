/*
 * Storage operations keyed by URI: listing entries under a folder, optionally with subfolders;
 * deleting; uploading a local file, optionally with headers; and signing a key.
 */
package com.garvolio.share.oss.client;

import com.garvolio.share.oss.model.OssSignature;

import java.util.List;
import java.util.Map;

public interface OssClient {
    List<String> list(String uri);

    List<String> list(String uri,boolean withDirs);

    void delete(String uri);

    String upload(String uri, String path);

    String uploadWithHeader(String uri, String path, Map<String, Object> header);

    OssSignature signature(String key);
}
