/*
 * Serializable coupon data with public fields; the constructor sets all of them except brief,
 * which stays null until it is assigned.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

/**
 * 优惠券
 */
public class Coupon implements Serializable {
    /**
     * Fixed, so serialization does not depend on a hash computed from the class.
     */
    private static final long serialVersionUID = 1L;
    public int type;
    public String value;
    public String startTime;
    public String endTime;
    public String brief;

    public Coupon(int type, String value, String startTime, String endTime) {
        this.type = type;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
