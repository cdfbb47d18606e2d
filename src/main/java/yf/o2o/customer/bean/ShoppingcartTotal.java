/*
 * Public-field cart totals: list, off and deal amounts plus promotions.
 */
package yf.o2o.customer.bean;

import java.util.List;

public class ShoppingcartTotal {
    public float list_amount;
    public float off_amount;
    public float deal_amount;
    public List<Promotion> promotion_activity_list;
}
