/*
 * Serializable container for a cart view. It holds two lists of ShoppingcartPro items, two lists
 * of Category groups and an int type, reached only through plain getters and setters. Setters
 * store the given list reference, and each field stays null until it is set.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class Shoppingcart  implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<ShoppingcartPro> disPros;
	private List<ShoppingcartPro> disSet;
	private List<Category> pros;
	private List<Category> prosSet;
	private int type;

	public List<ShoppingcartPro> getDisPros() {
		return disPros;
	}
	public void setDisPros(List<ShoppingcartPro> disPros) {
		this.disPros = disPros;
	}
	public List<ShoppingcartPro> getDisSet() {
		return disSet;
	}
	public void setDisSet(List<ShoppingcartPro> disSet) {
		this.disSet = disSet;
	}



	public List<Category> getPros() {
		return pros;
	}
	public void setPros(List<Category> pros) {
		this.pros = pros;
	}
	public List<Category> getProsSet() {
		return prosSet;
	}
	public void setProsSet(List<Category> prosSet) {
		this.prosSet = prosSet;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	


	@Override
	public String toString() {
		// The text covers only pros, prosSet and type, and leaves out disPros and disSet.
		return "ShoppingcartList [pros=" + pros + ", prosSet=" + prosSet + ", type=" + type + "]";
	}
	
	
	
}
