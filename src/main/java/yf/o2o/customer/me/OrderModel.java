/*
 * Maps a payment type code to its display label; only ALI_PAY and WX_PAY are known, and any other,
 * empty or null input returns null.
 */
package yf.o2o.customer.me;

import android.text.TextUtils;

public class OrderModel {
    public static String getPayMentType(String paymentType){
        String pay=null;
        if(!TextUtils.isEmpty(paymentType)){
            if(paymentType.equals("ALI_PAY")){
                pay="在线支付/支付宝";
            }else if(paymentType.equals("WX_PAY")){
                pay="在线支付/微信";
            }
        }
        return pay;
    }
}
