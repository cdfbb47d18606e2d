package yf.o2o.customer.bean;

/**
 * The amounts are strings as received; they are not parsed here.
 */
public class PromotionStage {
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
