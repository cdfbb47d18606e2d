/*
 * Serializable right-hand entry with an id, a name, an optional URL and a selected flag. The
 * constructors set id and name, and one of them also sets the URL.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

public class PediaRight implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String EXTRA_NAME = "extra_pedia_right";

    public String id;
    public String name;
    public String url;
    public boolean isSelected;

    public PediaRight() {
    }

    public PediaRight(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public PediaRight(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
