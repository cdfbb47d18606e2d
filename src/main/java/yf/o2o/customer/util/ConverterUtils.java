/*
 * Turns a single digit into its Chinese numeral character.
 */
package yf.o2o.customer.util;

public class ConverterUtils
{
    public static String num2chineseNum(int num)
    {
        // Only 0 through 9 map to a character. Any other value, such as 10 or -1, returns null, so
        // callers handle multi-digit or negative numbers themselves.
        switch (num)
        {
            case 0:
                return "零";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            default:
                return null;
        }
    }
}
