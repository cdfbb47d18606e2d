/*
 * Serializable bundle of matched products: a set name, the discounted total price, a hint text and
 * the product list. Each field is reached through a getter and setter pair, and the only
 * constructor sets all four.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产品匹配数据bean
 */
public class DrugMatchPro implements Serializable{

	private static final long serialVersionUID = 1L;

	private String proSetName;
	//折扣后总价
	private float promotionPrice;
	//产品提示语
	private String proHint;
	/**
	 * getProducts returns and setProducts replaces this same list reference, so a caller that
	 * changes the returned list changes this object.
	 */
	private List<Product> products;

	public DrugMatchPro(String proSetName, float promotionPrice, String proHint, List<Product> products) {
		this.proSetName = proSetName;
		this.promotionPrice = promotionPrice;
		this.proHint = proHint;
		this.products = products;
	}

	public String getProSetName() {
		return proSetName;
	}

	public void setProSetName(String proSetName) {
		this.proSetName = proSetName;
	}

	public float getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(float promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public String getProHint() {
		return proHint;
	}

	public void setProHint(String proHint) {
		this.proHint = proHint;
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}
}
