/*
 * Serializable selectable grid cell with a name and a selected flag; the empty constructor leaves
 * the flag false and the name null.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

public class ItemGridData implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * 选择
     */
    public boolean isSelected;
    /**
     * 名字
     */
    public String selName;

    public ItemGridData() {

    }

    public ItemGridData(boolean isSelected, String selName) {
        this.isSelected = isSelected;
        this.selName = selName;
    }
}
