/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the old WeChat SDK (not served by any
 * registry): a payment stand-in that answers unpaid. sendReq of a PayReq, from an app registered
 * with registerApp, is answered as WeChat answers: an intent back to the calling activity
 * (FLAG_ACTIVITY_SINGLE_TOP, so it reaches onNewIntent), which handleIntent turns into onResp with
 * a pay response (type 5). Its errCode is -2 (user cancelled) unless a test has called
 * setNextPayResult(errCode) for the next payment.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final int ERR_USER_CANCEL = -2;
    private static final String EXTRA_TYPE = "standin_wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "standin_wxapi_resp_errcode";
    private static final String EXTRA_ERR_STR = "standin_wxapi_resp_errstr";

    private static Integer nextPayResult;

    /** For tests only: the errCode the next payment is answered with (0 = paid). */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static synchronized int takePayResult() {
        int errCode = nextPayResult != null ? nextPayResult : ERR_USER_CANCEL;
        nextPayResult = null;
        return errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    private static final class Resp extends BaseResp {
        private final int type;

        Resp(int type, int errCode, String errStr) {
            this.type = type;
            this.errCode = errCode;
            this.errStr = errStr;
        }

        @Override
        public int getType() {
            return type;
        }
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String registeredAppId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            registeredAppId = appId;
            return appId != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Unlike WeChat's SDK, which checks a PayReq's fields and also sends other kinds of
            // request, this stub refuses every non-payment request and never checks the fields.
            if (registeredAppId == null || req == null || req.getType() != 5 || !(context instanceof Activity)) {
                return false;
            }
            int errCode = takePayResult();
            Intent answer = new Intent(context, context.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, errCode)
                    .putExtra(EXTRA_ERR_STR, errCode == 0 ? null : errCode == ERR_USER_CANCEL ? "用户取消" : "支付失败");
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            handler.onResp(new Resp(intent.getIntExtra(EXTRA_TYPE, 0),
                    intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL), intent.getStringExtra(EXTRA_ERR_STR)));
            return true;
        }
    }
}
