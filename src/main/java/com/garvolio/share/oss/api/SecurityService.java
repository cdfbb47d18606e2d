/*
 * Remote contract for an app's temporary storage credentials scoped to a URI and action, its app
 * details, and signatures for a key and domain.
 */
package com.garvolio.share.oss.api;

import com.garvolio.share.oss.model.AppInfo;
import com.garvolio.share.oss.model.OssSignature;
import com.garvolio.share.oss.model.OssToken;

public interface SecurityService {

    OssToken generate(String appId, String uri, String action);

    AppInfo query(String appId);

    OssSignature signature(String key,String domain);
}
