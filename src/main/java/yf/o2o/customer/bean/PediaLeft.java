/*
 * Serializable left-hand entry with an id, a name and its list of right-hand entries; EXTRA_NAME
 * is a key string.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

public class PediaLeft implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String EXTRA_NAME = "extra_pedia_left";

    public String id;
    public String name;
    public List<PediaRight> pediaRights;

    public PediaLeft() {
    }

    public PediaLeft(String id, String name, List<PediaRight> pediaRights) {
        this.id = id;
        this.name = name;
        this.pediaRights = pediaRights;
    }
}
