/*
 * Empty class with no members or behaviour.
 */
package yf.o2o.customer.found;

public class StoreProInteration {
}
