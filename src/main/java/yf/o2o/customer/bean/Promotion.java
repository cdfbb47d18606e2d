/*
 * Serializable promotion with a name, code, brief, type, current stage, next stage and gift
 * products.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class Promotion implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 活动名字
     */
    public String promotion_name;
    /**
     * 活动编码
     */
    public String promotion_code;
    /**
     * 活动Brief
     */
    public String promotion_brief;
    /**
     * 促销类型
     */
    public int promotion_type;
    /**
     * 当前阶段
     */
    public int promotion_stage;
    /**
     * 组合到下一阶段
     */
    public PromotionStage promotion_next_stage;
    /**
     * 赠品
     */
    public List<Product> promotion_gift;

    /**
     * Takes type first, then name and brief. Code, stage, next stage and gifts keep their
     * defaults, so code and gifts are null and stage is 0.
     */
    public Promotion(int promotion_type, String promotion_name, String promotion_brief) {
        this.promotion_type = promotion_type;
        this.promotion_name = promotion_name;
        this.promotion_brief = promotion_brief;
    }
}
