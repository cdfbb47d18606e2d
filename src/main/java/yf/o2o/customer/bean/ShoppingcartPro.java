/*
 * Serializable cart line item with a name, promotion and retail prices, an icon, a selection flag,
 * a count, an int youhui and an optional nested list of further items. Items are ordered by youhui
 * alone, so sorting a list of them puts the smallest youhui first.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingcartPro implements Serializable,Comparable<ShoppingcartPro>
{
	private static final long serialVersionUID = 1L;


	private String name; 
	private float promotionPrice;
	private float retailPrice;

	private String icon;

	private boolean isSelected;
	

	private int count;
	private int youhui;
	
	/**
	 * Child items of the same type; null unless setList is called, since the constructor does not
	 * set it.
	 */
	private List<ShoppingcartPro> list;


	/**
	 * icon and list are not parameters and stay null after construction.
	 */
	public ShoppingcartPro(String name, float promotionPrice, float retailPrice, boolean isSelected, int count,
			int youhui) {
		this.name = name;
		this.promotionPrice = promotionPrice;
		this.retailPrice = retailPrice;
		this.isSelected = isSelected;
		this.count = count;
		this.youhui = youhui;
	}

	public List<ShoppingcartPro> getList() {
		return list;
	}

	public void setList(List<ShoppingcartPro> list) {
		this.list = list;
	}

	public int getYouhui()
	{
		return youhui;
	}

	public void setYouhui(int youhui)
	{
		this.youhui = youhui;
	}



	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public float getPromotionPrice()
	{
		return promotionPrice;
	}


	public void setPromotionPrice(float promotionPrice)
	{
		this.promotionPrice = promotionPrice;
	}


	public float getRetailPrice()
	{
		return retailPrice;
	}


	public void setRetailPrice(float retailPrice)
	{
		this.retailPrice = retailPrice;
	}


	public String getIcon()
	{
		return icon;
	}


	public void setIcon(String icon)
	{
		this.icon = icon;
	}


	public boolean isSelected()
	{
		return isSelected;
	}


	public void setSelected(boolean isSelected)
	{
		this.isSelected = isSelected;
	}
	
	

	public int getCount()
	{
		return count;
	}


	public void setCount(int count)
	{
		this.count = count;
	}





	@Override
	public String toString()
	{
		// The text omits youhui and list.
		return "Shoppingcart [name=" + name + ", promotionPrice=" + promotionPrice + ", retailPrice=" + retailPrice
				+ ", icon=" + icon + ", isSelected=" + isSelected + ", count=" + count + "]";
	}


	@Override
	public int compareTo(ShoppingcartPro another)
	{
		// Ascending by youhui: youhui 5 against 10 gives a negative result, so 5 sorts first;
		// equal youhui gives 0 even for items with different names.
		return Integer.valueOf(youhui).compareTo(another.getYouhui());
	}
	
}
