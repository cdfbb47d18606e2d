/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (not served by any registry): a
 * payment stand-in that answers unpaid. pay() returns Alipay's result string
 * "resultStatus={6001};memo={用户取消};result={}" (user cancelled) unless a test has called
 * setNextResultStatus(status) for the next payment; "9000" (paid) echoes the order in result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextResultStatus;

    /** For tests only: the resultStatus the next payment is answered with ("9000" = paid). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        return status;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Unlike the Alipay SDK, this answers at once with no payment screen, and isShowPayLoading is
     * ignored.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        String memo;
        switch (status) {
            case "9000":
                memo = "";
                break;
            case "8000":
                memo = "正在处理中";
                break;
            case "6001":
                memo = "用户取消";
                break;
            default:
                memo = "支付失败";
                break;
        }
        String result = "9000".equals(status) ? orderInfo : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
