/*
 * Marker interface with no methods, implemented by DataBiz.
 */
package yf.o2o.customer.base.biz.net;

public interface IDataBiz {
}
