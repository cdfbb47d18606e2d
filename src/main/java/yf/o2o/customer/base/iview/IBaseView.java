/*
 * Empty marker type that the other view interfaces extend as a common parent.
 */
package yf.o2o.customer.base.iview;

public interface IBaseView {
}
