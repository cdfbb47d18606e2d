/*
 * Serializable named group of ItemGridData cells. The two-argument constructor stores the given
 * list as is, and the empty one leaves both fields null.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索,左右两布局的数据
 */
public class SearchSelGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 組名字
     */
    public String groupName;
    public List<ItemGridData> itemGridDatas;

    public SearchSelGroup() {
    }

    public SearchSelGroup(String groupName, List<ItemGridData> itemGridDatas) {
        this.groupName = groupName;
        this.itemGridDatas = itemGridDatas;
    }
}
