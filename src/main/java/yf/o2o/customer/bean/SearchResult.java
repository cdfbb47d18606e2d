/*
 * Serializable search outcome that pairs an int status with a list of ShoppingcartPro; the empty
 * constructor leaves status 0 and the list null.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public int status;
    public List<ShoppingcartPro> pros;

    public SearchResult() {

    }

    public SearchResult(int status, List<ShoppingcartPro> pros) {
        this.status = status;
        this.pros = pros;
    }
}
