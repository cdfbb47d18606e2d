/*
 * Pins the formats accepted by RegexMatcheUtil's phone and six-digit code checks and by
 * IDCardUtil's identity-card check, each with strings that must pass and strings that must fail.
 */
package yf.app.libs.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputChecksTest {

    @Test
    public void phoneIsElevenDigitsStartingWith13To19() {
        assertTrue(RegexMatcheUtil.isPhone("13812345678"));
        assertTrue(RegexMatcheUtil.isPhone("19912345678"));
        // Ten digits here and twelve on the next line both fail, so the length must be exactly
        // eleven.
        assertFalse(RegexMatcheUtil.isPhone("1381234567"));
        assertFalse(RegexMatcheUtil.isPhone("138123456789"));
        // A second digit of 2 falls outside 3 to 9.
        assertFalse(RegexMatcheUtil.isPhone("12812345678"));
    }

    @Test
    public void msgCodeIsSixDigits() {
        assertTrue(RegexMatcheUtil.isMsgCode("012345"));
        assertFalse(RegexMatcheUtil.isMsgCode("12345"));
        assertFalse(RegexMatcheUtil.isMsgCode("12a456"));
    }

    @Test
    public void idCardNeedsItsCheckCharacter() {
        assertTrue(IDCardUtil.isIDCard("11010519491231002X"));
        assertTrue(IDCardUtil.isIDCard("11010519491231002x"));
        assertTrue(IDCardUtil.isIDCard("440304199001011233"));
        // This is identical to the accepted number above except for the final character, so the
        // last character must match what the first seventeen yield.
        assertFalse(IDCardUtil.isIDCard("440304199001011234"));
        assertFalse(IDCardUtil.isIDCard("110105194912310021"));
        assertFalse(IDCardUtil.isIDCard("11010519491231002"));
    }
}
