/*
 * Checks the DateFormatUtil helpers: pattern formatting with a default pattern when none is given,
 * today detection, the sign of getInterval, and splitting a millisecond span into day, hour,
 * minute and second strings.
 */
package yf.app.libs.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateFormatUtilTest {

    @Test
    public void formatsWithPatternOrDefault() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the constant. Milliseconds keep the current time's
        // value, but no pattern shows them.
        c.set(2017, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("2017-03-05 14:07:09", DateFormatUtil.dateToString(c.getTime(), null));
        assertEquals("14:07", DateFormatUtil.dateToString(c.getTime(), "HH:mm"));
        assertEquals("2017年03月05日", DateFormatUtil.longToString(c.getTimeInMillis(), "yyyy年MM月dd日"));
    }

    @Test
    public void todayAndInterval() {
        assertTrue(DateFormatUtil.isToday(new Date()));
        assertFalse(DateFormatUtil.isToday(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L)));
        assertFalse(DateFormatUtil.isToday(null));
        // A moment in the past must give a negative value and one in the future a positive one;
        // only the sign is checked.
        assertTrue(DateFormatUtil.getInterval(new Date(System.currentTimeMillis() - 1000)) < 0);
        assertTrue(DateFormatUtil.getInterval(new Date(System.currentTimeMillis() + 60000)) > 0);
    }

    @Test
    public void countdownParts() {
        // 86400000 + 3600000 + 60000 + 1000 = 90061000.
        long left = 90061000L; // 1 day, 1 hour, 1 minute, 1 second
        assertEquals("1天", DateFormatUtil.getDaysFromTimeSpecial(left));
        // Hours, minutes and seconds are the remainders after whole days, padded to two digits.
        assertEquals("01", DateFormatUtil.getHoursFromTimeSpecial(left));
        assertEquals("01", DateFormatUtil.getMinsFromTimeSpecial(left));
        assertEquals("01", DateFormatUtil.getSecondsFromTimeSpecial(left));
    }
}
