package yf.o2o.customer.util.scanner;

/**
 * 意图来源
 *
 *
 */
enum IntentSource {
    /**
     * Comments on each constant name where the intent came from.
     */
    NATIVE_APP_INTENT, // 指定意图
    PRODUCT_SEARCH_LINK, // 商品意图
    ZXING_LINK, // 二维码
    NONE,
}
