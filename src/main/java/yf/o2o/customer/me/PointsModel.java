/*
 * Plain holder for the title, time and points text of one points entry.
 */
package yf.o2o.customer.me;

public class PointsModel {
    public String title;
    public String time;
    public String points;
}
