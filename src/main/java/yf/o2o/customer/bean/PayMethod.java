/*
 * Serializable payment option with a display name, a channel type and a selected flag.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

public class PayMethod implements Serializable{

    /**
     * Constant strings for comparing against paymentChannelType.
     */
    public static final String TYPE_ALIPAY = "ALI_PAY";
    public static final String TYPE_WEIXIN = "WX_PAY";

    /**
     * 支付名字
     */
    public String payName;

    //支付方式   支付宝ALI_PAY 微信WX_PAY
    public String paymentChannelType;
    /**
     * 是否是选择状态
     */
    public boolean isSelected;

    public PayMethod(String payName, String paymentChannelType, boolean isSelected) {
        this.payName = payName;
        this.paymentChannelType = paymentChannelType;
        this.isSelected = isSelected;
    }
}
