/*
 * Broadcast receiver that, for any broadcast it receives, creates a WeChat API instance and
 * registers the app id with it.
 */
package yf.o2o.customer.shoppingcart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No app id is passed at creation; registerApp below supplies it.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        final String APP_ID = "YOUR_WX_APP_ID";
        api.registerApp(APP_ID);
    }
}
