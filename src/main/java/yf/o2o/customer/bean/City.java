/*
 * Empty class with no fields or methods.
 */
package yf.o2o.customer.bean;

public class City {
}
