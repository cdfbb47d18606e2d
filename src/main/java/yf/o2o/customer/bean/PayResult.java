/*
 * Parses the resultStatus value out of a raw payment result string; resultStatus stays null when
 * the input is empty or has no well-formed resultStatus part.
 */
package yf.o2o.customer.bean;

import android.text.TextUtils;

/**
 * 支付宝支付结果, 由 "resultStatus={9000};memo={};result={...}" 形式的字符串解析
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Each ';'-separated part is checked, and when several start with resultStatus the last
        // one wins.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return null;
        }
        // For "resultStatus={9000}" the prefix "resultStatus={" has length 14 and the last '}' is
        // at index 18, so substring(14, 18) gives "9000"; a part without the prefix or the closing
        // brace gives null.
        return content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
