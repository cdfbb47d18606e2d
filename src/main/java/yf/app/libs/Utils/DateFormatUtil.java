package yf.app.libs.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and countdown helpers.
 */
public class DateFormatUtil {

    /** Pattern used when the caller passes none. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Formats a date; a null pattern means {@link #DEFAULT_PATTERN}, a null date gives "". */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new format is made on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(date);
    }

    /** Formats milliseconds since the epoch. */
    public static String longToString(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }

    /** Whether the date falls on the current calendar day. */
    public static boolean isToday(Date date) {
        // Both days are taken in the default time zone.
        return date != null && dateToString(date, "yyyyMMdd").equals(dateToString(new Date(), "yyyyMMdd"));
    }

    /** Milliseconds from now until the date; negative once it has passed. */
    public static long getInterval(Date date) {
        // A null date throws NullPointerException.
        return date.getTime() - System.currentTimeMillis();
    }

    /** Whole days of a remaining time, e.g. "1天". */
    public static String getDaysFromTimeSpecial(long millis) {
        // For 90061000 ms (1 day, 1 h, 1 min, 1 s) the helpers give "1天", "01", "01" and "01". A
        // negative interval gives negative parts, such as "-5".
        return millis / DAY + "天";
    }

    /** Hours left over after the days, two digits. */
    public static String getHoursFromTimeSpecial(long millis) {
        return twoDigits(millis % DAY / HOUR);
    }

    /** Minutes left over after the hours, two digits. */
    public static String getMinsFromTimeSpecial(long millis) {
        return twoDigits(millis % HOUR / MINUTE);
    }

    /** Seconds left over after the minutes, two digits. */
    public static String getSecondsFromTimeSpecial(long millis) {
        return twoDigits(millis % MINUTE / SECOND);
    }

    private static String twoDigits(long value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
