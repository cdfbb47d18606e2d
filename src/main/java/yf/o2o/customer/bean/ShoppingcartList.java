/*
 * Serializable public-field cart result: a ShoppingcartTotal, the categories, and Product lists
 * for single items, sets and disabled entries.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingcartList implements Serializable {
	private static final long serialVersionUID = 1L;
	public ShoppingcartTotal total;
	public List<Category> categorys;
	public List<Product> products;
	public List<Product> productSets;
	public List<Product> disabledShoppingcart;
}
