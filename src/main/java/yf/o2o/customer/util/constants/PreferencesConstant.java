/*
 * Defines the preference key under which the user token is stored.
 */
package yf.o2o.customer.util.constants;

public interface PreferencesConstant {
    String USER_TOKEN = "user_token";
}
