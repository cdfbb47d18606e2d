/*
 * Serializable group of products that share one promotion. It holds the products, the promotion's
 * type, code, name and stage, and its gift products.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    private static final long serialVersionUID = 1L;
    public List<Product> pros;
    public int promotion_type;
    public String promotion_code;
    public String promotion_name;
    public List<Product> promotion_gift;
    public int promotion_stage;

    /**
     * Sets every field from the arguments and keeps both lists as given; the class has no
     * no-argument constructor.
     */
    public Category(List<Product> pros, int promotion_type, String promotion_code, String promotion_name, List<Product> promotion_gift, int promotion_stage) {
        this.pros = pros;
        this.promotion_type = promotion_type;
        this.promotion_code = promotion_code;
        this.promotion_name = promotion_name;
        this.promotion_gift = promotion_gift;
        this.promotion_stage = promotion_stage;
    }

}
