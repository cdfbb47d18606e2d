package yf.o2o.customer.bean;

/**
 * A plain holder with field names matching the keys listed below.
 */
public class HealthHeadLine {
    /**
     * title : 不一般的标题
     * content : 不一般的内容
     * image : 不一般的图片
     * url : 不一般的地址
     */

    public String title;
    public String content;
    public String image;
    public String url;

}
