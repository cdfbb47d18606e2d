/*
 * Serializable holder of a list of PediaLeft entries and an int position.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class PediaLeftList implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<PediaLeft> pediaLefts;
    public int position;
}
