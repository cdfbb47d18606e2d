package com.jalnedex.o2o.health.api.model.app;

import java.io.Serializable;

/**
 * The meaning of source depends on type, see the field notes below.
 */
public class OperationShareQRCodeModel implements Serializable {

    /**
     * @Fields serialVersionUID
     */
    private static final long serialVersionUID = -956583158295857789L;

    /**
     * 0 自定义url, 1 专题活动, 2 自定义文本,3 首页,4 服务,5 分享有礼,6 分享有赠品,7 分享有券,8 指定页面,此时source就是指定的页面配置名
    */
    private Byte type;
    /**
     * type(0): h5Url; 
     * type(1): topicId;
     * type(2): 分享内容;
     * 其余情况: 分享时的 Id
    */
    private String source;
    /**
     * source 为h5链接 
    */
    private String h5Url;


    /**
     * @return type : return the property type.
     */

    public Byte getType() {
        return type;
    }

    /**
     * @param type : set the property type.
     */

    public void setType(Byte type) {
        this.type = type;
    }

    /**
     * @return source : return the property source.
     */

    public String getSource() {
        // Read together with type: a url for 0, a topic id for 1, text for 2, a page name for 8,
        // otherwise an id.
        return source;
    }

    /**
     * @param source : set the property source.
     */

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @return h5Url : return the property h5Url.
     */

    public String getH5Url() {
	return h5Url;
    }

    /**
     * @param h5Url
     *            : set the property h5Url.
     */

    public void setH5Url(String h5Url) {
	this.h5Url = h5Url;
    }



}
