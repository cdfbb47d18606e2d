package yf.app.libs.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks mainland China resident ID card numbers (GB 11643).
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 characters: 6-digit area code, a real birth date (yyyyMMdd, not in the future), 3-digit
     * sequence and the ISO 7064 MOD 11-2 check character (0-9 or X).
     */
    public static boolean isIDCard(String id) {
        // The whole string must match: a nonzero first digit, 16 more digits, then a digit or X in
        // either case.
        if (id == null || !id.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        if (!isBirthday(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // For a weighted sum of 189, 189 % 11 = 2, which requires 'X'.
        return CHECK_CODES[sum % 11] == Character.toUpperCase(id.charAt(17));
    }

    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 20230230.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Comparing as text rejects years before 1900.
            return yyyyMMdd.compareTo("1900") >= 0 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
