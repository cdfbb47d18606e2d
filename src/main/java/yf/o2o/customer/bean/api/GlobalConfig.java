/*
 * Serializable public-field set of service URLs and HTTP timeouts; the timeouts are held as
 * strings, not numbers.
 */
package yf.o2o.customer.bean.api;

import java.io.Serializable;

public class GlobalConfig implements Serializable {
    public String baseUrl;
    public String activityListUrl;
    public String activityDetailUrl;
    public String goodsDescriptionUrl;
    public String couponUrl;
    public String httpConnectionTimeout;
    public String httpReadTimeout;
}
