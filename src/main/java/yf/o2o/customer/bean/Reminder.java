/*
 * Serializable value holder for one medication reminder: drug name, user name, times, a list of
 * requirement strings, and an isOpen flag that the constructor leaves false.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用药提醒
 */
public class Reminder implements Serializable {
    private static final long serialVersionUID = 1L;
    public String drugName;
    public String userName;
    public int times;
    public List<String> requires;
    public boolean isOpen;

    public Reminder(String drugName, String userName, int times, List<String> requires) {
        this.drugName = drugName;
        this.userName = userName;
        this.times = times;
        this.requires = requires;
    }
}
