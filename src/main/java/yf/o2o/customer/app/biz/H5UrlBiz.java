/*
 * Builds the web page addresses the app opens, all rooted at O2O_HTTP_PREFIX. The static URL
 * fields are computed from the production prefix when the class loads. doConfig overwrites them
 * from a fetched GlobalConfig: a new base URL rebuilds the fixed pages first, then each non-empty
 * relative path is joined to the prefix now in effect. The make methods read the cached store
 * location through makeCommonUrl. They append store, city and province codes as query parameters,
 * plus a promotion or goods code where needed.
 */
package yf.o2o.customer.app.biz;

import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import timber.log.Timber;

import yf.o2o.customer.bean.api.GlobalConfig;
import yf.o2o.customer.util.AppUtil;

public class H5UrlBiz {
    public static final String PRODUCTION_HTTP_PREFIX = "http://apps.example/";
    public static final String PRE_PRODUCTION_HTTP_PREFIX = "http://apps-pre.example/";
    public static final String MY_TEST_HTTP_PREFIX = "http://192.168.230.116:9090/";
    public static final String TEST_HTTP_PREFIX = "https://apps-test.example/";

    public static final String DEVELOP_HTTP_PREFIX = "http://192.168.7.41:8080/";

    public static String O2O_HTTP_PREFIX = PRODUCTION_HTTP_PREFIX;

    //动态二维码生成URL
    public static final String DYNAMIC_QRCODE_SHARE_URL =
            "?source=%1$s&code=%2$s&city=%3$s&type=%4$s";

    /**
     * Format template that takes the share city as %1$s and the share code as %2$s.
     */
    public static String QRCODE_SHARE_URL =
            O2O_HTTP_PREFIX + "user/share.html" + "?share_city=%1$s&share_channel" +
                    "=customer&share_code=%2$s";

    public static final String STORE_CODE = "storeCode=";
    public static final String CITY_CODE = "cityCode=";
    public static final String GOODS_CODE = "goodCode=";
    public static final String PROVINCE_CODE = "prvnCode=";
    public static final String PROMOTION_CODE = "promotionCode=";

    //活动详情页地址
    public static String URL_ACTIVITY_DETAIL = O2O_HTTP_PREFIX +
            "activity_page/activity.html?";

    //门店促销活动页面地址
    public static String URL_STORE_INFO = O2O_HTTP_PREFIX +
            "four_blocks/variety_promotion.html?";

    //优惠券地址
    public static String URL_COUPON = O2O_HTTP_PREFIX +
            "find_page/collar_coupons.html?";

    //商品详情页地址
    public static String URL_GOODS_DESCRIPTION = O2O_HTTP_PREFIX +
            "activity_page/instructions.html?";

    /**
     * 关于我们
     */
    public static String URL_ABOUT_US = O2O_HTTP_PREFIX + "user/about_us" +
            ".html";

    /**
     * 常见问题
     */
    public static String URL_FAQ = O2O_HTTP_PREFIX + "user" + "/common_problem" +
            ".html";

    /**
     * 用户协议
     */
    public static String URL_USER_AGREEMENT = O2O_HTTP_PREFIX + "user/user_agreement.html";

