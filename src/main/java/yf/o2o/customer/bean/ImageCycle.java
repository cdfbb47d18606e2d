/*
 * Serializable carousel entry that pairs an int type code with a URL, both set by its single
 * constructor.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

/**
 * 首页轮播图,类型 0产品详情1.商家详情3.公司官网
 */
public class ImageCycle implements Serializable {
    private static final long serialVersionUID = 1L;
    public int type;
    public String url;

    public ImageCycle(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
