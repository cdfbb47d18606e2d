/*
 * Serializable home category entry whose image URL and name are both given to its only
 * constructor.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

/**
 * 首页分类
 */
public class HomeClass implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * 图片
     */
    public String imgUrl;
    /**
     * 分类名字
     */
    public String clsName;
    public HomeClass(String imgUrl, String clsName) {
        this.imgUrl = imgUrl;
        this.clsName = clsName;
    }
}