    public static void doConfig(GlobalConfig config) {
        // A null config, which the presenter sends when a query fails, leaves every URL at its
        // previous value.
        if (config == null) {
            Timber.i("config failed.");
        } else {
            if (config.baseUrl != null && !TextUtils.isEmpty(config.baseUrl)) {
                // The prefix is replaced before the relative paths below are applied, so they join
                // the new base. Without a base URL, they join the existing one.
                O2O_HTTP_PREFIX = config.baseUrl;
                // Fields derived from the prefix when the class loaded must be rebuilt here,
                // because they do not follow later changes to O2O_HTTP_PREFIX.
                QRCODE_SHARE_URL = O2O_HTTP_PREFIX + "user/share.html" + "?share_city=%1$s&share_channel" +
                        "=customer&share_code=%2$s";
                URL_ABOUT_US = O2O_HTTP_PREFIX + "user/about_us" + ".html";
                URL_FAQ = O2O_HTTP_PREFIX + "user" + "/common_problem" + ".html";
                URL_USER_AGREEMENT = O2O_HTTP_PREFIX + "user/user_agreement.html";
            }

            if (config.activityDetailUrl != null && !TextUtils.isEmpty(config
                    .activityDetailUrl)) {

                // The path is concatenated directly, so a prefix ending in "/" plus "page/a.html?"
                // gives "/page/a.html?" with no separator added.
                URL_ACTIVITY_DETAIL = O2O_HTTP_PREFIX + config.activityDetailUrl;
            }

            if (config.activityListUrl != null && !TextUtils.isEmpty(config
                    .activityListUrl)) {

                URL_STORE_INFO = O2O_HTTP_PREFIX + config.activityListUrl;
            }

            if (config.couponUrl != null && !TextUtils.isEmpty(config.couponUrl)) {

                URL_COUPON = O2O_HTTP_PREFIX + config.couponUrl;
            }

            if (config.goodsDescriptionUrl != null && !TextUtils.isEmpty(config
                    .goodsDescriptionUrl)) {

                URL_GOODS_DESCRIPTION = O2O_HTTP_PREFIX + config
                        .goodsDescriptionUrl;
            }
        }
    }

    /**
     * description:组装促销活动详情URL
     *
     * @param promotionCode 活动code
     *
     */
    public static String makePromotionUrl(String promotionCode) {

        // The detail prefix ends in "?", so the store parameters follow it directly and the
        // promotion code is appended after an "&".
        String storeInfoUrl = makeCommonUrl(URL_ACTIVITY_DETAIL);

        if (storeInfoUrl != null && promotionCode != null && !TextUtils.isEmpty(promotionCode)) {
            // Skipped when makeCommonUrl returned null because no store info is cached, or when
            // the promotion code is empty.
            storeInfoUrl += ("&" + PROMOTION_CODE + promotionCode);
        }

        return storeInfoUrl;
    }

    public static String makePromotionListUrl() {
        return makeCommonUrl(URL_STORE_INFO);

    }

    public static String makeCouponUrl() {
        return makeCommonUrl(URL_COUPON);

    }

    public static String makeGoodsDescriptionUrl(String goodsCode) {
        String storeInfoUrl = makeCommonUrl(URL_GOODS_DESCRIPTION);
        if (storeInfoUrl != null) {
            // Unlike makePromotionUrl, this appends the goods code whenever store info exists,
            // without checking the code.
            storeInfoUrl += ("&" + GOODS_CODE + goodsCode);
        }

        return storeInfoUrl;
    }

    /**
     * description:组装共同的URL
     *
     * @param urlPrefix URL前缀
     */
    private static String makeCommonUrl(String urlPrefix) {

        // Without cached store info the whole URL is null, and every make method passes that null
        // on.
        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();
        if (locateModel == null) {
            return null;
        }
        String cityCode = locateModel.getCityCode();
        String storeCode = locateModel.getStoreCode();
        String provinceCode = locateModel.getProvinceCode();
        StringBuilder url = new StringBuilder(urlPrefix);
        // Example: store S1, city C1 and no province turn "...coupons.html?" into
        // "...coupons.html?storeCode=S1&cityCode=C1". With no store code, the result instead ends
        // "?&cityCode=C1".
        if (storeCode != null && !TextUtils.isEmpty(storeCode)) {
            url.append(STORE_CODE).append(storeCode);
        }
        if (cityCode != null && !TextUtils.isEmpty(cityCode)) {
            url.append("&").append(CITY_CODE).append(cityCode);

        }
        if (provinceCode != null && !TextUtils.isEmpty(provinceCode)) {
            url.append("&").append(PROVINCE_CODE).append(provinceCode);

        }
        return url.toString();

    }


}
