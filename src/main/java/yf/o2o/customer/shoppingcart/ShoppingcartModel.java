/*
 * Static cart helpers that format prices as text, map a payment result string to a numeric status,
 * and wrap one sales model into a TotalModel.
 */
package yf.o2o.customer.shoppingcart;

import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.bean.PayResult;

public class ShoppingcartModel {

    public static String getShowPrice(BigDecimal bigDecimal){
        if(null == bigDecimal){
            return "";
        }
        try {
            // intValue truncates, so any value from -1.99 to -1 (for example -1.5) returns empty
            // text, just as -1 does.
            if (bigDecimal.intValue() == -1) {
                return "";
            }
        }catch (Exception e){
            Timber.e(e.toString());
        }
        // The number has two decimals and rounds half-up, so 12.345 becomes "12.35". The decimal
        // separator follows the default locale.
        return String.format("%.2f", bigDecimal);
    }
    public static String getShowPrice1F(BigDecimal bigDecimal){
        // Unlike getShowPrice, null gives "0" here, and the value has one decimal, so 3.25 becomes
        // "3.3".
        if(null == bigDecimal){
            return "0";
        }
        return String.format("%.1f", bigDecimal);
    }
    public static String getShowPrice(double price){
        return String.format("%.2f", price);
    }
    /**
     * Returns 1, 2 or 3. Any status other than the two checked, including a missing one, maps to 3
     * because TextUtils.equals handles null.
     */
    public static int getPayStatus(String resultStatus_){
        PayResult payResult = new PayResult((String) resultStatus_);
        String resultInfo = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultInfo, "9000")) {
            return 1;
            // "8000"代表支付结果还在等待确认
        } else if (TextUtils.equals(resultInfo, "8000")) {
            return 2;
        }
        return 3;
    }

    /**
     * The resulting TotalModel holds a promotion list with exactly one element, the given model.
     */
    public static TotalModel getTotalModel(O2oHealthAppsSalesModel model) {
        TotalModel totalModel = new TotalModel();
        List<O2oHealthAppsSalesModel> promotionActivitys = new ArrayList<>();
        promotionActivitys.add(model);
        totalModel.setPromotionActivitys(promotionActivitys);
        return totalModel;
    }
}
