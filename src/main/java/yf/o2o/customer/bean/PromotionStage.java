/*
 * Serializable next-stage data: a stage number, with the lacking amount and the discount kept as
 * strings rather than numbers.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

public class PromotionStage implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 下一阶段
     */
    public int promotion_stage;
    /**
     * 差额
     */
    public String lack_amount;
    /**
     * 优惠
     */
    public String discount_amount;
}
