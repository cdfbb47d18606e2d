package yf.app.libs.Utils;

/**
 * Format checks for what the user types.
 */
public class RegexMatcheUtil {

    /** Mainland China mobile number: 11 digits, starting 13 to 19. */
    public static boolean isPhone(String phone) {
        // The whole string must match, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** SMS verification code: 6 digits. */
    public static boolean isMsgCode(String code) {
        return code != null && code.matches("\\d{6}");
    }
}
