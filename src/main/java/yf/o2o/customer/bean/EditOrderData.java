/*
 * Serializable data for editing an order: a coupon, today's and next products, and three float
 * prices.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class EditOrderData implements Serializable{
    public Coupon coupon;
    public List<Product> todayPros;
    public List<Product> nextPros;
    public float psPrice;
    public float proPrice;
    public float yhPrice;
}
