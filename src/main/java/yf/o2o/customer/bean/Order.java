/*
 * Serializable order summary with a status code, total, delivery time, id, type, store name,
 * products and count.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Values for status, numbered 0 to 5 in the order pay, send, get, comment, finish and cancel.
     */
    public static final int S_PAY = 0;
    public static final int S_SEND = 1;
    public static final int S_GET = 2;
    public static final int S_COMMENT = 3;
    public static final int S_FINISH = 4;
    public static final int S_CANCEL = 5;

    /**
     * id order状态
     */
    public int status;
    // 优惠钱总价
    public float totalPrice;
    //配送时间
    public String time;
    //orderId
    public String id;
    //订单类型
    public String type;

    public String storeName;
    public List<Product> products;
    public int count;

    public Order() {

    }

    /**
     * The argument order differs from the field order: count comes before id, and time and type
     * come last.
     */
    public Order(int status, float totalPrice, String storeName, List<Product> products, int count, String id, String time, String type) {
        this.status = status;
        this.totalPrice = totalPrice;
        this.storeName = storeName;
        this.products = products;
        this.count = count;
        this.id = id;
        this.time = time;
        this.type = type;
    }
}
