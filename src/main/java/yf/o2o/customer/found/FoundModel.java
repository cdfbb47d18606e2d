/*
 * Holds three base address prefixes and a store-information page address built on the test prefix.
 */
package yf.o2o.customer.found;

public class FoundModel{
    public static final String TEST_URL_PREFIX = "http://apps.test.example/";
    public static final String DEVELOP_URL_PREFIX = "http://192.168.7.35:8081/";
    public static final String PRODUCTION_URL_PREFIX = "http://apps.production.example/";
    public static final String URL_STORE_INFO = TEST_URL_PREFIX + "four_blocks/variety_promotion.html?";
}
