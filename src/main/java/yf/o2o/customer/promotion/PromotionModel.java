/*
 * Decides how a coupon should be displayed and formats coupon prices. The status check looks first
 * at whether the coupon has been received, then at whether it has been used, and last at its bill
 * end time against the present. The result is one of the TYPE_ constants.
 */
package yf.o2o.customer.promotion;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.math.BigDecimal;
import java.util.Date;

import yf.app.libs.Utils.DateFormatUtil;

public class PromotionModel {
    public static final int TYPE_VALID = 1;//优惠券有效
    public static final int TYPE_USED = 2;//优惠券已使用
    public static final int TYPE_OVERDUE = 3;//优惠券过期
    public static final int TYPE_NO_RECEIVED = 5;//用于优惠券列表暂无点击领取
    public static final int TYPE_INVALID = -1;//优惠券不存在


    /**
     * 根据已使用的使用情况 显示状态
     * @param coupon
     * @return
     */
    public static int getCouponSateus(O2oHealthAppsCouponsModel coupon) {
        // The status stays TYPE_INVALID when the use situation is null, or when the coupon is not
        // used and has no bill end time. The coupon itself must not be null.
        int status = TYPE_INVALID;
        // A promotion's coupon the customer has not taken yet ("0") can be taken.
        if ("0".equals(coupon.getReceiveSituation())) {
            return TYPE_NO_RECEIVED;
        }
        String useSituation = coupon.getUseSituation();
        if (useSituation != null) {
            // Only the exact string "1" counts as used. Any other non-null value falls through to
            // the end-time check.
            if ("1".equals(useSituation)) {
                status = TYPE_USED;
            } else {
                Date endTime = coupon.getBillEndTime();
                if (null != endTime) {
                    long time = DateFormatUtil.getInterval(endTime);
                    // A negative interval from getInterval marks the coupon overdue, and zero or
                    // more marks it valid. An interval of exactly 0 therefore still counts as
                    // valid.
                    if (0L > time) {
                        status = TYPE_OVERDUE;
                    } else {
                        status = TYPE_VALID;
                    }
                }
            }
        }

        return status;
    }

    /**
     * 显示价格，四舍五入保留两位小数，例如9.00
     * @param price
     * @return
     */
    public static String showCouponPrice(BigDecimal price){
        // For a BigDecimal, %.2f rounds half-up to two places in the default locale, so 9 gives
        // "9.00" and 9.005 gives "9.01".
        return String.format("%.2f", price);
    }
}
