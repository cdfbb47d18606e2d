/*
 * Holds one shared base URL prefix as a constant.
 */
package yf.o2o.customer.util;

public class Urls {
    public static final String URL_PRE = "http://192.168.1.1";
}
